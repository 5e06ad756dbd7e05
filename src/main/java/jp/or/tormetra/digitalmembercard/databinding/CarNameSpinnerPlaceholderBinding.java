/*
 * Binds the car_name_spinner_placeholder layout: a LinearLayout root holding a nested
 * LinearLayout, an ImageView and two TextViews. bind is the single place where views are resolved.
 * It looks up the four children in a fixed order and either builds the binding with all of them or
 * throws, naming the first id that was not found. The inflate overloads inflate without attaching,
 * attach afterwards when asked, and pass the layout root to bind.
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

public final class CarNameSpinnerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carNameSpinnerPlaceholder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView spinnerReqText;

  @NonNull
  public final TextView text1;

  private CarNameSpinnerPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carNameSpinnerPlaceholder, @NonNull ImageView imageView,
      @NonNull TextView spinnerReqText, @NonNull TextView text1) {
    this.rootView = rootView;
    this.carNameSpinnerPlaceholder = carNameSpinnerPlaceholder;
    this.imageView = imageView;
    this.spinnerReqText = spinnerReqText;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarNameSpinnerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNameSpinnerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_name_spinner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNameSpinnerPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.car_name_spinner_placeholder;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a nested view must carry this id.
      LinearLayout carNameSpinnerPlaceholder = ViewBindings.findChildViewById(rootView, R.id.car_name_spinner_placeholder);
      if (carNameSpinnerPlaceholder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinner_req_text;
      TextView spinnerReqText = ViewBindings.findChildViewById(rootView, R.id.spinner_req_text);
      if (spinnerReqText == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so if this view is
      // missing, getResourceName below reports a name from the android package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      return new CarNameSpinnerPlaceholderBinding((LinearLayout) rootView, carNameSpinnerPlaceholder,
          imageView, spinnerReqText, text1);
    }
    // This point is reached only through a break, so id holds the last id assigned, which belongs
    // to the lookup that returned null. For example, if imageView is missing, its resource name is
    // reported, because the spinner_req_text and text1 ids were never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
