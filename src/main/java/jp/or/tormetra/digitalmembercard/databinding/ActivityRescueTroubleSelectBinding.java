/*
 * Binds the activity_rescue_trouble_select layout, which holds six ImageButtons and one TextView.
 * The inflate overloads inflate the layout and pass the root to bind, which finds each view by id
 * in order. None of these views is an included sub-layout, so every reference is stored as the
 * found widget itself. A missing id stops the search and throws a NullPointerException naming it.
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

public final class ActivityRescueTroubleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six buttons are separate fields rather than an array, so each is referenced by its own
   * number.
   */
  @NonNull
  public final ImageButton buttonEngineSelect1;

  @NonNull
  public final ImageButton buttonEngineSelect2;

  @NonNull
  public final ImageButton buttonEngineSelect3;

  @NonNull
  public final ImageButton buttonEngineSelect4;

  @NonNull
  public final ImageButton buttonEngineSelect5;

  @NonNull
  public final ImageButton buttonEngineSelect6;

  @NonNull
  public final TextView textView30;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityRescueTroubleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonEngineSelect1, @NonNull ImageButton buttonEngineSelect2,
      @NonNull ImageButton buttonEngineSelect3, @NonNull ImageButton buttonEngineSelect4,
      @NonNull ImageButton buttonEngineSelect5, @NonNull ImageButton buttonEngineSelect6,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.buttonEngineSelect1 = buttonEngineSelect1;
    this.buttonEngineSelect2 = buttonEngineSelect2;
    this.buttonEngineSelect3 = buttonEngineSelect3;
    this.buttonEngineSelect4 = buttonEngineSelect4;
    this.buttonEngineSelect5 = buttonEngineSelect5;
    this.buttonEngineSelect6 = buttonEngineSelect6;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTroubleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTroubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rescue_trouble_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts the result to the declared widget type, so the ids must belong to
   * ImageButton and TextView views.
   */
  @NonNull
  public static ActivityRescueTroubleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from select1 to select6 and then textView30; if select4 is the first missing
      // one, the message names it and later ids are skipped.
      id = R.id.button_engine_select1;
      ImageButton buttonEngineSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect1 == null) {
        break missingId;
      }

      id = R.id.button_engine_select2;
      ImageButton buttonEngineSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect2 == null) {
        break missingId;
      }

      id = R.id.button_engine_select3;
      ImageButton buttonEngineSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect3 == null) {
        break missingId;
      }

      id = R.id.button_engine_select4;
      ImageButton buttonEngineSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect4 == null) {
        break missingId;
      }

      id = R.id.button_engine_select5;
      ImageButton buttonEngineSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect5 == null) {
        break missingId;
      }

      id = R.id.button_engine_select6;
      ImageButton buttonEngineSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonEngineSelect6 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityRescueTroubleSelectBinding((RelativeLayout) rootView,
          buttonEngineSelect1, buttonEngineSelect2, buttonEngineSelect3, buttonEngineSelect4,
          buttonEngineSelect5, buttonEngineSelect6, textView30);
    }
    // Converts the id held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
