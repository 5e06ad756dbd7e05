/*
 * Binds one row of the template_button_rescure_request_history layout: a RelativeLayout root with
 * two images and five text views. bind finds the seven children in declaration order and stops at
 * the first missing one with a NullPointerException naming it. The root is then exposed twice,
 * once through getRoot() and once as view1.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonRescureRequestHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageUnread;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textRequest;

  @NonNull
  public final TextView textRequestDate;

  @NonNull
  public final TextView textReservationDate;

  @NonNull
  public final TextView textTrouble;

  /**
   * Holds the same object as rootView, so changes made through view1 and through getRoot() act on
   * one view.
   */
  @NonNull
  public final RelativeLayout view1;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private TemplateButtonRescureRequestHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageUnread, @NonNull TextView textPlace,
      @NonNull TextView textRequest, @NonNull TextView textRequestDate,
      @NonNull TextView textReservationDate, @NonNull TextView textTrouble,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageUnread = imageUnread;
    this.textPlace = textPlace;
    this.textRequest = textRequest;
    this.textRequestDate = textRequestDate;
    this.textReservationDate = textReservationDate;
    this.textTrouble = textTrouble;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonRescureRequestHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonRescureRequestHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true; the inflater only takes layout params
    // from parent. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.template_button_rescure_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonRescureRequestHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if text_place and
      // text_trouble are both missing, the message names text_place because text_trouble is never
      // reached.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_unread;
      ImageView imageUnread = ViewBindings.findChildViewById(rootView, R.id.image_unread);
      if (imageUnread == null) {
        break missingId;
      }

      id = R.id.text_place;
      TextView textPlace = ViewBindings.findChildViewById(rootView, R.id.text_place);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.text_request;
      TextView textRequest = ViewBindings.findChildViewById(rootView, R.id.text_request);
      if (textRequest == null) {
        break missingId;
      }

      id = R.id.text_request_date;
      TextView textRequestDate = ViewBindings.findChildViewById(rootView, R.id.text_request_date);
      if (textRequestDate == null) {
        break missingId;
      }

      id = R.id.text_reservation_date;
      TextView textReservationDate = ViewBindings.findChildViewById(rootView, R.id.text_reservation_date);
      if (textReservationDate == null) {
        break missingId;
      }

      id = R.id.text_trouble;
      TextView textTrouble = ViewBindings.findChildViewById(rootView, R.id.text_trouble);
      if (textTrouble == null) {
        break missingId;
      }

      // The root layout itself carries the view1 id.
      RelativeLayout view1 = (RelativeLayout) rootView;

      // rootView and view1 come from the same argument. A root that is not a RelativeLayout
      // therefore fails at the cast above, before this constructor runs.
      return new TemplateButtonRescureRequestHistoryBinding((RelativeLayout) rootView, arrow,
          imageUnread, textPlace, textRequest, textRequestDate, textReservationDate, textTrouble,
          view1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
