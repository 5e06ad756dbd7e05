/*
 * Wraps the first key-trouble rescue layout in typed fields so callers skip their own view
 * lookups. Either inflate overload inflates the layout and passes its root to bind, which can also
 * be called on a view inflated elsewhere. bind looks up the three required children in a fixed
 * order and wraps both button includes in template bindings. It then either returns a full binding
 * or throws, naming the first child it did not find.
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

public final class ActivityRescueKeyTrouble1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonKeyTrouble1;

  @NonNull
  public final TemplateButtonBlueImageBinding buttonKeyTrouble2;

  @NonNull
  public final TextView textKeyTrouble;

  private ActivityRescueKeyTrouble1Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueImageBinding buttonKeyTrouble1,
      @NonNull TemplateButtonBlueImageBinding buttonKeyTrouble2,
      @NonNull TextView textKeyTrouble) {
    this.rootView = rootView;
    this.buttonKeyTrouble1 = buttonKeyTrouble1;
    this.buttonKeyTrouble2 = buttonKeyTrouble2;
    this.textKeyTrouble = textKeyTrouble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueKeyTrouble1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueKeyTrouble1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the view gets layout params from parent without being attached; it is added
    // below only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rescue_key_trouble1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueKeyTrouble1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_key_trouble1;
      View buttonKeyTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyTrouble1 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonKeyTrouble1 = TemplateButtonBlueImageBinding.bind(buttonKeyTrouble1);

      id = R.id.button_key_trouble2;
      View buttonKeyTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyTrouble2 == null) {
        break missingId;
      }
      TemplateButtonBlueImageBinding binding_buttonKeyTrouble2 = TemplateButtonBlueImageBinding.bind(buttonKeyTrouble2);

      id = R.id.text_key_trouble;
      TextView textKeyTrouble = ViewBindings.findChildViewById(rootView, id);
      if (textKeyTrouble == null) {
        break missingId;
      }

      return new ActivityRescueKeyTrouble1Binding((RelativeLayout) rootView, binding_buttonKeyTrouble1,
          binding_buttonKeyTrouble2, textKeyTrouble);
    }
    // For example, if both buttons are found but text_key_trouble is not, id still holds
    // R.id.text_key_trouble and the message ends in its full name, package:id/text_key_trouble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
