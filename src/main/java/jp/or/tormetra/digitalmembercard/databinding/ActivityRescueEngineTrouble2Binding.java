/*
 * Gives typed access to the views of the activity_rescue_engine_trouble2 layout: one blue-button
 * template binding, one blue-image-button template binding and one text view. Both inflate
 * overloads lead to bind, which resolves the three required ids in order. bind either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityRescueEngineTrouble2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateButtonBlueBinding buttonEngineTrouble1;

  /**
   * Unlike the first button, this one is a TemplateButtonBlueImageBinding. The view under
   * button_engine_trouble2 is therefore bound with the image-button template.
   */
  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble2;

  @NonNull
  public final TextView textEngineTrouble;

  private ActivityRescueEngineTrouble2Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonEngineTrouble1,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble2,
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
  public static ActivityRescueEngineTrouble2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueEngineTrouble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately below, and attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_rescue_engine_trouble2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueEngineTrouble2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first id whose lookup returns null exits this block to the throw. Trace: if
    // button_engine_trouble1 is found and button_engine_trouble2 is not, id equals
    // R.id.button_engine_trouble2 when the message is built.
    missingId: {
      id = R.id.button_engine_trouble1;
      View buttonEngineTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble1 == null) {
        break missingId;
      }
      // The template binding for the first button is made immediately after its view is found.
      TemplateButtonBlueBinding binding_buttonEngineTrouble1 = TemplateButtonBlueBinding.bind(buttonEngineTrouble1);

      id = R.id.button_engine_trouble2;
      View buttonEngineTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble2 == null) {
        break missingId;
      }
      // The image-button template binding is used here, matching the field type.
      TemplateButtonBlueImageBinding binding_buttonEngineTrouble2 = TemplateButtonBlueImageBinding.bind(buttonEngineTrouble2);

      id = R.id.text_engine_trouble;
      TextView textEngineTrouble = ViewBindings.findChildViewById(rootView, id);
      if (textEngineTrouble == null) {
        break missingId;
      }

      // Every required view has been found by now. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityRescueEngineTrouble2Binding((RelativeLayout) rootView,
          binding_buttonEngineTrouble1, binding_buttonEngineTrouble2, textEngineTrouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
