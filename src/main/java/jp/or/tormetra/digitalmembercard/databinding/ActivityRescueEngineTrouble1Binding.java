/*
 * Gives typed access to the views of the activity_rescue_engine_trouble1 layout: two nested
 * blue-button template bindings and one text view. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the three ids in order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityRescueEngineTrouble1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both button fields have the same TemplateButtonBlueBinding type, each built from the view
   * found under its own id.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonEngineTrouble1;

  @NonNull
  public final TemplateButtonBlueBinding buttonEngineTrouble2;

  @NonNull
  public final TextView textEngineTrouble;

  private ActivityRescueEngineTrouble1Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonEngineTrouble1,
      @NonNull TemplateButtonBlueBinding buttonEngineTrouble2,
      @NonNull TextView textEngineTrouble) {
    this.rootView = rootView;
    this.buttonEngineTrouble1 = buttonEngineTrouble1;
    this.buttonEngineTrouble2 = buttonEngineTrouble2;
    this.textEngineTrouble = textEngineTrouble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueEngineTrouble1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueEngineTrouble1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens below under
    // attachToParent, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_rescue_engine_trouble1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueEngineTrouble1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order. On the first null, control leaves this block with id set
    // to that view. For example, a layout missing text_engine_trouble still gets both buttons
    // resolved, and then it throws naming text_engine_trouble.
    missingId: {
      id = R.id.button_engine_trouble1;
      View buttonEngineTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble1 == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the next id is tried.
      TemplateButtonBlueBinding binding_buttonEngineTrouble1 = TemplateButtonBlueBinding.bind(buttonEngineTrouble1);

      id = R.id.button_engine_trouble2;
      View buttonEngineTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble2 == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonEngineTrouble2 = TemplateButtonBlueBinding.bind(buttonEngineTrouble2);

      id = R.id.text_engine_trouble;
      TextView textEngineTrouble = ViewBindings.findChildViewById(rootView, id);
      if (textEngineTrouble == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a RelativeLayout or the cast
      // throws.
      return new ActivityRescueEngineTrouble1Binding((RelativeLayout) rootView,
          binding_buttonEngineTrouble1, binding_buttonEngineTrouble2, textEngineTrouble);
    }
    // The resource name is looked up from the id that was left set when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
