/*
 * Binds the rescue car detail edit form to typed fields so an activity can reach its alerts,
 * inputs, spinners and buttons directly. inflate builds the tree from
 * R.layout.activity_rescue_car_detail_edit and passes its root to bind. bind looks up nineteen
 * child ids in a fixed order. Plain views such as TextView, LinearLayout and ScrollView are used
 * as found, and each included template is wrapped in its own binding. Only when every lookup
 * succeeds does bind call the private constructor, so each public field of a returned instance
 * refers to a view that was found.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

public final class ActivityRescueCarDetailEditBinding implements ViewBinding {
  /**
   * Root that getRoot returns; bind casts the inflated root to RelativeLayout, so a layout whose
   * top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain TextView taken straight from the layout; no template binding wraps it.
   */
  @NonNull
  public final TextView alertBikeName;

  @NonNull
  public final TextView alertCarBrand;

  @NonNull
  public final TextView alertCarName;

  /**
   * bikeName, carBrand and carName use the required spinner template, while carColor uses
   * TemplateSpinnerBinding, so moving a field between the two means changing its type here, in the
   * constructor and in bind.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding bikeName;

  @NonNull
  public final TemplateInputNumberplateBinding bikeNumberplate;

  /**
   * A plain LinearLayout, unlike bikeNumberplate, which wraps the numberplate input template; the
   * two are separate views with separate ids.
   */
  @NonNull
  public final LinearLayout bikeNumberplate2;

  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final TemplateInputBinding carBikeName;

  @NonNull
  public final TemplateSpinnerRequiredBinding carBrand;

  @NonNull
  public final TemplateSpinnerBinding carColor;

  @NonNull
  public final TemplateSpinnerRequiredBinding carName;

  @NonNull
  public final TemplateInputBinding carNameOther;

  @NonNull
  public final TemplateInputNumberplateBinding carNumberplate;

  @NonNull
  public final TemplateInputCarWeightBinding carWeight;

  @NonNull
  public final TextView headerWarning;

  @NonNull
  public final TemplateHeading1Binding heading1;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final TemplateRadioCartypeBinding radio1;

  @NonNull
  public final ScrollView scrollView;

  private ActivityRescueCarDetailEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertBikeName, @NonNull TextView alertCarBrand,
      @NonNull TextView alertCarName, @NonNull TemplateSpinnerRequiredBinding bikeName,
      @NonNull TemplateInputNumberplateBinding bikeNumberplate,
      @NonNull LinearLayout bikeNumberplate2, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateInputBinding carBikeName,
      @NonNull TemplateSpinnerRequiredBinding carBrand, @NonNull TemplateSpinnerBinding carColor,
      @NonNull TemplateSpinnerRequiredBinding carName, @NonNull TemplateInputBinding carNameOther,
      @NonNull TemplateInputNumberplateBinding carNumberplate,
      @NonNull TemplateInputCarWeightBinding carWeight, @NonNull TextView headerWarning,
      @NonNull TemplateHeading1Binding heading1, @NonNull CommonProgressBar progress,
      @NonNull TemplateRadioCartypeBinding radio1, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertBikeName = alertBikeName;
    this.alertCarBrand = alertCarBrand;
    this.alertCarName = alertCarName;
    this.bikeName = bikeName;
    this.bikeNumberplate = bikeNumberplate;
    this.bikeNumberplate2 = bikeNumberplate2;
    this.bottomButtonLayout = bottomButtonLayout;
    this.carBikeName = carBikeName;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carName = carName;
    this.carNameOther = carNameOther;
    this.carNumberplate = carNumberplate;
    this.carWeight = carWeight;
    this.headerWarning = headerWarning;
    this.heading1 = heading1;
    this.progress = progress;
    this.radio1 = radio1;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRescueCarDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always given false for attaching, so the parent only lends layout params and
   * the result is the inflated root rather than the parent; the root is added by hand afterward.
   * With attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityRescueCarDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescue_car_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first absent id ends the block, so only the earliest
   * missing view is named even if several are gone. findChildViewById returns the type that each
   * local variable declares, so if a view in the layout has a different class, the assignment
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ActivityRescueCarDetailEditBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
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
      View bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding bikeName1 = TemplateSpinnerRequiredBinding.bind(bikeName);

      id = R.id.bike_numberplate;
      View bikeNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (bikeNumberplate == null) {
        break missingId;
      }
      TemplateInputNumberplateBinding bikeNumberplate1 = TemplateInputNumberplateBinding.bind(bikeNumberplate);

      // The local bikeNumberplate1 above is the template binding, and this bikeNumberplate2 is a
      // separate layout view; keep the two distinct when passing them to the constructor.
      id = R.id.bike_numberplate2;
      LinearLayout bikeNumberplate2 = ViewBindings.findChildViewById(rootView, id);
      if (bikeNumberplate2 == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.car_bike_name;
      View carBikeName = ViewBindings.findChildViewById(rootView, id);
      if (carBikeName == null) {
        break missingId;
      }
      TemplateInputBinding carBikeName1 = TemplateInputBinding.bind(carBikeName);

      id = R.id.car_brand;
      View carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding carBrand1 = TemplateSpinnerRequiredBinding.bind(carBrand);

      id = R.id.car_color;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }
      TemplateSpinnerBinding carColor1 = TemplateSpinnerBinding.bind(carColor);

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding carName1 = TemplateSpinnerRequiredBinding.bind(carName);

      id = R.id.car_name_other;
      View carNameOther = ViewBindings.findChildViewById(rootView, id);
      if (carNameOther == null) {
        break missingId;
      }
      TemplateInputBinding carNameOther1 = TemplateInputBinding.bind(carNameOther);

      id = R.id.car_numberplate;
      View carNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (carNumberplate == null) {
        break missingId;
      }
      TemplateInputNumberplateBinding carNumberplate1 = TemplateInputNumberplateBinding.bind(carNumberplate);

      id = R.id.car_weight;
      View carWeight = ViewBindings.findChildViewById(rootView, id);
      if (carWeight == null) {
        break missingId;
      }
      TemplateInputCarWeightBinding carWeight1 = TemplateInputCarWeightBinding.bind(carWeight);

      id = R.id.header_warning;
      TextView headerWarning = ViewBindings.findChildViewById(rootView, id);
      if (headerWarning == null) {
        break missingId;
      }

      // The local heading1 is the raw View and heading11 is its binding; the same pattern gives
      // radio1 and radio11 below, and the constructor takes the bindings, not the raw views.
      id = R.id.heading1;
      View heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }
      TemplateHeading1Binding heading11 = TemplateHeading1Binding.bind(heading1);

      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio1;
      View radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }
      TemplateRadioCartypeBinding radio11 = TemplateRadioCartypeBinding.bind(radio1);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which lists the same nineteen
      // views in the same order as the lookups.
      return new ActivityRescueCarDetailEditBinding((RelativeLayout) rootView, alertBikeName,
          alertCarBrand, alertCarName, bikeName1, bikeNumberplate1, bikeNumberplate2,
          bottomButtonLayout, carBikeName1, carBrand1, carColor1, carName1, carNameOther1,
          carNumberplate1, carWeight1, headerWarning, heading11, progress, radio11, scrollView);
    }
    // For example, if every id through car_weight is found but header_warning is not, id holds
    // R.id.header_warning, and the message ends with a name of the form package:id/header_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
