/*
 * Binds the rescue-car-position layout's zoom, location and service-car buttons, its status texts
 * and its result button to typed fields. The inflate overloads inflate
 * R.layout.activity_rescue_rescue_car_position and pass the root to bind. bind looks up thirteen
 * child views in order and wraps the included car_position_button_three sub-layout in a
 * TemplateButtonThreeBinding. It either returns a complete instance or throws NullPointerException
 * naming the first missing ID.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueRescueCarPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a RelativeLayout, so code can act on the whole group at once (for example its
   * visibility) rather than on each child.
   */
  @NonNull
  public final RelativeLayout arrivalTimeGroup;

  @NonNull
  public final Button buttonResult;

  /**
   * The only included sub-layout in this screen; its inner buttons are reached through this
   * binding, not through fields here.
   */
  @NonNull
  public final TemplateButtonThreeBinding carPositionButtonThree;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final ImageButton serviceCarButton;

  /**
   * text2 and text3 take their names directly from the bare layout IDs text2 and text3.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textArrivalDelay;

  @NonNull
  public final TextView textArrived;

  @NonNull
  public final TextView textJaf;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private ActivityRescueRescueCarPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrivalTimeGroup, @NonNull Button buttonResult,
      @NonNull TemplateButtonThreeBinding carPositionButtonThree,
      @NonNull ImageButton locationButton, @NonNull ImageButton serviceCarButton,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textArrivalDelay,
      @NonNull TextView textArrived, @NonNull TextView textJaf, @NonNull TextView textStatus,
      @NonNull ImageButton zoomInButton, @NonNull ImageButton zoomOutButton) {
    this.rootView = rootView;
    this.arrivalTimeGroup = arrivalTimeGroup;
    this.buttonResult = buttonResult;
    this.carPositionButtonThree = carPositionButtonThree;
    this.locationButton = locationButton;
    this.serviceCarButton = serviceCarButton;
    this.text2 = text2;
    this.text3 = text3;
    this.textArrivalDelay = textArrivalDelay;
    this.textArrived = textArrived;
    this.textJaf = textJaf;
    this.textStatus = textStatus;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRescueRescueCarPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRescueCarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rescue_rescue_car_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRescueCarPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each break leaves id holding the ID that failed. For example, if every view up to
    // text_arrived is found but text_jaf is not, id equals R.id.text_jaf on exit.
    missingId: {
      id = R.id.arrival_time_group;
      RelativeLayout arrivalTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeGroup == null) {
        break missingId;
      }

      id = R.id.button_result;
      Button buttonResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonResult == null) {
        break missingId;
      }

      id = R.id.car_position_button_three;
      View carPositionButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (carPositionButtonThree == null) {
        break missingId;
      }
      // The sub-binding is created only after the null check, so TemplateButtonThreeBinding.bind
      // never receives null.
      TemplateButtonThreeBinding binding_carPositionButtonThree = TemplateButtonThreeBinding.bind(carPositionButtonThree);

      id = R.id.location_button;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.service_car_button;
      ImageButton serviceCarButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCarButton == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_arrival_delay;
      TextView textArrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalDelay == null) {
        break missingId;
      }

      id = R.id.text_arrived;
      TextView textArrived = ViewBindings.findChildViewById(rootView, id);
      if (textArrived == null) {
        break missingId;
      }

      id = R.id.text_jaf;
      TextView textJaf = ViewBindings.findChildViewById(rootView, id);
      if (textJaf == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.zoom_in_button;
      ImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_out_button;
      ImageButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise
      // ClassCastException.
      return new ActivityRescueRescueCarPositionBinding((RelativeLayout) rootView, arrivalTimeGroup,
          buttonResult, binding_carPositionButtonThree, locationButton, serviceCarButton, text2,
          text3, textArrivalDelay, textArrived, textJaf, textStatus, zoomInButton, zoomOutButton);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
