/*
 * Gives typed access to the views of the activity_rescue_engine_trouble3 layout: three nested
 * blue-image-button template bindings and two text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the five required ids in a fixed order and wraps each
 * button view in its template binding. The result is either a binding holding all five views or a
 * NullPointerException that names the first id not found.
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

public final class ActivityRescueEngineTrouble3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three button fields are TemplateButtonBlueImageBinding instances, each built from the view
   * under its matching id.
   */
  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble1;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble2;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonEngineTrouble3;

  @NonNull
  public final TextView textEngineTrouble1;

  @NonNull
  public final TextView textEngineTrouble2;

  private ActivityRescueEngineTrouble3Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble1,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble2,
      @NonNull TemplateButtonBlueImageBinding buttonEngineTrouble3,
      @NonNull TextView textEngineTrouble1, @NonNull TextView textEngineTrouble2) {
    this.rootView = rootView;
    this.buttonEngineTrouble1 = buttonEngineTrouble1;
    this.buttonEngineTrouble2 = buttonEngineTrouble2;
    this.buttonEngineTrouble3 = buttonEngineTrouble3;
    this.textEngineTrouble1 = textEngineTrouble1;
    this.textEngineTrouble2 = textEngineTrouble2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueEngineTrouble3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueEngineTrouble3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The manual addView below runs only for attachToParent
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rescue_engine_trouble3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueEngineTrouble3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, leaving id on that view for the message. For example, with
    // all three buttons present but text_engine_trouble1 absent, the exception names
    // text_engine_trouble1 and text_engine_trouble2 is never checked.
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

      // The third button follows the same pattern: find the view, stop on null, then wrap it in
      // the image-button template.
      id = R.id.button_engine_trouble3;
      View buttonEngineTrouble3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineTrouble3 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonEngineTrouble3 = TemplateButtonBlueImageBinding.bind(buttonEngineTrouble3);

      // The two text views are looked up last, so a layout missing a button fails before they are
      // examined.
      id = R.id.text_engine_trouble1;
      TextView textEngineTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (textEngineTrouble1 == null) {
        break missingId;
      }

      id = R.id.text_engine_trouble2;
      TextView textEngineTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (textEngineTrouble2 == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views. The root must be a
      // RelativeLayout for the cast.
      return new ActivityRescueEngineTrouble3Binding((RelativeLayout) rootView,
          binding_buttonEngineTrouble1, binding_buttonEngineTrouble2, binding_buttonEngineTrouble3,
          textEngineTrouble1, textEngineTrouble2);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
