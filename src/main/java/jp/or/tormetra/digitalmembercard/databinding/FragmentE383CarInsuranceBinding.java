/*
 * Holds typed references to the views of the car insurance layout and the view model bound to it.
 * It supplies static factories that inflate or bind R.layout.fragment_e383_car_insurance. The
 * overloads without a component argument pass the default data binding component to the deprecated
 * overloads, which call into ViewDataBinding. A subclass locates the views, passes them to the
 * constructor in parameter order, and implements setViewModel. getViewModel only returns the
 * mViewModel field that the subclass sets.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModel;

/**
 * Abstract because a subclass supplies view lookup and binding logic. The public final view fields
 * give fragments direct access to each view.
 */
public abstract class FragmentE383CarInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final CommonProgressBar e383Progress;

  @NonNull
  public final CommonLinkButton e38ButtonDelete;

  @NonNull
  public final CommonButton e38ButtonEdit;

  @NonNull
  public final TextView e38CarForm;

  @NonNull
  public final TextView e38CarFormTitle;

  @NonNull
  public final TextView e38CarMaker;

  @NonNull
  public final TextView e38CarMakerTitle;

  @NonNull
  public final TextView e38CarNumberPlate;

  @NonNull
  public final TextView e38CarNumberPlateTitle;

  @NonNull
  public final TextView e38CarType;

  @NonNull
  public final TextView e38CarTypeTitle;

  @NonNull
  public final TextView e38CarVin;

  @NonNull
  public final TextView e38CarVinTitle;

  @NonNull
  public final View e38Line1;

  @NonNull
  public final View e38Line2;

  @NonNull
  public final View e38Line3;

  @NonNull
  public final View e38Line4;

  @NonNull
  public final CommonHeadlineView e38Section1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected E383CarInsuranceViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's listener slots for observed fields. The view arguments
   * are stored as given, so a subclass must pass them in this exact order.
   */
  protected FragmentE383CarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonProgressBar e383Progress, CommonLinkButton e38ButtonDelete,
      CommonButton e38ButtonEdit, TextView e38CarForm, TextView e38CarFormTitle,
      TextView e38CarMaker, TextView e38CarMakerTitle, TextView e38CarNumberPlate,
      TextView e38CarNumberPlateTitle, TextView e38CarType, TextView e38CarTypeTitle,
      TextView e38CarVin, TextView e38CarVinTitle, View e38Line1, View e38Line2, View e38Line3,
      View e38Line4, CommonHeadlineView e38Section1, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e383Progress = e383Progress;
    this.e38ButtonDelete = e38ButtonDelete;
    this.e38ButtonEdit = e38ButtonEdit;
    this.e38CarForm = e38CarForm;
    this.e38CarFormTitle = e38CarFormTitle;
    this.e38CarMaker = e38CarMaker;
    this.e38CarMakerTitle = e38CarMakerTitle;
    this.e38CarNumberPlate = e38CarNumberPlate;
    this.e38CarNumberPlateTitle = e38CarNumberPlateTitle;
    this.e38CarType = e38CarType;
    this.e38CarTypeTitle = e38CarTypeTitle;
    this.e38CarVin = e38CarVin;
    this.e38CarVinTitle = e38CarVinTitle;
    this.e38Line1 = e38Line1;
    this.e38Line2 = e38Line2;
    this.e38Line3 = e38Line3;
    this.e38Line4 = e38Line4;
    this.e38Section1 = e38Section1;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Null is accepted; with no view model the subclass binds null values.
   */
  public abstract void setViewModel(@Nullable E383CarInsuranceViewModel viewModel);

  @Nullable
  public E383CarInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentE383CarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE383CarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component,
    // typed as this class.
    return ViewDataBinding.<FragmentE383CarInsuranceBinding>inflateInternal(inflater, R.layout.fragment_e383_car_insurance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentE383CarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE383CarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument factory with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentE383CarInsuranceBinding>inflateInternal(inflater, R.layout.fragment_e383_car_insurance, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated rather than creating new views.
   */
  @NonNull
  public static FragmentE383CarInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE383CarInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id on the view. The cast assumes the view
    // is the root of fragment_e383_car_insurance.
    return (FragmentE383CarInsuranceBinding)bind(component, view, R.layout.fragment_e383_car_insurance);
  }
}
