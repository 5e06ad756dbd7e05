/*
 * Wraps the template_registered_car_select layout so callers get typed references to its two
 * buttons, the car_select row, and the name and number-plate text views. Either inflate overload
 * creates the layout and hands its root to bind, which looks up every child by id. If a child is
 * absent, bind throws a NullPointerException naming the first one it could not find. bind can also
 * be called directly on a root that was inflated elsewhere. The views sit in final fields set once
 * in the private constructor, so the binding stays tied to the view tree it was built from.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateRegisteredCarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout carSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final Button radioButton;

  private TemplateRegisteredCarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull LinearLayout carSelect, @NonNull TextView name,
      @NonNull TextView numberPlate, @NonNull Button radioButton) {
    this.rootView = rootView;
    this.button = button;
    this.carSelect = carSelect;
    this.name = name;
    this.numberPlate = numberPlate;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRegisteredCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRegisteredCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout params and is told not to attach, because
    // with attaching on it would return the parent instead of this layout's root. Attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.template_registered_car_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRegisteredCarSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.car_select;
      LinearLayout carSelect = ViewBindings.findChildViewById(rootView, id);
      if (carSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_plate;
      TextView numberPlate = ViewBindings.findChildViewById(rootView, id);
      if (numberPlate == null) {
        break missingId;
      }

      id = R.id.radioButton;
      Button radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than through the missing-id path.
      return new TemplateRegisteredCarSelectBinding((RelativeLayout) rootView, button, carSelect,
          name, numberPlate, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
