/*
 * Binds a layout with two image buttons, two template buttons and two text views into one object
 * of typed fields. The inflate overloads build the view tree and send the root to bind. Bind looks
 * up six required children in a fixed order: two ImageButtons, a blue-template button and a
 * red-template button, each wrapped in a nested binding, then two TextViews. The private
 * constructor stores the results so callers can reach the views through public final fields.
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

public final class ActivityRescueCarAccident1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button names contain the numbers 110 and 119, matching the layout ids button_110 and
   * button_119; the fields are plain ImageButtons.
   */
  @NonNull
  public final ImageButton button110;

  @NonNull
  public final ImageButton button119;

  /**
   * Nested bindings for two different button templates, so the inner views of each button are
   * reached through these objects.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonAppContinue;

  @NonNull
  public final TemplateButtonRedBinding buttonCallJaf;

  @NonNull
  public final TextView textCarTrouble1;

  @NonNull
  public final TextView textCarTrouble2;

  /**
   * Only bind constructs this, so all six fields are known to be non-null.
   */
  private ActivityRescueCarAccident1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton button110, @NonNull ImageButton button119,
      @NonNull TemplateButtonBlueBinding buttonAppContinue,
      @NonNull TemplateButtonRedBinding buttonCallJaf, @NonNull TextView textCarTrouble1,
      @NonNull TextView textCarTrouble2) {
    this.rootView = rootView;
    this.button110 = button110;
    this.button119 = button119;
    this.buttonAppContinue = buttonAppContinue;
    this.buttonCallJaf = buttonCallJaf;
    this.textCarTrouble1 = textCarTrouble1;
    this.textCarTrouble2 = textCarTrouble2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueCarAccident1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueCarAccident1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout parameters without
    // adding it. addView below does the attaching and would fail if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_rescue_car_accident1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueCarAccident1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The lookups run in declaration order. If, for example, text_car_trouble1 and button_call_jaf
    // are both absent, button_call_jaf is tried first, so it is the one named in the exception.
    missingId: {
      id = R.id.button_110;
      // The typed assignment casts the found view, so a non-ImageButton under this id throws
      // ClassCastException.
      ImageButton button110 = ViewBindings.findChildViewById(rootView, id);
      if (button110 == null) {
        break missingId;
      }

      id = R.id.button_119;
      ImageButton button119 = ViewBindings.findChildViewById(rootView, id);
      if (button119 == null) {
        break missingId;
      }

      View buttonAppContinue;
      id = R.id.button_app_continue;
      buttonAppContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppContinue == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups run.
      TemplateButtonBlueBinding binding_buttonAppContinue = TemplateButtonBlueBinding.bind(buttonAppContinue);

      View buttonCallJaf;
      id = R.id.button_call_jaf;
      buttonCallJaf = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallJaf == null) {
        break missingId;
      }
      TemplateButtonRedBinding binding_buttonCallJaf = TemplateButtonRedBinding.bind(buttonCallJaf);

      id = R.id.text_car_trouble1;
      TextView textCarTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (textCarTrouble1 == null) {
        break missingId;
      }

      id = R.id.text_car_trouble2;
      TextView textCarTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (textCarTrouble2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityRescueCarAccident1Binding((RelativeLayout) rootView, button110, button119,
          binding_buttonAppContinue, binding_buttonCallJaf, textCarTrouble1, textCarTrouble2);
    }
    // The reported name is the resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
