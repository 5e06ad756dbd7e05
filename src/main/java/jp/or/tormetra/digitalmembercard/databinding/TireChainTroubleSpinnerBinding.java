/*
 * Wraps the tire_chain_trouble_spinner layout, binding an image view, a TireChainTroubleSpinner
 * and a TextView under a LinearLayout root. inflate creates the layout and calls bind, which finds
 * each child by id in a fixed order. bind either builds the binding or throws a
 * NullPointerException with the resource name of the first missing id. Its ids are the ones the
 * template_spinner_required binding uses, but the spinner field here has the
 * TireChainTroubleSpinner type, so the layout must declare that class for the id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.rescue.view.TireChainTroubleSpinner;

public final class TireChainTroubleSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TireChainTroubleSpinner spinneReqSpinnerr;

  @NonNull
  public final TextView spinnerReqText;

  private TireChainTroubleSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TireChainTroubleSpinner spinneReqSpinnerr,
      @NonNull TextView spinnerReqText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinneReqSpinnerr = spinneReqSpinnerr;
    this.spinnerReqText = spinnerReqText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TireChainTroubleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TireChainTroubleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tire_chain_trouble_spinner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TireChainTroubleSpinnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinne_req_spinnerr;
      // The result is cast to TireChainTroubleSpinner on assignment. A view of another class under
      // this id therefore throws a ClassCastException rather than breaking to the missing-id path.
      TireChainTroubleSpinner spinneReqSpinnerr = ViewBindings.findChildViewById(rootView, id);
      if (spinneReqSpinnerr == null) {
        break missingId;
      }

      id = R.id.spinner_req_text;
      TextView spinnerReqText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReqText == null) {
        break missingId;
      }

      return new TireChainTroubleSpinnerBinding((LinearLayout) rootView, imageView,
          spinneReqSpinnerr, spinnerReqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
