/*
 * Binds the activity_rescue_troble_other layout, which holds eight choice views, each an included
 * sub-layout bound as TemplateButtonLongBinding. The inflate overloads inflate the layout and hand
 * its root to bind. Bind looks up choice1 through choice8 in order, wraps each in its sub-layout
 * binding, and returns an instance only if all eight exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueTrobleOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All eight choice fields share one binding type, so each button's inner views are reached the
   * same way through its binding.
   */
  @NonNull
  public final TemplateButtonLongBinding choice1;

  @NonNull
  public final TemplateButtonLongBinding choice2;

  @NonNull
  public final TemplateButtonLongBinding choice3;

  @NonNull
  public final TemplateButtonLongBinding choice4;

  @NonNull
  public final TemplateButtonLongBinding choice5;

  @NonNull
  public final TemplateButtonLongBinding choice6;

  @NonNull
  public final TemplateButtonLongBinding choice7;

  @NonNull
  public final TemplateButtonLongBinding choice8;

  /**
   * Only bind calls this, after each of the eight choices has been found and wrapped.
   */
  private ActivityRescueTrobleOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonLongBinding choice1, @NonNull TemplateButtonLongBinding choice2,
      @NonNull TemplateButtonLongBinding choice3, @NonNull TemplateButtonLongBinding choice4,
      @NonNull TemplateButtonLongBinding choice5, @NonNull TemplateButtonLongBinding choice6,
      @NonNull TemplateButtonLongBinding choice7, @NonNull TemplateButtonLongBinding choice8) {
    this.rootView = rootView;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choice5 = choice5;
    this.choice6 = choice6;
    this.choice7 = choice7;
    this.choice8 = choice8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTrobleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, since the root is added to it directly.
   */
  @NonNull
  public static ActivityRescueTrobleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below rather than the inflater; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_rescue_troble_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTrobleOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The choices are checked from 1 to 8, and the first absent one decides the id reported;
      // with choice3 missing, choices 4 to 8 are never looked up.
      id = R.id.choice1;
      View choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so a binding exists for a choice only once its
      // view is confirmed present.
      TemplateButtonLongBinding binding_choice1 = TemplateButtonLongBinding.bind(choice1);

      id = R.id.choice2;
      View choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice2 = TemplateButtonLongBinding.bind(choice2);

      id = R.id.choice3;
      View choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice3 = TemplateButtonLongBinding.bind(choice3);

      id = R.id.choice4;
      View choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice4 = TemplateButtonLongBinding.bind(choice4);

      id = R.id.choice5;
      View choice5 = ViewBindings.findChildViewById(rootView, id);
      if (choice5 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice5 = TemplateButtonLongBinding.bind(choice5);

      id = R.id.choice6;
      View choice6 = ViewBindings.findChildViewById(rootView, id);
      if (choice6 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice6 = TemplateButtonLongBinding.bind(choice6);

      id = R.id.choice7;
      View choice7 = ViewBindings.findChildViewById(rootView, id);
      if (choice7 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice7 = TemplateButtonLongBinding.bind(choice7);

      id = R.id.choice8;
      View choice8 = ViewBindings.findChildViewById(rootView, id);
      if (choice8 == null) {
        break missingId;
      }
      TemplateButtonLongBinding binding_choice8 = TemplateButtonLongBinding.bind(choice8);

      // The root must be a RelativeLayout, or this cast fails even when every choice is present.
      return new ActivityRescueTrobleOtherBinding((RelativeLayout) rootView, binding_choice1,
          binding_choice2, binding_choice3, binding_choice4, binding_choice5, binding_choice6,
          binding_choice7, binding_choice8);
    }
    // The name comes from the resources of rootView, so it reflects the package that defines the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
