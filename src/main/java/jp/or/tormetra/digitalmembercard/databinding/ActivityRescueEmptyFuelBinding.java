/*
 * Gives typed access to the views of the activity_rescue_empty_fuel layout: four nested
 * blue-button template bindings and two text views. The inflate overloads inflate the layout and
 * pass the root to bind, which finds each required id under it in a fixed order. Only a fully
 * resolved set of views produces a binding. The first id that is not found ends the lookups with a
 * NullPointerException naming it.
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

/**
 * Its fields are final and set once by the private constructor, so a binding always reflects the
 * views found when bind ran.
 */
public final class ActivityRescueEmptyFuelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the four button fields is a TemplateButtonBlueBinding wrapped around the view found
   * under its id, so all four share one template type.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonEl;

  @NonNull
  public final TemplateButtonBlueBinding buttonHi;

  @NonNull
  public final TemplateButtonBlueBinding buttonLi;

  @NonNull
  public final TemplateButtonBlueBinding buttonRe;

  @NonNull
  public final TextView textCarTrouble2;

  @NonNull
  public final TextView textView36;

  private ActivityRescueEmptyFuelBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonEl, @NonNull TemplateButtonBlueBinding buttonHi,
      @NonNull TemplateButtonBlueBinding buttonLi, @NonNull TemplateButtonBlueBinding buttonRe,
      @NonNull TextView textCarTrouble2, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.buttonEl = buttonEl;
    this.buttonHi = buttonHi;
    this.buttonLi = buttonLi;
    this.buttonRe = buttonRe;
    this.textCarTrouble2 = textCarTrouble2;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueEmptyFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueEmptyFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and only when asked, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rescue_empty_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueEmptyFuelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to the failing view. For example, if
    // button_el and button_hi resolve but button_li does not, the message names button_li and
    // nothing after it is looked up.
    missingId: {
      id = R.id.button_el;
      View buttonEl = ViewBindings.findChildViewById(rootView, id);
      if (buttonEl == null) {
        break missingId;
      }
      // The found view is wrapped right away, so any failure inside the template binding surfaces
      // before the next lookup.
      TemplateButtonBlueBinding binding_buttonEl = TemplateButtonBlueBinding.bind(buttonEl);

      id = R.id.button_hi;
      View buttonHi = ViewBindings.findChildViewById(rootView, id);
      if (buttonHi == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonHi = TemplateButtonBlueBinding.bind(buttonHi);

      id = R.id.button_li;
      View buttonLi = ViewBindings.findChildViewById(rootView, id);
      if (buttonLi == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonLi = TemplateButtonBlueBinding.bind(buttonLi);

      id = R.id.button_re;
      View buttonRe = ViewBindings.findChildViewById(rootView, id);
      if (buttonRe == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonRe = TemplateButtonBlueBinding.bind(buttonRe);

      id = R.id.text_car_trouble2;
      // Assigning to TextView means a view of a different type under this id raises
      // ClassCastException rather than being treated as missing.
      TextView textCarTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (textCarTrouble2 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // This point is reached only when all six lookups succeeded. The root cast requires a
      // RelativeLayout.
      return new ActivityRescueEmptyFuelBinding((RelativeLayout) rootView, binding_buttonEl,
          binding_buttonHi, binding_buttonLi, binding_buttonRe, textCarTrouble2, textView36);
    }
    // The id is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
