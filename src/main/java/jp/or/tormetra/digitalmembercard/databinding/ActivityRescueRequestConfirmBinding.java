/*
 * Binds the activity_rescue_request_confirm layout to thirty-five typed fields, most of them
 * nested bindings for included template views. Both inflate methods end in bind, which looks up
 * each id in a fixed order. It wraps every template child in its matching Template binding class,
 * keeps the four plain TextViews as they are, and passes all of them to the private constructor in
 * that same order. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming it, so an instance exists only when every view is present.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueRequestConfirmBinding implements ViewBinding {
  /**
   * The tree bind was given, cast to RelativeLayout once every lookup has passed; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the six button fields holds a binding of an included view rather than the view itself,
   * and its template class decides which inner views can be reached.
   */
  @NonNull
  public final TemplateButtonAgreementBinding buttonAgreement;

  @NonNull
  public final TemplateButtonWhiteBinding buttonCar;

  @NonNull
  public final TemplateButtonArrowBinding buttonCharge;

  @NonNull
  public final TemplateButtonWhiteBinding buttonPhonenumber;

  @NonNull
  public final TemplateButtonWhiteBinding buttonPlace;

  @NonNull
  public final TemplateButtonRedBinding buttonSendRequest;

  /**
   * All five heading fields share TemplateHeading1Binding, so they expose the same inner views and
   * differ only in which included view they wrap.
   */
  @NonNull
  public final TemplateHeading1Binding headingCar;

  @NonNull
  public final TemplateHeading1Binding headingClient;

  @NonNull
  public final TemplateHeading1Binding headingPlace;

  @NonNull
  public final TemplateHeading1Binding headingTime;

  @NonNull
  public final TemplateHeading1Binding headingTrouble;

  /**
   * This field and fourteen others below are TemplateTableUnderlineBinding, so code that fills
   * them can treat them alike.
   */
  @NonNull
  public final TemplateTableUnderlineBinding textBikeKubun;

  @NonNull
  public final TemplateTableUnderlineBinding textBikeName;

  @NonNull
  public final TemplateTableUnderlineBinding textBikeNumplate;

  @NonNull
  public final TemplateTableUnderlineBinding textCar1Shubetu;

  @NonNull
  public final TemplateTableUnderlineBinding textCar2Maker;

  @NonNull
  public final TemplateTableUnderlineBinding textCar3Color;

  @NonNull
  public final TemplateTableUnderlineBinding textCar5Numplate;

  @NonNull
  public final TemplateTableUnderlineBinding textCar6Weight;

  @NonNull
  public final TemplateTableUnderlineBinding textCarName;

  @NonNull
  public final TemplateTableUnderlineBinding textCarNameOther;

  @NonNull
  public final TemplateTableUnderlineBinding textClient1;

  @NonNull
  public final TemplateTableUnderlineBinding textClient2;

  @NonNull
  public final TemplateTableUnderlineBinding textClient3;

  @NonNull
  public final TemplateTableUnderlineBinding textClient4;

  /**
   * textClient5 is the only client field typed as TemplateTableBinding rather than
   * TemplateTableUnderlineBinding, so its inner views follow the other template's shape.
   */
  @NonNull
  public final TemplateTableBinding textClient5;

  @NonNull
  public final TemplateTableUnderlineBinding textPlace1;

  /**
   * textPlace2, textPlace3, textTime and textTrouble share textClient5's TemplateTableBinding
   * type, while textPlace1 uses the underline type.
   */
  @NonNull
  public final TemplateTableBinding textPlace2;

  @NonNull
  public final TemplateTableBinding textPlace3;

  @NonNull
  public final TemplateTableBinding textTime;

  @NonNull
  public final TemplateTableBinding textTrouble;

  /**
   * The four plain TextViews are held directly, with no nested binding between the field and the
   * view.
   */
  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * succeeded.
   */
  private ActivityRescueRequestConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonAgreementBinding buttonAgreement,
      @NonNull TemplateButtonWhiteBinding buttonCar, @NonNull TemplateButtonArrowBinding buttonCharge,
      @NonNull TemplateButtonWhiteBinding buttonPhonenumber,
      @NonNull TemplateButtonWhiteBinding buttonPlace,
      @NonNull TemplateButtonRedBinding buttonSendRequest,
      @NonNull TemplateHeading1Binding headingCar, @NonNull TemplateHeading1Binding headingClient,
      @NonNull TemplateHeading1Binding headingPlace, @NonNull TemplateHeading1Binding headingTime,
      @NonNull TemplateHeading1Binding headingTrouble,
      @NonNull TemplateTableUnderlineBinding textBikeKubun,
      @NonNull TemplateTableUnderlineBinding textBikeName,
      @NonNull TemplateTableUnderlineBinding textBikeNumplate,
      @NonNull TemplateTableUnderlineBinding textCar1Shubetu,
      @NonNull TemplateTableUnderlineBinding textCar2Maker,
      @NonNull TemplateTableUnderlineBinding textCar3Color,
      @NonNull TemplateTableUnderlineBinding textCar5Numplate,
      @NonNull TemplateTableUnderlineBinding textCar6Weight,
      @NonNull TemplateTableUnderlineBinding textCarName,
      @NonNull TemplateTableUnderlineBinding textCarNameOther,
      @NonNull TemplateTableUnderlineBinding textClient1,
      @NonNull TemplateTableUnderlineBinding textClient2,
      @NonNull TemplateTableUnderlineBinding textClient3,
      @NonNull TemplateTableUnderlineBinding textClient4,
      @NonNull TemplateTableBinding textClient5,
      @NonNull TemplateTableUnderlineBinding textPlace1,
      @NonNull TemplateTableBinding textPlace2,
      @NonNull TemplateTableBinding textPlace3,
      @NonNull TemplateTableBinding textTime,
      @NonNull TemplateTableBinding textTrouble,
      @NonNull TextView textView40,
      @NonNull TextView textView41,
      @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.buttonAgreement = buttonAgreement;
    this.buttonCar = buttonCar;
    this.buttonCharge = buttonCharge;
    this.buttonPhonenumber = buttonPhonenumber;
    this.buttonPlace = buttonPlace;
    this.buttonSendRequest = buttonSendRequest;
    this.headingCar = headingCar;
    this.headingClient = headingClient;
    this.headingPlace = headingPlace;
    this.headingTime = headingTime;
    this.headingTrouble = headingTrouble;
    this.textBikeKubun = textBikeKubun;
    this.textBikeName = textBikeName;
    this.textBikeNumplate = textBikeNumplate;
    this.textCar1Shubetu = textCar1Shubetu;
    this.textCar2Maker = textCar2Maker;
    this.textCar3Color = textCar3Color;
    this.textCar5Numplate = textCar5Numplate;
    this.textCar6Weight = textCar6Weight;
    this.textCarName = textCarName;
    this.textCarNameOther = textCarNameOther;
    this.textClient1 = textClient1;
    this.textClient2 = textClient2;
    this.textClient3 = textClient3;
    this.textClient4 = textClient4;
    this.textClient5 = textClient5;
    this.textPlace1 = textPlace1;
    this.textPlace2 = textPlace2;
    this.textPlace3 = textPlace3;
    this.textTime = textTime;
    this.textTrouble = textTrouble;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a given parent
    // supply layout params; attachment is decided below.
    View root = inflater.inflate(R.layout.activity_rescue_request_confirm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated trees and trees supplied from outside go through
    // the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRequestConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      // The buttons come first. Each lookup sets id before it searches, so a break leaves id
      // naming exactly the view that was absent.
      id = R.id.button_agreement;
      View buttonAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreement == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      TemplateButtonAgreementBinding binding_buttonAgreement = TemplateButtonAgreementBinding.bind(buttonAgreement);

      id = R.id.button_car;
      View buttonCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCar == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonCar = TemplateButtonWhiteBinding.bind(buttonCar);

      id = R.id.button_charge;
      View buttonCharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonCharge == null) {
        break missingId;
      }
      TemplateButtonArrowBinding binding_buttonCharge = TemplateButtonArrowBinding.bind(buttonCharge);

      id = R.id.button_phonenumber;
      View buttonPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhonenumber == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonPhonenumber = TemplateButtonWhiteBinding.bind(buttonPhonenumber);

      id = R.id.button_place;
      View buttonPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlace == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonPlace = TemplateButtonWhiteBinding.bind(buttonPlace);

      id = R.id.button_send_request;
      View buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }
      TemplateButtonRedBinding binding_buttonSendRequest = TemplateButtonRedBinding.bind(buttonSendRequest);

      // The five headings come next; a missing heading_car stops the binding here even if every
      // later view exists.
      id = R.id.heading_car;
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

      id = R.id.heading_time;
      View headingTime = ViewBindings.findChildViewById(rootView, id);
      if (headingTime == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingTime = TemplateHeading1Binding.bind(headingTime);

      id = R.id.heading_trouble;
      View headingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (headingTrouble == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingTrouble = TemplateHeading1Binding.bind(headingTrouble);

      // From here the table rows follow in field order, and each is wrapped in the template type
      // of its field.
      id = R.id.text_bike_kubun;
      View textBikeKubun = ViewBindings.findChildViewById(rootView, id);
      if (textBikeKubun == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textBikeKubun = TemplateTableUnderlineBinding.bind(textBikeKubun);

      id = R.id.text_bike_name;
      View textBikeName = ViewBindings.findChildViewById(rootView, id);
      if (textBikeName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textBikeName = TemplateTableUnderlineBinding.bind(textBikeName);

      id = R.id.text_bike_numplate;
      View textBikeNumplate = ViewBindings.findChildViewById(rootView, id);
      if (textBikeNumplate == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textBikeNumplate = TemplateTableUnderlineBinding.bind(textBikeNumplate);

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

      id = R.id.text_car_name;
      View textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCarName = TemplateTableUnderlineBinding.bind(textCarName);

      id = R.id.text_car_name_other;
      View textCarNameOther = ViewBindings.findChildViewById(rootView, id);
      if (textCarNameOther == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_textCarNameOther = TemplateTableUnderlineBinding.bind(textCarNameOther);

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

      // Unlike the four client rows before it, text_client5 is wrapped by TemplateTableBinding,
      // which matches its field type.
      id = R.id.text_client5;
      View textClient5 = ViewBindings.findChildViewById(rootView, id);
      if (textClient5 == null) {
        break missingId;
      }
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
      TemplateTableBinding binding_textPlace2 = TemplateTableBinding.bind(textPlace2);

      id = R.id.text_place3;
      View textPlace3 = ViewBindings.findChildViewById(rootView, id);
      if (textPlace3 == null) {
        break missingId;
      }
      TemplateTableBinding binding_textPlace3 = TemplateTableBinding.bind(textPlace3);

      id = R.id.text_time;
      View textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }
      TemplateTableBinding binding_textTime = TemplateTableBinding.bind(textTime);

      id = R.id.text_trouble;
      View textTrouble = ViewBindings.findChildViewById(rootView, id);
      if (textTrouble == null) {
        break missingId;
      }
      TemplateTableBinding binding_textTrouble = TemplateTableBinding.bind(textTrouble);

      // The four TextViews are used directly. findChildViewById infers its return type from the
      // assignment, so no explicit cast appears.
      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // This is the last check; once it passes, all thirty-five lookups have succeeded.
      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so swapping binding_buttonCar and binding_buttonPhonenumber, for example, would still
      // compile but wire each field to the wrong view.
      return new ActivityRescueRequestConfirmBinding((RelativeLayout) rootView,
          binding_buttonAgreement, binding_buttonCar, binding_buttonCharge, binding_buttonPhonenumber,
          binding_buttonPlace, binding_buttonSendRequest, binding_headingCar,
          binding_headingClient, binding_headingPlace, binding_headingTime,
          binding_headingTrouble, binding_textBikeKubun, binding_textBikeName,
          binding_textBikeNumplate, binding_textCar1Shubetu, binding_textCar2Maker,
          binding_textCar3Color, binding_textCar5Numplate, binding_textCar6Weight,
          binding_textCarName, binding_textCarNameOther, binding_textClient1, binding_textClient2,
          binding_textClient3, binding_textClient4, binding_textClient5, binding_textPlace1,
          binding_textPlace2, binding_textPlace3, binding_textTime, binding_textTrouble, textView40,
          textView41, textView42, textView43);
    }
    // Reached only by a break, and getResourceName turns the failed id into its full resource
    // name. For example, a layout without text_time gives a message ending in id/text_time, and
    // text_trouble and textView40 to textView43 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
