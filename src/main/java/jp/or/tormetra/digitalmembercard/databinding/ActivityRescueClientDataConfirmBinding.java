/*
 * Holds typed references to the views of the rescue client data confirm layout, so callers reach
 * each widget through a field instead of looking it up by ID each time. Callers either call
 * inflate, which builds the view tree from the layout resource and then passes its root to bind,
 * or call bind directly on a tree that is already inflated. bind looks up every required child by
 * ID in a fixed order, wraps each included template view in that template's own binding, and hands
 * the results to the private constructor. The first ID that cannot be found stops the process with
 * an exception that names it. After construction the object only holds final references and
 * changes no state.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

/**
 * Each public field is final and set exactly once. A field typed as a Template...Binding gives
 * access to the views inside that included sub-layout, while a field typed as a plain widget
 * points straight at that widget.
 */
public final class ActivityRescueClientDataConfirmBinding implements ViewBinding {
  /**
   * The top-level view of the layout and the value returned by getRoot. bind casts whatever root
   * it receives to RelativeLayout, so a layout whose root is some other type fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateButtonLongBinding buttonAdd;

  @NonNull
  public final TemplateButtonBlueBinding buttonConfirm;

  @NonNull
  public final TemplateButtonBlueBinding buttonEditClient;

  @NonNull
  public final TemplateButtonWhiteBinding buttonEditPhone;

  @NonNull
  public final TemplateTableUnderlineBinding carBrand;

  @NonNull
  public final TemplateTableUnderlineBinding carColor;

  @NonNull
  public final TemplateTableUnderlineBinding carName;

  @NonNull
  public final TemplateTableUnderlineBinding carNameOther;

  @NonNull
  public final TemplateTableUnderlineBinding carNumberplate;

  @NonNull
  public final TemplateTableUnderlineBinding carType;

  @NonNull
  public final TemplateTableUnderlineBinding carTypeForCompany;

  /**
   * carWeight, plateForCompany and table4 use TemplateTableBinding, while the other car and table
   * fields use TemplateTableUnderlineBinding. If the layout switches which template one of these
   * includes, the type here and the matching bind call must change together.
   */
  @NonNull
  public final TemplateTableBinding carWeight;

  @NonNull
  public final TemplateHeading1Binding heading1;

  @NonNull
  public final TemplateHeading1Binding heading2;

  @NonNull
  public final ListView listCar;

  @NonNull
  public final LinearLayout memberFalse;

  @NonNull
  public final TemplateTableBinding plateForCompany;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionSelectCarInstruction;

  @NonNull
  public final TemplateTableUnderlineBinding table1;

  @NonNull
  public final TemplateTableUnderlineBinding table2;

  @NonNull
  public final TemplateTableUnderlineBinding table3;

  @NonNull
  public final TemplateTableBinding table4;

  @NonNull
  public final TextView textAlertCarNotSelected;

  @NonNull
  public final TextView textAlertPhoneNumber;

  @NonNull
  public final TextView textSelectCarInstruction;

  @NonNull
  public final TextView textTopAlert;

  @NonNull
  public final TextView textTopMessage;

  @NonNull
  public final TextView textView29;

