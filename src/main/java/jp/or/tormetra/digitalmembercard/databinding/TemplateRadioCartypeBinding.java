/*
 * Binds the template_radio_cartype layout to typed fields: an ImageView, a plain View, two
 * CommonRadioButton views, a CommonRadioGroup and two TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID in declaration order and returns a
 * holder only when all seven are found. The views are public final fields, and callers work with
 * them directly; the class adds no listeners or state of its own.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioGroup;

/**
 * A view binding class for the layout file {@code template_radio_cartype.xml}.
 */
public final class TemplateRadioCartypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as plain View, so a view of any type carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The two radio buttons and the group are bound as separate fields. Whether the buttons sit
   * inside radioGroupCarType is decided by the layout, not by this code.
   */
  @NonNull
  public final CommonRadioButton radioButtonCarBike;

  @NonNull
  public final CommonRadioButton radioButtonCarNormal;

  @NonNull
  public final CommonRadioGroup radioGroupCarType;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private TemplateRadioCartypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull View line,
      @NonNull CommonRadioButton radioButtonCarBike,
      @NonNull CommonRadioButton radioButtonCarNormal,
      @NonNull CommonRadioGroup radioGroupCarType, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.line = line;
    this.radioButtonCarBike = radioButtonCarBike;
    this.radioButtonCarNormal = radioButtonCarNormal;
    this.radioGroupCarType = radioGroupCarType;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadioCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller must add getRoot() to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadioCartypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the new root rather than parent. When
    // attachToParent is true the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.template_radio_cartype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadioCartypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at that view's ID before breaking. For example, if line is
    // absent, id equals R.id.line and the message names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioButton_carBike;
      CommonRadioButton radioButtonCarBike = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCarBike == null) {
        break missingId;
      }

      id = R.id.radioButton_carNormal;
      CommonRadioButton radioButtonCarNormal = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCarNormal == null) {
        break missingId;
      }

      id = R.id.radioGroup_carType;
      CommonRadioGroup radioGroupCarType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCarType == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new TemplateRadioCartypeBinding((LinearLayout) rootView, imageView, line,
          radioButtonCarBike, radioButtonCarNormal, radioGroupCarType, textView15, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
