/*
 * Gives typed access to the activity_splash layout, whose root is a RelativeLayout containing a
 * required statusImage view. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and then call bind. bind looks up the image and, if it is not
 * found, throws a NullPointerException that names the missing resource id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView statusImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent. The
    // parent is only used for layout parameters, and it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Searches the children of rootView for the id and returns null if none of them matches.
    ImageView statusImage = ViewBindings.findChildViewById(rootView, R.id.statusImage);
    if (statusImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.statusImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the view passed in is not a RelativeLayout, for example when it
    // is the root of a different layout.
    return new ActivitySplashBinding((RelativeLayout) rootView, statusImage);
  }
}
