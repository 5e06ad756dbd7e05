/*
 * Gives typed access to the views of the second key-trouble rescue layout: an image button, a red
 * button include and two text views. The inflate overloads inflate that layout and pass the root
 * to bind. bind fetches the four children in order and wraps the include in
 * TemplateButtonRedBinding. It throws a NullPointerException naming the first child that is
 * absent, so any binding it returns has every field set.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueKeyTrouble2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id button_119 and assigned straight to ImageButton, so a view of another class
   * under that id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageButton button119;

  /**
   * Nested binding whose fields reach views inside the include with id button_key_trouble; bind
   * builds it only after that include is found.
   */
  @NonNull
  public final TemplateButtonRedBinding buttonKeyTrouble;

  @NonNull
  public final TextView textEngineTrouble1;

  @NonNull
  public final TextView textEngineTrouble2;

  private ActivityRescueKeyTrouble2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton button119, @NonNull TemplateButtonRedBinding buttonKeyTrouble,
      @NonNull TextView textEngineTrouble1, @NonNull TextView textEngineTrouble2) {
    this.rootView = rootView;
    this.button119 = button119;
    this.buttonKeyTrouble = buttonKeyTrouble;
    this.textEngineTrouble1 = textEngineTrouble1;
    this.textEngineTrouble2 = textEngineTrouble2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueKeyTrouble2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueKeyTrouble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rescue_key_trouble2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueKeyTrouble2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_119;
      ImageButton button119 = ViewBindings.findChildViewById(rootView, id);
      // Failing here leaves id at R.id.button_119, so no later lookup runs and the error names
      // that button.
      if (button119 == null) {
        break missingId;
      }

      id = R.id.button_key_trouble;
      View buttonKeyTrouble = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyTrouble == null) {
        break missingId;
      }
      TemplateButtonRedBinding binding_buttonKeyTrouble = TemplateButtonRedBinding.bind(buttonKeyTrouble);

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

      return new ActivityRescueKeyTrouble2Binding((RelativeLayout) rootView, button119,
          binding_buttonKeyTrouble, textEngineTrouble1, textEngineTrouble2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
