/*
 * Binds the reservation-complete layout: a LinearLayout bottom container plus three included
 * button sub-layouts, two wrapped as TemplateButtonWhiteBinding and one as
 * TemplateButtonThreeBinding. inflate inflates R.layout.activity_rescue_reservation_complete and
 * delegates to bind. bind resolves the four IDs in order and throws NullPointerException naming
 * the first one absent.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueReservationCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * buttonHistory and buttonTop share one binding type, so their inner views have identical field
   * names and only this outer field tells them apart.
   */
  @NonNull
  public final TemplateButtonWhiteBinding buttonHistory;

  @NonNull
  public final TemplateButtonThreeBinding buttonThree;

  @NonNull
  public final TemplateButtonWhiteBinding buttonTop;

  /**
   * Private; only bind, directly or through inflate, builds instances, and only once every view
   * was found.
   */
  private ActivityRescueReservationCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TemplateButtonWhiteBinding buttonHistory,
      @NonNull TemplateButtonThreeBinding buttonThree,
      @NonNull TemplateButtonWhiteBinding buttonTop) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonHistory = buttonHistory;
    this.buttonThree = buttonThree;
    this.buttonTop = buttonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueReservationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueReservationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand afterward, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rescue_reservation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueReservationCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order; for example, if button_three is absent, id holds
    // R.id.button_three when the block exits.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_history;
      View buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonHistory = TemplateButtonWhiteBinding.bind(buttonHistory);

      id = R.id.button_three;
      View buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }
      TemplateButtonThreeBinding binding_buttonThree = TemplateButtonThreeBinding.bind(buttonThree);

      id = R.id.button_top;
      View buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonTop = TemplateButtonWhiteBinding.bind(buttonTop);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityRescueReservationCompleteBinding((RelativeLayout) rootView, bottomLayout,
          binding_buttonHistory, binding_buttonThree, binding_buttonTop);
    }
    // Reached only through a break; converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
