/*
 * Binds the template_button_three layout: a LinearLayout root holding a LinearLayout button area,
 * four image buttons, a badge image, a plain View, a text view and an embedded white-button
 * layout. bind looks up each child in declaration order and turns the embedded subtree into its
 * own TemplateButtonWhiteBinding. It throws a NullPointerException naming the first missing id.
 * The object exposes the nested binding rather than the raw embedded view, so callers reach its
 * button through buttonWhite.button.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final ImageButton buttonButtonDummy;

  @NonNull
  public final ImageButton buttonButtonThree1;

  @NonNull
  public final ImageView buttonButtonThree1Badge;

  @NonNull
  public final ImageButton buttonButtonThree2;

  @NonNull
  public final ImageButton buttonButtonThree3;

  /**
   * Wraps the subtree found under R.id.button_white. Its getRoot() is that subtree's root, and its
   * button field is checked by the nested bind.
   */
  @NonNull
  public final TemplateButtonWhiteBinding buttonWhite;

  @NonNull
  public final View marginLine;

  @NonNull
  public final TextView textButtonThree;

  private TemplateButtonThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonArea, @NonNull ImageButton buttonButtonDummy,
      @NonNull ImageButton buttonButtonThree1, @NonNull ImageView buttonButtonThree1Badge,
      @NonNull ImageButton buttonButtonThree2, @NonNull ImageButton buttonButtonThree3,
      @NonNull TemplateButtonWhiteBinding buttonWhite, @NonNull View marginLine,
      @NonNull TextView textButtonThree) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.buttonButtonDummy = buttonButtonDummy;
    this.buttonButtonThree1 = buttonButtonThree1;
    this.buttonButtonThree1Badge = buttonButtonThree1Badge;
    this.buttonButtonThree2 = buttonButtonThree2;
    this.buttonButtonThree3 = buttonButtonThree3;
    this.buttonWhite = buttonWhite;
    this.marginLine = marginLine;
    this.textButtonThree = textButtonThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_button_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so a break carries the first missing one to the
      // exception. For example, a missing button_button_three2 is reported even if later views are
      // missing too.
      id = R.id.button_area;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, R.id.button_area);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.button_button_dummy;
      ImageButton buttonButtonDummy = ViewBindings.findChildViewById(rootView, R.id.button_button_dummy);
      if (buttonButtonDummy == null) {
        break missingId;
      }

      id = R.id.button_button_three1;
      ImageButton buttonButtonThree1 = ViewBindings.findChildViewById(rootView, R.id.button_button_three1);
      if (buttonButtonThree1 == null) {
        break missingId;
      }

      id = R.id.button_button_three1_badge;
      ImageView buttonButtonThree1Badge = ViewBindings.findChildViewById(rootView, R.id.button_button_three1_badge);
      if (buttonButtonThree1Badge == null) {
        break missingId;
      }

      id = R.id.button_button_three2;
      ImageButton buttonButtonThree2 = ViewBindings.findChildViewById(rootView, R.id.button_button_three2);
      if (buttonButtonThree2 == null) {
        break missingId;
      }

      id = R.id.button_button_three3;
      ImageButton buttonButtonThree3 = ViewBindings.findChildViewById(rootView, R.id.button_button_three3);
      if (buttonButtonThree3 == null) {
        break missingId;
      }

      id = R.id.button_white;
      // Fetched as a plain View because the nested binding, not this class, checks its type.
      View buttonWhite = ViewBindings.findChildViewById(rootView, R.id.button_white);
      if (buttonWhite == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the embedded tree lacks
      // R.id.button, and that message names button rather than button_white. It throws a
      // ClassCastException if the embedded root is not a ConstraintLayout. Either way, the lookups
      // below are not reached.
      TemplateButtonWhiteBinding binding_buttonWhite = TemplateButtonWhiteBinding.bind(buttonWhite);

      id = R.id.margin_line;
      // Kept as View, so a view of any type with this id is accepted.
      View marginLine = ViewBindings.findChildViewById(rootView, R.id.margin_line);
      if (marginLine == null) {
        break missingId;
      }

      id = R.id.text_button_three;
      TextView textButtonThree = ViewBindings.findChildViewById(rootView, R.id.text_button_three);
      if (textButtonThree == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast.
      return new TemplateButtonThreeBinding((LinearLayout) rootView, buttonArea, buttonButtonDummy,
          buttonButtonThree1, buttonButtonThree1Badge, buttonButtonThree2, buttonButtonThree3,
          binding_buttonWhite, marginLine, textButtonThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
