/*
 * Binds the template_radio_trouble layout to final fields of an immutable holder: seven
 * CommonRadioButton views, a CommonRadioGroup and a TextView. inflate creates the tree from that
 * layout and always goes through bind, so both entry points share one check. bind looks up the
 * nine children in order (radioButton1 through radioButton7, then radio_group, then radio_text)
 * and throws a NullPointerException naming the first missing ID. The buttons are kept as separate
 * fields rather than an array, so code that walks them must name each one.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout file {@code template_radio_trouble.xml}.
 */
public final class TemplateRadioTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * radioButton1 to radioButton7 come from R.id.radioButton1 to R.id.radioButton7. The same ID
   * names recur in other layouts, and each binding resolves them only under its own root.
   */
  @NonNull
  public final CommonRadioButton radioButton1;

  @NonNull
  public final CommonRadioButton radioButton2;

  @NonNull
  public final CommonRadioButton radioButton3;

  @NonNull
  public final CommonRadioButton radioButton4;

  @NonNull
  public final CommonRadioButton radioButton5;

  @NonNull
  public final CommonRadioButton radioButton6;

  @NonNull
  public final CommonRadioButton radioButton7;

  @NonNull
  public final CommonRadioGroup radioGroup;

  @NonNull
  public final TextView radioText;

  private TemplateRadioTroubleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRadioButton radioButton1, @NonNull CommonRadioButton radioButton2,
      @NonNull CommonRadioButton radioButton3, @NonNull CommonRadioButton radioButton4,
      @NonNull CommonRadioButton radioButton5, @NonNull CommonRadioButton radioButton6,
      @NonNull CommonRadioButton radioButton7, @NonNull CommonRadioGroup radioGroup,
      @NonNull TextView radioText) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioGroup = radioGroup;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadioTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout_* attributes are
    // not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadioTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so its return value is the layout root. When attachToParent
    // is true the root is added to parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.template_radio_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadioTroubleBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups the exception reports only the first gap. If radioButton3 and radio_text
    // are both missing, the message names radioButton3's ID and radio_text is never checked.
    missingId: {
      id = R.id.radioButton1;
      CommonRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      CommonRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      CommonRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      CommonRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      CommonRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      CommonRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      CommonRadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      CommonRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The root is cast to LinearLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new TemplateRadioTroubleBinding((LinearLayout) rootView, radioButton1, radioButton2,
          radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioGroup,
          radioText);
    }
    // getResourceName gives the qualified name, e.g. "jp.or.tormetra.digitalmembercard:id/radio_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
