/*
 * Binds the road-service-request layout: one included button sub-layout wrapped as
 * TemplateButtonBlueImageBinding, and the TextView with ID textView_userName. inflate inflates
 * R.layout.activity_rescue_road_service_request and delegates to bind, which checks both IDs in
 * order and throws NullPointerException naming the first missing one.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueRoadServiceRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An included sub-layout, so its inner views are reached through this binding rather than
   * directly.
   */
  @NonNull
  public final TemplateButtonBlueImageBinding buttonCheck;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private ActivityRescueRoadServiceRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueImageBinding buttonCheck, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.buttonCheck = buttonCheck;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueRoadServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRoadServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rescue_road_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRoadServiceRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If button_check is absent, id still holds R.id.button_check on exit and textView_userName is
    // never looked up.
    missingId: {
      id = R.id.button_check;
      View buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonCheck = TemplateButtonBlueImageBinding.bind(buttonCheck);

      id = R.id.textView_userName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRescueRoadServiceRequestBinding((RelativeLayout) rootView,
          binding_buttonCheck, textViewUserName);
    }
    // Reached only through a break; the resource name makes the failing ID readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
