/*
 * Binds the template_spinner_required layout (an image view, a DefaultSpinner and a TextView under
 * a LinearLayout root) to typed fields. inflate creates the views and calls bind, which finds each
 * child by id under the root in a fixed order. bind either builds the binding through the private
 * constructor or throws a NullPointerException with the resource name of the first missing id.
 * bind accepts an existing root as well, so a root inflated elsewhere can be bound without
 * inflating again.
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
import jp.or.tormetra.rescue.view.DefaultSpinner;

public final class TemplateSpinnerRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefaultSpinner spinneReqSpinnerr;

  @NonNull
  public final TextView spinnerReqText;

  private TemplateSpinnerRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull DefaultSpinner spinneReqSpinnerr,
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
  public static TemplateSpinnerRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSpinnerRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_spinner_required, parent, false);
    // With attachToParent true, parent cannot be null. The one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSpinnerRequiredBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches only below rootView, so an id carried by the root itself is not
      // matched here.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinne_req_spinnerr;
      DefaultSpinner spinneReqSpinnerr = ViewBindings.findChildViewById(rootView, id);
      if (spinneReqSpinnerr == null) {
        break missingId;
      }

      id = R.id.spinner_req_text;
      TextView spinnerReqText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReqText == null) {
        break missingId;
      }

      return new TemplateSpinnerRequiredBinding((LinearLayout) rootView, imageView,
          spinneReqSpinnerr, spinnerReqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
