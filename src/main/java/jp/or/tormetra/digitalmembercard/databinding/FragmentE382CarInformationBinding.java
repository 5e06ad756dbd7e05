/*
 * Holds typed references to every view in the car information layout, together with the view model
 * bound to it. It also supplies static factories that either inflate that layout or attach to an
 * already inflated one. The factories without a component argument pass the default data binding
 * component to the deprecated overloads, and those hand R.layout.fragment_e382_car_information to
 * ViewDataBinding. A subclass finds the views, passes them to the constructor in parameter order,
 * and implements setViewModel. getViewModel only reads back the mViewModel field that the subclass
 * writes.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E382CarInformationViewModel;

/**
 * Abstract because the subclass supplies view lookup, dirty tracking and executeBindings. The
 * public final fields give fragments direct access to each view without calling findViewById.
 */
public abstract class FragmentE382CarInformationBinding extends ViewDataBinding {
  @NonNull
  public final CommonProgressBar e382Progress;

  @NonNull
  public final TextView e38BikeName;

  @NonNull
  public final TextView e38BikeNameTitle;

  @NonNull
  public final TextView e38BikeNumberPlate;

  @NonNull
  public final TextView e38BikeNumberPlateTitle;

  @NonNull
  public final CommonLinkButton e38ButtonDeleteCarInformation;

  @NonNull
  public final CommonButton e38ButtonEdit;

  @NonNull
  public final TextView e38CarBikeName;

  @NonNull
  public final TextView e38CarBikeNameTitle;

  @NonNull
  public final TextView e38CarColor;

  @NonNull
  public final TextView e38CarColorTitle;

  @NonNull
  public final TextView e38CarMaker;

  @NonNull
  public final TextView e38CarMakerTitle;

  @NonNull
  public final TextView e38CarNameOther;

  @NonNull
  public final TextView e38CarNameOtherTitle;

  @NonNull
  public final TextView e38CarNumberPlate;

  @NonNull
  public final TextView e38CarNumberPlateTitle;

  @NonNull
  public final TextView e38CarType;

  @NonNull
  public final TextView e38CarTypeTitle;

  @NonNull
  public final TextView e38CarWeight;

  @NonNull
  public final TextView e38CarWeightTitle;

  /**
   * These rows are held as plain View, so callers get no TextView methods on them even though they
   * sit beside the text fields.
   */
  @NonNull
  public final View e38Line1;

  @NonNull
  public final View e38Line2;

  @NonNull
  public final View e38Line8;

  @NonNull
  public final View e38LineBikeName;

  @NonNull
  public final View e38LineBikeNumberPlate;

  @NonNull
  public final View e38LineCarBikeName;

  @NonNull
  public final View e38LineCarNameOther;

  @NonNull
  public final CommonHeadlineView e38Section1;

  @NonNull
  public final CommonHeadlineView e38Section2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected E382CarInformationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may register listeners
   * for. Every view argument is stored as given, so a subclass must pass them in exactly this
   * order or fields will point at the wrong views.
   */
  protected FragmentE382CarInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonProgressBar e382Progress, TextView e38BikeName, TextView e38BikeNameTitle,
      TextView e38BikeNumberPlate, TextView e38BikeNumberPlateTitle,
      CommonLinkButton e38ButtonDeleteCarInformation, CommonButton e38ButtonEdit,
      TextView e38CarBikeName, TextView e38CarBikeNameTitle, TextView e38CarColor,
      TextView e38CarColorTitle, TextView e38CarMaker, TextView e38CarMakerTitle,
      TextView e38CarNameOther, TextView e38CarNameOtherTitle, TextView e38CarNumberPlate,
      TextView e38CarNumberPlateTitle, TextView e38CarType, TextView e38CarTypeTitle,
      TextView e38CarWeight, TextView e38CarWeightTitle, View e38Line1, View e38Line2,
      View e38Line8, View e38LineBikeName, View e38LineBikeNumberPlate, View e38LineCarBikeName,
      View e38LineCarNameOther, CommonHeadlineView e38Section1, CommonHeadlineView e38Section2,
      NestedScrollView nestedScrollView) {
    // The base constructor must run first because it keeps the root and the binding component that
    // the rest of the binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.e382Progress = e382Progress;
    this.e38BikeName = e38BikeName;
    this.e38BikeNameTitle = e38BikeNameTitle;
    this.e38BikeNumberPlate = e38BikeNumberPlate;
    this.e38BikeNumberPlateTitle = e38BikeNumberPlateTitle;
    this.e38ButtonDeleteCarInformation = e38ButtonDeleteCarInformation;
    this.e38ButtonEdit = e38ButtonEdit;
    this.e38CarBikeName = e38CarBikeName;
    this.e38CarBikeNameTitle = e38CarBikeNameTitle;
    this.e38CarColor = e38CarColor;
    this.e38CarColorTitle = e38CarColorTitle;
    this.e38CarMaker = e38CarMaker;
    this.e38CarMakerTitle = e38CarMakerTitle;
    this.e38CarNameOther = e38CarNameOther;
    this.e38CarNameOtherTitle = e38CarNameOtherTitle;
    this.e38CarNumberPlate = e38CarNumberPlate;
    this.e38CarNumberPlateTitle = e38CarNumberPlateTitle;
    this.e38CarType = e38CarType;
    this.e38CarTypeTitle = e38CarTypeTitle;
    this.e38CarWeight = e38CarWeight;
    this.e38CarWeightTitle = e38CarWeightTitle;
    this.e38Line1 = e38Line1;
    this.e38Line2 = e38Line2;
    this.e38Line8 = e38Line8;
    this.e38LineBikeName = e38LineBikeName;
    this.e38LineBikeNumberPlate = e38LineBikeNumberPlate;
    this.e38LineCarBikeName = e38LineCarBikeName;
    this.e38LineCarNameOther = e38LineCarNameOther;
    this.e38Section1 = e38Section1;
    this.e38Section2 = e38Section2;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Null is allowed. With no view model, the subclass's bindings fall back to null values.
   */
  public abstract void setViewModel(@Nullable E382CarInformationViewModel viewModel);

  @Nullable
  public E382CarInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the inflated root view.
   */
  @NonNull
  public static FragmentE382CarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE382CarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component. The
    // type argument fixes the result to this class.
    return ViewDataBinding.<FragmentE382CarInformationBinding>inflateInternal(inflater, R.layout.fragment_e382_car_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentE382CarInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE382CarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument factory, but root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentE382CarInformationBinding>inflateInternal(inflater, R.layout.fragment_e382_car_information, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentE382CarInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE382CarInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout id on the given view. The cast assumes the
    // view is the root of fragment_e382_car_information.
    return (FragmentE382CarInformationBinding)bind(component, view, R.layout.fragment_e382_car_information);
  }
}
