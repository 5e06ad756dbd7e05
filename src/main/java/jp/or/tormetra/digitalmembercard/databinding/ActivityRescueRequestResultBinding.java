/*
 * Holds typed references to the views of the rescue-request-result layout, so callers need no
 * findViewById lookups of their own. Both inflate overloads inflate
 * R.layout.activity_rescue_request_result and pass the root to bind. bind looks up each required
 * child by ID in a fixed order and wraps included sub-layouts in their own binding types
 * (TemplateHeading1Binding, TemplateTableUnderlineBinding, TemplateTableBinding). It either
 * returns a fully populated instance or throws NullPointerException naming the first ID it could
 * not find, so no field of a returned instance is null. The fields are final, and getRoot returns
 * the RelativeLayout that bind received.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * Holds seven plain views (six ImageViews and one LinearLayout) and eighteen nested bindings for
 * included sub-layouts, plus the private root.
 */
public final class ActivityRescueRequestResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView buttonChat;

  @NonNull
  public final ImageView buttonChatBadge;

  @NonNull
  public final LinearLayout buttonMemberCard;

  @NonNull
  public final ImageView buttonPosition;

  @NonNull
  public final ImageView buttonPositionBadge;

  /**
   * Headings and table rows come from included sub-layouts, so they are held as binding objects
   * rather than raw views; their inner views are reached through these bindings.
   */
  @NonNull
  public final TemplateHeading1Binding headingCar;

  @NonNull
  public final TemplateHeading1Binding headingClient;

  @NonNull
  public final TemplateHeading1Binding headingPlace;

  @NonNull
  public final TemplateTableUnderlineBinding textBikeKubun;

  @NonNull
  public final TemplateTableUnderlineBinding textCar1Shubetu;

  @NonNull
  public final TemplateTableUnderlineBinding textCar2Maker;

  @NonNull
  public final TemplateTableUnderlineBinding textCar3Color;

  /**
   * The car rows bound here are numbered 1, 2, 3, 5 and 6, matching exactly the IDs that bind
   * looks up.
   */
  @NonNull
  public final TemplateTableUnderlineBinding textCar5Numplate;

  @NonNull
  public final TemplateTableUnderlineBinding textCar6Weight;

  @NonNull
  public final TemplateTableUnderlineBinding textClient1;

  @NonNull
  public final TemplateTableUnderlineBinding textClient2;

  @NonNull
  public final TemplateTableUnderlineBinding textClient3;

  @NonNull
  public final TemplateTableUnderlineBinding textClient4;

  /**
   * Unlike the other client rows, this one is a TemplateTableBinding, so code that treats client
   * rows alike must handle it separately.
   */
  @NonNull
  public final TemplateTableBinding textClient5;

  @NonNull
  public final TemplateTableUnderlineBinding textPlace1;

  @NonNull
  public final TemplateTableUnderlineBinding textPlace2;

  @NonNull
  public final TemplateTableUnderlineBinding textPlace3;

  @NonNull
  public final TemplateTableUnderlineBinding textPlace4;

  /**
   * Private, so instances come only from bind or inflate, which pass in views that were all found
   * in the tree.
   */
  private ActivityRescueRequestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCall, @NonNull ImageView buttonCancel, @NonNull ImageView buttonChat,
      @NonNull ImageView buttonChatBadge, @NonNull LinearLayout buttonMemberCard,
      @NonNull ImageView buttonPosition, @NonNull ImageView buttonPositionBadge,
      @NonNull TemplateHeading1Binding headingCar, @NonNull TemplateHeading1Binding headingClient,
      @NonNull TemplateHeading1Binding headingPlace,
      @NonNull TemplateTableUnderlineBinding textBikeKubun,
      @NonNull TemplateTableUnderlineBinding textCar1Shubetu,
      @NonNull TemplateTableUnderlineBinding textCar2Maker,
      @NonNull TemplateTableUnderlineBinding textCar3Color,
      @NonNull TemplateTableUnderlineBinding textCar5Numplate,
      @NonNull TemplateTableUnderlineBinding textCar6Weight,
      @NonNull TemplateTableUnderlineBinding textClient1,
      @NonNull TemplateTableUnderlineBinding textClient2,
      @NonNull TemplateTableUnderlineBinding textClient3,
      @NonNull TemplateTableUnderlineBinding textClient4, @NonNull TemplateTableBinding textClient5,
      @NonNull TemplateTableUnderlineBinding textPlace1,
      @NonNull TemplateTableUnderlineBinding textPlace2,
      @NonNull TemplateTableUnderlineBinding textPlace3,
      @NonNull TemplateTableUnderlineBinding textPlace4) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonCancel = buttonCancel;
    this.buttonChat = buttonChat;
    this.buttonChatBadge = buttonChatBadge;
    this.buttonMemberCard = buttonMemberCard;
    this.buttonPosition = buttonPosition;
    this.buttonPositionBadge = buttonPositionBadge;
    this.headingCar = headingCar;
    this.headingClient = headingClient;
    this.headingPlace = headingPlace;
    this.textBikeKubun = textBikeKubun;
    this.textCar1Shubetu = textCar1Shubetu;
    this.textCar2Maker = textCar2Maker;
    this.textCar3Color = textCar3Color;
    this.textCar5Numplate = textCar5Numplate;
    this.textCar6Weight = textCar6Weight;
    this.textClient1 = textClient1;
    this.textClient2 = textClient2;
    this.textClient3 = textClient3;
    this.textClient4 = textClient4;
    this.textClient5 = textClient5;
    this.textPlace1 = textPlace1;
    this.textPlace2 = textPlace2;
    this.textPlace3 = textPlace3;
    this.textPlace4 = textPlace4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was handed to bind, not a copy or a re-lookup.
    return rootView;
  }

  @NonNull
  public static ActivityRescueRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done by hand below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rescue_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and only reads the view tree, so the result is the same whether
    // or not the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRequestResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the failing ID. Reaching the return inside means every lookup succeeded. Lookups run
    // in field order, so when several views are absent only the first is reported.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that failed.
      // For example, if button_call exists but button_cancel does not, id equals
      // R.id.button_cancel when the block exits.
      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_chat;
      ImageView buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_chat_badge;
      ImageView buttonChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatBadge == null) {
        break missingId;
      }

      id = R.id.button_memberCard;
      // findChildViewById is generic, so the result is assigned to LinearLayout without a visible
      // cast; a view with this ID of another type would throw ClassCastException here.
      LinearLayout buttonMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonMemberCard == null) {
        break missingId;
      }

      id = R.id.button_position;
      ImageView buttonPosition = ViewBindings.findChildViewById(rootView, id);
      if (buttonPosition == null) {
        break missingId;
      }

      id = R.id.button_position_badge;
      ImageView buttonPositionBadge = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositionBadge == null) {
        break missingId;
      }

      id = R.id.heading_car;
      // Included layouts are found as plain Views and wrapped only after the null check, so the
      // sub-binding's bind is never handed null.
      View headingCar = ViewBindings.findChildViewById(rootView, id);
      if (headingCar == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingCar = TemplateHeading1Binding.bind(headingCar);

      id = R.id.heading_client;
      View headingClient = ViewBindings.findChildViewById(rootView, id);
      if (headingClient == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingClient = TemplateHeading1Binding.bind(headingClient);

      id = R.id.heading_place;
      View headingPlace = ViewBindings.findChildViewById(rootView, id);
      if (headingPlace == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingPlace = TemplateHeading1Binding.bind(headingPlace);

      id = R.id.text_bike_kubun;
      View textBikeKubun = ViewBindings.findChildViewById(rootView, id);
      if (textBikeKubun == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textBikeKubun = TemplateTableUnderlineBinding.bind(textBikeKubun);

      id = R.id.text_car1_shubetu;
      View textCar1Shubetu = ViewBindings.findChildViewById(rootView, id);
      if (textCar1Shubetu == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCar1Shubetu = TemplateTableUnderlineBinding.bind(textCar1Shubetu);

      id = R.id.text_car2_maker;
      View textCar2Maker = ViewBindings.findChildViewById(rootView, id);
      if (textCar2Maker == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCar2Maker = TemplateTableUnderlineBinding.bind(textCar2Maker);

      id = R.id.text_car3_color;
      View textCar3Color = ViewBindings.findChildViewById(rootView, id);
      if (textCar3Color == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCar3Color = TemplateTableUnderlineBinding.bind(textCar3Color);

      id = R.id.text_car5_numplate;
      View textCar5Numplate = ViewBindings.findChildViewById(rootView, id);
      if (textCar5Numplate == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCar5Numplate = TemplateTableUnderlineBinding.bind(textCar5Numplate);

      id = R.id.text_car6_weight;
      View textCar6Weight = ViewBindings.findChildViewById(rootView, id);
      if (textCar6Weight == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCar6Weight = TemplateTableUnderlineBinding.bind(textCar6Weight);

      id = R.id.text_client1;
      View textClient1 = ViewBindings.findChildViewById(rootView, id);
      if (textClient1 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textClient1 = TemplateTableUnderlineBinding.bind(textClient1);

      id = R.id.text_client2;
      View textClient2 = ViewBindings.findChildViewById(rootView, id);
      if (textClient2 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textClient2 = TemplateTableUnderlineBinding.bind(textClient2);

      id = R.id.text_client3;
      View textClient3 = ViewBindings.findChildViewById(rootView, id);
      if (textClient3 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textClient3 = TemplateTableUnderlineBinding.bind(textClient3);

      id = R.id.text_client4;
      View textClient4 = ViewBindings.findChildViewById(rootView, id);
      if (textClient4 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textClient4 = TemplateTableUnderlineBinding.bind(textClient4);

      id = R.id.text_client5;
      View textClient5 = ViewBindings.findChildViewById(rootView, id);
      if (textClient5 == null) {
        break missingId;
      }
      // text_client5 is wrapped with TemplateTableBinding, not the underline variant used for the
      // neighbouring rows.
      TemplateTableBinding binding_textClient5 = TemplateTableBinding.bind(textClient5);

      id = R.id.text_place1;
      View textPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlace1 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textPlace1 = TemplateTableUnderlineBinding.bind(textPlace1);

      id = R.id.text_place2;
      View textPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlace2 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textPlace2 = TemplateTableUnderlineBinding.bind(textPlace2);

      id = R.id.text_place3;
      View textPlace3 = ViewBindings.findChildViewById(rootView, id);
      if (textPlace3 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textPlace3 = TemplateTableUnderlineBinding.bind(textPlace3);

      id = R.id.text_place4;
      View textPlace4 = ViewBindings.findChildViewById(rootView, id);
      if (textPlace4 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textPlace4 = TemplateTableUnderlineBinding.bind(textPlace4);

      // The cast requires the layout's top-level element to be a RelativeLayout; a root of any
      // other type throws ClassCastException here.
      return new ActivityRescueRequestResultBinding((RelativeLayout) rootView, buttonCall,
          buttonCancel, buttonChat, buttonChatBadge, buttonMemberCard, buttonPosition,
          buttonPositionBadge, binding_headingCar, binding_headingClient, binding_headingPlace,
          binding_textBikeKubun, binding_textCar1Shubetu, binding_textCar2Maker,
          binding_textCar3Color, binding_textCar5Numplate, binding_textCar6Weight,
          binding_textClient1, binding_textClient2, binding_textClient3, binding_textClient4,
          binding_textClient5, binding_textPlace1, binding_textPlace2, binding_textPlace3,
          binding_textPlace4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/button_cancel, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
