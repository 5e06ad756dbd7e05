/*
 * Gives typed access to the views of the activity_rescue_engine_trouble4 layout: three nested
 * blue-image-button template bindings and one text view. Both inflate overloads finish by calling
 * bind on the inflated root. bind resolves the four required ids in order and wraps each button
 * view in its template binding. It returns the complete binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityRescueEngineTrouble4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three button fields share the TemplateButtonBlueImageBinding type and are built in the
   * order they are declared.
   */
  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble1;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble2;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble3;

  @NonNull
  public final TextView textEngineTrouble1;

  private ActivityRescueEngineTrouble4Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble1,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble2,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble3,
      @NonNull TextView textEngineTrouble1) {
    this.rootView = rootView;
    this.buttonEngineTrouble1 = buttonEngineTrouble1;
    this.buttonEngineTrouble2 = buttonEngineTrouble2;
    this.buttonEngineTrouble3 = buttonEngineTrouble3;
    this.textEngineTrouble1 = textEngineTrouble1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueEngineTrouble4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueEngineTrouble4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when requested, and
    // a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_rescue_engine_trouble4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueEngineTrouble4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result leaves this block at once, so id names the first view that is absent.
    // Trace: if button_engine_trouble2 is missing, the message names it, and
    // button_engine_trouble3 and text_engine_trouble1 are skipped.
    missingId: {
      id = R.id.button_engine_trouble1;
      View buttonEngineTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble1 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonEngineTrouble1 = TemplateButtonBlueImageBinding.bind(buttonEngineTrouble1);

      id = R.id.button_engine_trouble2;
      View buttonEngineTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble2 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonEngineTrouble2 = TemplateButtonBlueImageBinding.bind(buttonEngineTrouble2);

      id = R.id.button_engine_trouble3;
      View buttonEngineTrouble3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble3 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonEngineTrouble3 = TemplateButtonBlueImageBinding.bind(buttonEngineTrouble3);

      // The single text view is resolved last. It is assigned to TextView, so a view of another
      // type under this id throws ClassCastException.
      id = R.id.text_engine_trouble1;
      TextView textEngineTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (textEngineTrouble1 == null) {
        break missingId;
      }

      // All four views exist at this point. The cast fails if the root is not a RelativeLayout.
      return new ActivityRescueEngineTrouble4Binding((RelativeLayout) rootView,
          binding_buttonEngineTrouble1, binding_buttonEngineTrouble2, binding_buttonEngineTrouble3,
          textEngineTrouble1);
    }
    // The id still set from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