  /**
   * Private, so the only way to get an instance is through bind or inflate. That means every field
   * has already passed a null check. Many parameters share a type, such as the seven
   * TemplateTableUnderlineBinding car fields, so swapping two arguments at the call site would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityRescueClientDataConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonLongBinding buttonAdd, @NonNull TemplateButtonBlueBinding buttonConfirm,
      @NonNull TemplateButtonBlueBinding buttonEditClient,
      @NonNull TemplateButtonWhiteBinding buttonEditPhone, @NonNull TemplateTableUnderlineBinding carBrand,
      @NonNull TemplateTableUnderlineBinding carColor, @NonNull TemplateTableUnderlineBinding carName,
      @NonNull TemplateTableUnderlineBinding carNameOther,
      @NonNull TemplateTableUnderlineBinding carNumberplate,
      @NonNull TemplateTableUnderlineBinding carType,
      @NonNull TemplateTableUnderlineBinding carTypeForCompany, @NonNull TemplateTableBinding carWeight,
      @NonNull TemplateHeading1Binding heading1, @NonNull TemplateHeading1Binding heading2,
      @NonNull ListView listCar, @NonNull LinearLayout memberFalse,
      @NonNull TemplateTableBinding plateForCompany, @NonNull CommonProgressBar progress,
      @NonNull ScrollView scrollView, @NonNull LinearLayout sectionSelectCarInstruction,
      @NonNull TemplateTableUnderlineBinding table1, @NonNull TemplateTableUnderlineBinding table2,
      @NonNull TemplateTableUnderlineBinding table3, @NonNull TemplateTableBinding table4,
      @NonNull TextView textAlertCarNotSelected, @NonNull TextView textAlertPhoneNumber,
      @NonNull TextView textSelectCarInstruction, @NonNull TextView textTopAlert,
      @NonNull TextView textTopMessage, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonConfirm = buttonConfirm;
    this.buttonEditClient = buttonEditClient;
    this.buttonEditPhone = buttonEditPhone;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carName = carName;
    this.carNameOther = carNameOther;
    this.carNumberplate = carNumberplate;
    this.carType = carType;
    this.carTypeForCompany = carTypeForCompany;
    this.carWeight = carWeight;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.listCar = listCar;
    this.memberFalse = memberFalse;
    this.plateForCompany = plateForCompany;
    this.progress = progress;
    this.scrollView = scrollView;
    this.sectionSelectCarInstruction = sectionSelectCarInstruction;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.textAlertCarNotSelected = textAlertCarNotSelected;
    this.textAlertPhoneNumber = textAlertPhoneNumber;
    this.textSelectCarInstruction = textSelectCarInstruction;
    this.textTopAlert = textTopAlert;
    this.textTopMessage = textTopMessage;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, not a copy and not a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityRescueClientDataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing gets attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueClientDataConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This makes the
    // returned view the layout's own root rather than the parent, which is what bind needs to find
    // the children and cast the root.
    View root = inflater.inflate(R.layout.activity_rescue_client_data_confirm, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException.
    // Attaching only happens when a parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueClientDataConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed. The error message below is built from that ID.
    int id;
    // Each failed lookup breaks out of this block to the error path after it. A successful run
    // never reaches that path, because it returns from inside the block.
    missingId: {
      id = R.id.button_add;
      // Searches rootView's descendants for the ID. A null result means the layout has no view
      // with that ID.
      View buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }
      // The nested bind checks the template's own required children. A template missing one of
      // them throws from inside that call, naming the template's ID rather than button_add.
      TemplateButtonLongBinding binding_buttonAdd = TemplateButtonLongBinding.bind(buttonAdd);

      id = R.id.button_confirm;
      View buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonConfirm = TemplateButtonBlueBinding.bind(buttonConfirm);

      id = R.id.button_edit_client;
      View buttonEditClient = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditClient == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonEditClient = TemplateButtonBlueBinding.bind(buttonEditClient);

      id = R.id.button_edit_phone;
      View buttonEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditPhone == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonEditPhone = TemplateButtonWhiteBinding.bind(buttonEditPhone);

      id = R.id.car_brand;
      View carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carBrand = TemplateTableUnderlineBinding.bind(carBrand);

      id = R.id.car_color;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carColor = TemplateTableUnderlineBinding.bind(carColor);

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carName = TemplateTableUnderlineBinding.bind(carName);

      id = R.id.car_name_other;
      View carNameOther = ViewBindings.findChildViewById(rootView, id);
      if (carNameOther == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carNameOther = TemplateTableUnderlineBinding.bind(carNameOther);

      id = R.id.car_numberplate;
      View carNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (carNumberplate == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carNumberplate = TemplateTableUnderlineBinding.bind(carNumberplate);

      id = R.id.car_type;
      View carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carType = TemplateTableUnderlineBinding.bind(carType);

      id = R.id.car_type_for_company;
      View carTypeForCompany = ViewBindings.findChildViewById(rootView, id);
      if (carTypeForCompany == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_carTypeForCompany = TemplateTableUnderlineBinding.bind(carTypeForCompany);

      id = R.id.car_weight;
      View carWeight = ViewBindings.findChildViewById(rootView, id);
      if (carWeight == null) {
        break missingId;
      }
      TemplateTableBinding binding_carWeight = TemplateTableBinding.bind(carWeight);

      id = R.id.heading1;
      View heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_heading1 = TemplateHeading1Binding.bind(heading1);

      id = R.id.heading2;
      View heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_heading2 = TemplateHeading1Binding.bind(heading2);

      id = R.id.list_car;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // ListView fails with a ClassCastException here. The missing-ID message is not reached in
      // that case.
      ListView listCar = ViewBindings.findChildViewById(rootView, id);
      if (listCar == null) {
        break missingId;
      }

      id = R.id.member_false;
      LinearLayout memberFalse = ViewBindings.findChildViewById(rootView, id);
      if (memberFalse == null) {
        break missingId;
      }

      id = R.id.plate_for_company;
      View plateForCompany = ViewBindings.findChildViewById(rootView, id);
      if (plateForCompany == null) {
        break missingId;
      }
      TemplateTableBinding binding_plateForCompany = TemplateTableBinding.bind(plateForCompany);

      // Unlike the template fields, progress is stored as the view itself, a CommonProgressBar
      // found by ID, with no nested binding.
      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_select_car_instruction;
      LinearLayout sectionSelectCarInstruction = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectCarInstruction == null) {
        break missingId;
      }

      id = R.id.table1;
      View table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_table1 = TemplateTableUnderlineBinding.bind(table1);

      id = R.id.table2;
      View table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_table2 = TemplateTableUnderlineBinding.bind(table2);

      id = R.id.table3;
      View table3 = ViewBindings.findChildViewById(rootView, id);
      if (table3 == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding binding_table3 = TemplateTableUnderlineBinding.bind(table3);

      id = R.id.table4;
      View table4 = ViewBindings.findChildViewById(rootView, id);
      if (table4 == null) {
        break missingId;
      }
      TemplateTableBinding binding_table4 = TemplateTableBinding.bind(table4);

      id = R.id.text_alert_car_not_selected;
      TextView textAlertCarNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (textAlertCarNotSelected == null) {
        break missingId;
      }

      id = R.id.text_alert_phone_number;
      TextView textAlertPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textAlertPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_select_car_instruction;
      TextView textSelectCarInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCarInstruction == null) {
        break missingId;
      }

      id = R.id.text_top_alert;
      TextView textTopAlert = ViewBindings.findChildViewById(rootView, id);
      if (textTopAlert == null) {
        break missingId;
      }

      id = R.id.text_top_message;
      TextView textTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (textTopMessage == null) {
        break missingId;
      }

      // The ID is used exactly as it appears in the layout. The order of these lookups only
      // decides which ID gets reported when more than one is missing, because the first miss wins.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. For included views, the nested binding objects
      // are passed, not the raw views.
      return new ActivityRescueClientDataConfirmBinding((RelativeLayout) rootView, binding_buttonAdd,
          binding_buttonConfirm, binding_buttonEditClient, binding_buttonEditPhone,
          binding_carBrand, binding_carColor, binding_carName, binding_carNameOther,
          binding_carNumberplate, binding_carType, binding_carTypeForCompany, binding_carWeight,
          binding_heading1, binding_heading2, listCar, memberFalse, binding_plateForCompany,
          progress, scrollView, sectionSelectCarInstruction, binding_table1, binding_table2,
          binding_table3, binding_table4, textAlertCarNotSelected, textAlertPhoneNumber,
          textSelectCarInstruction, textTopAlert, textTopMessage, textView29);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name. For example,
    // if text_top_message were the first view not found, id would still hold
    // R.id.text_top_message, and the message would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding and never
    // need to null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
