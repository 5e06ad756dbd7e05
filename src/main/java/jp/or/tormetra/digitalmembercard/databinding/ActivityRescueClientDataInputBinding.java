/*
 * Holds typed references to the views of the rescue client data input layout, so callers reach
 * each view without repeated id lookups. A caller gets an instance either through inflate, which
 * builds R.layout.activity_rescue_client_data_input and hands its root to bind, or by calling bind
 * directly on a tree it already has. bind looks up each required id under the root in a fixed
 * order and wraps each included sub-layout in its own binding class. It then passes every result
 * to the private constructor, so no instance ever has a null field. If any id is absent, bind
 * throws instead of returning a partial binding.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioGroup;

/**
 * Unchangeable after construction: every field is final and assigned exactly once, and the
 * constructor is private, so each instance comes from bind, including those made through inflate.
 */
public final class ActivityRescueClientDataInputBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to RelativeLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly like the layout id R.id.JAFtitle, which is why it breaks the camel-case pattern
   * of the other fields.
   */
  @NonNull
  public final TextView JAFtitle;

  @NonNull
  public final TextView alertBikeName;

  @NonNull
  public final TextView alertCarBrand;

  @NonNull
  public final TextView alertCarName;

  /**
   * A binding object for an included sub-layout rather than a bare view;
   * TemplateSpinnerRequiredBinding.bind was called on the included root, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding bikeName;

  /**
   * Shares its type with carNumberplate, but each wraps a different included view
   * (bike_numberplate and car_numberplate), so the two are separate instances over separate view
   * trees.
   */
  @NonNull
  public final TemplateInputNumberplateBinding bikeNumberplate;

  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final TemplateInputBinding carBikeName;

  /**
   * carBrand, carName and bikeName all use TemplateSpinnerRequiredBinding; each wraps its own
   * included root, so changing one does not affect the others.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding carBrand;

  /**
   * Unlike carBrand and carName, this one uses TemplateSpinnerBinding, a different template class.
   */
  @NonNull
  public final TemplateSpinnerBinding carColor;

  @NonNull
  public final TemplateSpinnerRequiredBinding carName;

  @NonNull
  public final TemplateInputBinding carNameOther;

  /**
   * Wraps the view found under R.id.car_name_placeholder in its own binding class, like the other
   * included layouts.
   */
  @NonNull
  public final CarNameSpinnerPlaceholderBinding carNamePlaceholder;

  @NonNull
  public final TemplateInputNumberplateBinding carNumberplate;

  @NonNull
  public final TemplateInputCarWeightBinding carWeight;

  /**
   * The id behind this field is checkBox_memberNumberUnknown; the field name is the camel-case
   * form with the underscore dropped.
   */
  @NonNull
  public final CheckBox checkBoxMemberNumberUnknown;

  /**
   * The four name fields are plain EditText views found directly under the root, not wrapped in a
   * template binding.
   */
  @NonNull
  public final EditText editTextFamilyName;

  @NonNull
  public final EditText editTextFamilyNameKana;

  @NonNull
  public final EditText editTextGivenName;

  @NonNull
  public final EditText editTextGivenNameKana;

  @NonNull
  public final TemplateHeading1Binding heading1;

  /**
   * Same class as heading1 but a separate instance built from R.id.heading2.
   */
  @NonNull
  public final TemplateHeading1Binding heading2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same template class as carBikeName and carNameOther; three independent TemplateInputBinding
   * instances, one per included view.
   */
  @NonNull
  public final TemplateInputBinding inputMember;

  @NonNull
  public final LinearLayout linearAdmission;

  /**
   * Uses TemplateInputRequiredBinding, a different class from the TemplateInputBinding used by
   * inputMember, carBikeName and carNameOther.
   */
  @NonNull
  public final TemplateInputRequiredBinding phonenumber;

  @NonNull
  public final TemplateRadioCartypeBinding radio1;

  /**
   * Both member radio buttons are looked up from the root, not from radioGroupMember, so they are
   * found wherever they sit under the root.
   */
  @NonNull
  public final CommonRadioButton radioButtonMemberFalse;

  @NonNull
  public final CommonRadioButton radioButtonMemberTrue;

  /**
   * CommonRadioGroup is a project view class; bind only checks that a view with this id exists and
   * has that type.
   */
  @NonNull
  public final CommonRadioGroup radioGroupMember;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Each text_alert id gets its own TextView field; bind requires all of them to be present even
   * if they are hidden at runtime.
   */
  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textAlertCarBikeName;

  @NonNull
  public final TextView textAlertCheck;

  @NonNull
  public final TextView textAlertIncorrectKana;

  @NonNull
  public final TextView textAlertIncorrectName;

  @NonNull
  public final TextView textAlertInputMember;

  @NonNull
  public final TextView textAlertLimitKana;

  @NonNull
  public final TextView textAlertLimitName;

  @NonNull
  public final TextView textAlertPhonenumber;

  /**
   * The numbered TextView fields keep the layout ids as they stand; declarations follow string
   * order of the ids, which puts textView10, 11 and 13 before textView5.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView7a;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView8a;

  @NonNull
  public final TextView textView9;

  /**
   * Private so that only bind, which has already null-checked every view, can create instances;
   * parameters follow the field order, so adding a view means updating the field list, this
   * parameter list, the assignments and the call at the end of bind together.
   */
  private ActivityRescueClientDataInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView JAFtitle, @NonNull TextView alertBikeName, @NonNull TextView alertCarBrand,
      @NonNull TextView alertCarName, @NonNull TemplateSpinnerRequiredBinding bikeName,
      @NonNull TemplateInputNumberplateBinding bikeNumberplate,
      @NonNull BottomButtonLayout bottomButtonLayout, @NonNull TemplateInputBinding carBikeName,
      @NonNull TemplateSpinnerRequiredBinding carBrand, @NonNull TemplateSpinnerBinding carColor,
      @NonNull TemplateSpinnerRequiredBinding carName, @NonNull TemplateInputBinding carNameOther,
      @NonNull CarNameSpinnerPlaceholderBinding carNamePlaceholder,
      @NonNull TemplateInputNumberplateBinding carNumberplate,
      @NonNull TemplateInputCarWeightBinding carWeight,
      @NonNull CheckBox checkBoxMemberNumberUnknown, @NonNull EditText editTextFamilyName,
      @NonNull EditText editTextFamilyNameKana, @NonNull EditText editTextGivenName,
      @NonNull EditText editTextGivenNameKana, @NonNull TemplateHeading1Binding heading1,
      @NonNull TemplateHeading1Binding heading2, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TemplateInputBinding inputMember,
      @NonNull LinearLayout linearAdmission, @NonNull TemplateInputRequiredBinding phonenumber,
      @NonNull TemplateRadioCartypeBinding radio1,
      @NonNull CommonRadioButton radioButtonMemberFalse,
      @NonNull CommonRadioButton radioButtonMemberTrue,
      @NonNull CommonRadioGroup radioGroupMember, @NonNull ScrollView scrollView,
      @NonNull TextView textAlert, @NonNull TextView textAlertCarBikeName,
      @NonNull TextView textAlertCheck, @NonNull TextView textAlertIncorrectKana,
      @NonNull TextView textAlertIncorrectName, @NonNull TextView textAlertInputMember,
      @NonNull TextView textAlertLimitKana, @NonNull TextView textAlertLimitName,
      @NonNull TextView textAlertPhonenumber, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView7a,
      @NonNull TextView textView8, @NonNull TextView textView8a, @NonNull TextView textView9) {
    // Plain one-to-one assignments; no copying or validation happens here because bind has already
    // done the checks.
    this.rootView = rootView;
    this.JAFtitle = JAFtitle;
    this.alertBikeName = alertBikeName;
    this.alertCarBrand = alertCarBrand;
    this.alertCarName = alertCarName;
    this.bikeName = bikeName;
    this.bikeNumberplate = bikeNumberplate;
    this.bottomButtonLayout = bottomButtonLayout;
    this.carBikeName = carBikeName;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carName = carName;
    this.carNameOther = carNameOther;
    this.carNamePlaceholder = carNamePlaceholder;
    this.carNumberplate = carNumberplate;
    this.carWeight = carWeight;
    this.checkBoxMemberNumberUnknown = checkBoxMemberNumberUnknown;
    this.editTextFamilyName = editTextFamilyName;
    this.editTextFamilyNameKana = editTextFamilyNameKana;
    this.editTextGivenName = editTextGivenName;
    this.editTextGivenNameKana = editTextGivenNameKana;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.inputMember = inputMember;
    this.linearAdmission = linearAdmission;
    this.phonenumber = phonenumber;
    this.radio1 = radio1;
    this.radioButtonMemberFalse = radioButtonMemberFalse;
    this.radioButtonMemberTrue = radioButtonMemberTrue;
    this.radioGroupMember = radioGroupMember;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
    this.textAlertCarBikeName = textAlertCarBikeName;
    this.textAlertCheck = textAlertCheck;
    this.textAlertIncorrectKana = textAlertIncorrectKana;
    this.textAlertIncorrectName = textAlertIncorrectName;
    this.textAlertInputMember = textAlertInputMember;
    this.textAlertLimitKana = textAlertLimitKana;
    this.textAlertLimitName = textAlertLimitName;
    this.textAlertPhonenumber = textAlertPhonenumber;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView7a = textView7a;
    this.textView8 = textView8;
    this.textView8a = textView8a;
    this.textView9 = textView9;
  }

  /**
   * Returns RelativeLayout, narrower than the View declared by ViewBinding.getRoot, so callers
   * needn't cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds a detached tree and cannot give the root layout params
   * from a container; the caller is responsible for placing getRoot() somewhere visible.
   */
  @NonNull
  public static ActivityRescueClientDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityRescueClientDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, which
    // is what bind needs; a non-null parent still lets the inflater give the root layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.activity_rescue_client_data_input, parent, false);
    if (attachToParent) {
      // Attaching after inflation instead of through the inflater keeps root pointing at the
      // layout's top view; addView appends it as parent's last child.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks and the cast in bind apply to freshly
    // inflated trees as well.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from the matching layout. The lookups only read the tree and
   * do not change it, and the method returns normally only when every required id was found.
   */
  @NonNull
  public static ActivityRescueClientDataInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and reassigned before every lookup, so when a
    // lookup fails and breaks out, id still holds the id that was missing. The label shares its
    // name with the String local further down; labels and variables live in separate namespaces,
    // so Java accepts both.
    missingId: {
      // Lookups run in field order, and the first absent id stops the search; for example, if
      // heading2 and textView9 are both missing, only heading2 is reported.
      id = R.id.JAFtitle;
      // findChildViewById returns null when no view has this id; the result is cast to the local's
      // declared type, so a view of the wrong class throws ClassCastException here instead of
      // breaking out.
      TextView JAFtitle = ViewBindings.findChildViewById(rootView, id);
      if (JAFtitle == null) {
        break missingId;
      }

      id = R.id.alert_bike_name;
      TextView alertBikeName = ViewBindings.findChildViewById(rootView, id);
      if (alertBikeName == null) {
        break missingId;
      }

      id = R.id.alert_car_brand;
      TextView alertCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (alertCarBrand == null) {
        break missingId;
      }

      id = R.id.alert_car_name;
      TextView alertCarName = ViewBindings.findChildViewById(rootView, id);
      if (alertCarName == null) {
        break missingId;
      }

      id = R.id.bike_name;
      // The included root is fetched as a plain View and null-checked before its binding class is
      // built, so the template's bind always receives a non-null view.
      View bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding binding_bikeName = TemplateSpinnerRequiredBinding.bind(bikeName);

      id = R.id.bike_numberplate;
      View bikeNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (bikeNumberplate == null) {
        break missingId;
      }
      TemplateInputNumberplateBinding binding_bikeNumberplate = TemplateInputNumberplateBinding.bind(bikeNumberplate);

      id = R.id.bottom_button_layout;
      // BottomButtonLayout is a project view class found by id like the platform widgets; it is
      // not wrapped in a binding.
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.car_bike_name;
      View carBikeName = ViewBindings.findChildViewById(rootView, id);
      if (carBikeName == null) {
        break missingId;
      }
      TemplateInputBinding binding_carBikeName = TemplateInputBinding.bind(carBikeName);

      id = R.id.car_brand;
      View carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding binding_carBrand = TemplateSpinnerRequiredBinding.bind(carBrand);

      id = R.id.car_color;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }
      TemplateSpinnerBinding binding_carColor = TemplateSpinnerBinding.bind(carColor);

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding binding_carName = TemplateSpinnerRequiredBinding.bind(carName);

      // carNameOther and carBikeName are both TemplateInputBinding, each built from its own
      // included root.
      id = R.id.car_name_other;
      View carNameOther = ViewBindings.findChildViewById(rootView, id);
      if (carNameOther == null) {
        break missingId;
      }
      TemplateInputBinding binding_carNameOther = TemplateInputBinding.bind(carNameOther);

      id = R.id.car_name_placeholder;
      View carNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (carNamePlaceholder == null) {
        break missingId;
      }
      CarNameSpinnerPlaceholderBinding binding_carNamePlaceholder = CarNameSpinnerPlaceholderBinding.bind(carNamePlaceholder);

      id = R.id.car_numberplate;
      View carNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (carNumberplate == null) {
        break missingId;
      }
      TemplateInputNumberplateBinding binding_carNumberplate = TemplateInputNumberplateBinding.bind(carNumberplate);

      id = R.id.car_weight;
      View carWeight = ViewBindings.findChildViewById(rootView, id);
      if (carWeight == null) {
        break missingId;
      }
      TemplateInputCarWeightBinding binding_carWeight = TemplateInputCarWeightBinding.bind(carWeight);

      // The id mixes camelCase and underscores; the local and field names drop the underscore, but
      // the lookup must use the id exactly as written.
      id = R.id.checkBox_memberNumberUnknown;
      CheckBox checkBoxMemberNumberUnknown = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMemberNumberUnknown == null) {
        break missingId;
      }

      id = R.id.editText_family_name;
      EditText editTextFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFamilyName == null) {
        break missingId;
      }

      id = R.id.editText_family_name_kana;
      EditText editTextFamilyNameKana = ViewBindings.findChildViewById(rootView, id);
      if (editTextFamilyNameKana == null) {
        break missingId;
      }

      id = R.id.editText_given_name;
      EditText editTextGivenName = ViewBindings.findChildViewById(rootView, id);
      if (editTextGivenName == null) {
        break missingId;
      }

      id = R.id.editText_given_name_kana;
      EditText editTextGivenNameKana = ViewBindings.findChildViewById(rootView, id);
      if (editTextGivenNameKana == null) {
        break missingId;
      }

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

      // imageView and imageView2 are looked up and required like every other view, so removing
      // either from the layout makes bind throw.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.input_member;
      View inputMember = ViewBindings.findChildViewById(rootView, id);
      if (inputMember == null) {
        break missingId;
      }
      TemplateInputBinding binding_inputMember = TemplateInputBinding.bind(inputMember);

      id = R.id.linear_admission;
      LinearLayout linearAdmission = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmission == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      View phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }
      TemplateInputRequiredBinding binding_phonenumber = TemplateInputRequiredBinding.bind(phonenumber);

      // radio1 is an included layout wrapped in TemplateRadioCartypeBinding, unlike the member
      // radio buttons, which are bare CommonRadioButton views.
      id = R.id.radio1;
      View radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }
      TemplateRadioCartypeBinding binding_radio1 = TemplateRadioCartypeBinding.bind(radio1);

      id = R.id.radioButton_memberFalse;
      CommonRadioButton radioButtonMemberFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMemberFalse == null) {
        break missingId;
      }

      id = R.id.radioButton_memberTrue;
      CommonRadioButton radioButtonMemberTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMemberTrue == null) {
        break missingId;
      }

      id = R.id.radio_group_member;
      // The group is required independently of its buttons; each of the three lookups can fail on
      // its own.
      CommonRadioGroup radioGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMember == null) {
        break missingId;
      }

      // scroll_view is also looked up from rootView, so views inside the scroll view are found
      // through the same root-based search.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.text_alert_car_bike_name;
      TextView textAlertCarBikeName = ViewBindings.findChildViewById(rootView, id);
      if (textAlertCarBikeName == null) {
        break missingId;
      }

      id = R.id.text_alert_check;
      TextView textAlertCheck = ViewBindings.findChildViewById(rootView, id);
      if (textAlertCheck == null) {
        break missingId;
      }

      id = R.id.text_alert_incorrect_kana;
      TextView textAlertIncorrectKana = ViewBindings.findChildViewById(rootView, id);
      if (textAlertIncorrectKana == null) {
        break missingId;
      }

      id = R.id.text_alert_incorrect_name;
      TextView textAlertIncorrectName = ViewBindings.findChildViewById(rootView, id);
      if (textAlertIncorrectName == null) {
        break missingId;
      }

      id = R.id.text_alert_input_member;
      TextView textAlertInputMember = ViewBindings.findChildViewById(rootView, id);
      if (textAlertInputMember == null) {
        break missingId;
      }

      id = R.id.text_alert_limit_kana;
      TextView textAlertLimitKana = ViewBindings.findChildViewById(rootView, id);
      if (textAlertLimitKana == null) {
        break missingId;
      }

      id = R.id.text_alert_limit_name;
      TextView textAlertLimitName = ViewBindings.findChildViewById(rootView, id);
      if (textAlertLimitName == null) {
        break missingId;
      }

      id = R.id.text_alert_phonenumber;
      TextView textAlertPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textAlertPhonenumber == null) {
        break missingId;
      }

      // Each numbered TextView has its own lookup; this run is in the same string order as the
      // fields, so textView5 is checked after textView13.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView7a;
      TextView textView7a = ViewBindings.findChildViewById(rootView, id);
      if (textView7a == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView8a;
      TextView textView8a = ViewBindings.findChildViewById(rootView, id);
      if (textView8a == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast to RelativeLayout here, so
      // binding a tree whose root is another class throws ClassCastException even though every id
      // was found. Included layouts are passed as their binding_ locals, the rest as views.
      return new ActivityRescueClientDataInputBinding((RelativeLayout) rootView, JAFtitle,
          alertBikeName, alertCarBrand, alertCarName, binding_bikeName, binding_bikeNumberplate,
          bottomButtonLayout, binding_carBikeName, binding_carBrand, binding_carColor,
          binding_carName, binding_carNameOther, binding_carNamePlaceholder, binding_carNumberplate,
          binding_carWeight, checkBoxMemberNumberUnknown, editTextFamilyName, editTextFamilyNameKana,
          editTextGivenName, editTextGivenNameKana, binding_heading1, binding_heading2, imageView,
          imageView2, binding_inputMember, linearAdmission, binding_phonenumber, binding_radio1,
          radioButtonMemberFalse, radioButtonMemberTrue, radioGroupMember, scrollView, textAlert,
          textAlertCarBikeName, textAlertCheck, textAlertIncorrectKana, textAlertIncorrectName,
          textAlertInputMember, textAlertLimitKana, textAlertLimitName, textAlertPhonenumber,
          textView10, textView11, textView13, textView5, textView6, textView7, textView7a,
          textView8, textView8a, textView9);
    }
    // Runs only after a break out of missingId; getResourceName turns the failing int id into its
    // full resource name, such as a package name followed by :id/scroll_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need not catch it; a layout lacking any id
    // listed above fails at bind time rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
