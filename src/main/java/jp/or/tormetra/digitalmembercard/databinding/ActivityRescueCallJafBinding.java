/*
 * Binds the layout with a call button and two template buttons into one object. Inflate creates
 * the view tree, and bind looks up three required children: a back button and a top button, each
 * wrapped in its own nested binding, and a plain ImageButton for calling. All of them are stored
 * in public final fields.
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

public final class ActivityRescueCallJafBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonBack and buttonTop are nested bindings for different button templates, so their inner
   * views are reached through these objects.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonBack;

  @NonNull
  public final ImageButton buttonCall;

  @NonNull
  public final TemplateButtonWhiteBinding buttonTop;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private ActivityRescueCallJafBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonBack, @NonNull ImageButton buttonCall,
      @NonNull TemplateButtonWhiteBinding buttonTop) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCall = buttonCall;
    this.buttonTop = buttonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueCallJafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueCallJafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout parameters, and the
    // explicit addView below does the attaching. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rescue_call_jaf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueCallJafBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A break here jumps straight to the throw, and id holds whichever of button_back, button_call
    // or button_top was tried last.
    missingId: {
      View buttonBack;
      id = R.id.button_back;
      buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonBack = TemplateButtonBlueBinding.bind(buttonBack);

      id = R.id.button_call;
      // Assigning the result to an ImageButton adds a cast, so a view with this id but a different
      // class throws ClassCastException rather than returning null.
      ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      View buttonTop;
      id = R.id.button_top;
      buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonTop = TemplateButtonWhiteBinding.bind(buttonTop);

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityRescueCallJafBinding((RelativeLayout) rootView, binding_buttonBack,
          buttonCall, binding_buttonTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
