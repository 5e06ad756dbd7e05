/*
 * Gives typed access to the views of the activity_rescue_highway_call layout: a plain image button
 * and two nested template bindings, one blue and one white. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the three ids in order, wraps the two template
 * views in their bindings, and returns the binding. It throws a NullPointerException naming the
 * first id it could not find.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueHighwayCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a raw ImageButton, not a template binding, so callers use it directly.
   */
  @NonNull
  public final ImageButton buttonCall;

  @NonNull
  public final TemplateButtonBlueBinding buttonContinue;

  @NonNull
  public final TemplateButtonWhiteBinding buttonTop;

  private ActivityRescueHighwayCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonCall, @NonNull TemplateButtonBlueBinding buttonContinue,
      @NonNull TemplateButtonWhiteBinding buttonTop) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonContinue = buttonContinue;
    this.buttonTop = buttonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueHighwayCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueHighwayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rescue_highway_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueHighwayCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups stop at the first null and jump to the throw. For example, if button_call is
    // missing, the message names button_call and neither template button is looked up.
    missingId: {
      id = R.id.button_call;
      ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_continue;
      // The found view is wrapped in TemplateButtonBlueBinding below, while button_top gets the
      // white template.
      View buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonContinue = TemplateButtonBlueBinding.bind(buttonContinue);

      id = R.id.button_top;
      View buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonTop = TemplateButtonWhiteBinding.bind(buttonTop);

      // Reached only when all three views were found. The root must be a RelativeLayout.
      return new ActivityRescueHighwayCallBinding((RelativeLayout) rootView, buttonCall,
          binding_buttonContinue, binding_buttonTop);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
