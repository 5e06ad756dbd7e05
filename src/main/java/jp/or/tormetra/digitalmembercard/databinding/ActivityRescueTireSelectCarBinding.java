/*
 * Gives typed access to the activity_rescue_tire_select_car layout: a blue next-button template,
 * an image, three text views and four ToggleButtons under a RelativeLayout root. inflate builds
 * the tree and delegates to bind. bind looks each id up in the written order, stops at the first
 * absent one, and reports that id's resource name in a NullPointerException. The private
 * constructor fills final fields only, so after a successful bind every field is set and never
 * changes.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * The four toggles are separate fields with no shared array or index, so code that treats them as
 * a group has to name all four.
 */
public final class ActivityRescueTireSelectCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding built from the included button view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonNext;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final ToggleButton toggleTire1;

  @NonNull
  public final ToggleButton toggleTire2;

  @NonNull
  public final ToggleButton toggleTire3;

  @NonNull
  public final ToggleButton toggleTire4;

  private ActivityRescueTireSelectCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonNext, @NonNull ImageView imageView7,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull ToggleButton toggleTire1, @NonNull ToggleButton toggleTire2,
      @NonNull ToggleButton toggleTire3, @NonNull ToggleButton toggleTire4) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageView7 = imageView7;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.toggleTire1 = toggleTire1;
    this.toggleTire2 = toggleTire2;
    this.toggleTire3 = toggleTire3;
    this.toggleTire4 = toggleTire4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTireSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTireSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_rescue_tire_select_car, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTireSelectCarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_next;
      View buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      // TemplateButtonBlueBinding.bind runs before imageView7 is even searched, so any failure
      // inside the included template propagates from here first.
      TemplateButtonBlueBinding binding_buttonNext = TemplateButtonBlueBinding.bind(buttonNext);

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.toggle_tire1;
      // The lookup result is cast to ToggleButton on assignment, so a non-ToggleButton view with
      // this id throws ClassCastException rather than being reported as missing.
      ToggleButton toggleTire1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleTire1 == null) {
        break missingId;
      }

      // Example: if toggle_tire2 and toggle_tire4 are both absent, toggle_tire1 is found, id is
      // left at R.id.toggle_tire2, the later toggles are never searched, and only toggle_tire2 is
      // named.
      id = R.id.toggle_tire2;
      ToggleButton toggleTire2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleTire2 == null) {
        break missingId;
      }

      id = R.id.toggle_tire3;
      ToggleButton toggleTire3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleTire3 == null) {
        break missingId;
      }

      id = R.id.toggle_tire4;
      ToggleButton toggleTire4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleTire4 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root of the wrong type shows up as
      // ClassCastException here.
      return new ActivityRescueTireSelectCarBinding((RelativeLayout) rootView, binding_buttonNext,
          imageView7, textView37, textView38, textView39, toggleTire1, toggleTire2, toggleTire3,
          toggleTire4);
    }
    // The failed id becomes a name like jp.or.tormetra.digitalmembercard:id/toggle_tire3.
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
