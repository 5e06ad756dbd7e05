/*
 * Binds the coupon WebView screen by plain ID lookup, with no data-binding variables or dirty
 * tracking. Both inflate paths end in bind. bind either returns a binding holding the root, the
 * WebView and the progress bar, or throws naming the first ID it could not find.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

public final class ActivityC02CouponWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView couponWebview;

  @NonNull
  public final CommonProgressBar progress;

  private ActivityC02CouponWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView couponWebview,
      @NonNull CommonProgressBar progress) {
    this.rootView = rootView;
    this.couponWebview = couponWebview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC02CouponWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC02CouponWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_c02_coupon_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC02CouponWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID being searched,
    // skipping the return.
    missingId: {
      id = R.id.coupon_webview;
      WebView couponWebview = ViewBindings.findChildViewById(rootView, id);
      if (couponWebview == null) {
        break missingId;
      }

      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityC02CouponWebviewBinding((ConstraintLayout) rootView, couponWebview, progress);
    }
    // E.g. if the WebView is found but the progress bar is not, id is R.id.progress and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
