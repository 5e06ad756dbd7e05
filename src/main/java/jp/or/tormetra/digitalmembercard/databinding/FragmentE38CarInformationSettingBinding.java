/*
 * Declares the view references and the view-model slot for the car-information list layout
 * fragment_e38_car_information_setting, along with static inflate and bind factories. The layout
 * is either inflated or, with bind, taken from views that already exist. The overloads without a
 * component use the default from DataBindingUtil. A subclass supplies setViewModel and the binding
 * logic, storing the view model in mViewModel, which getViewModel returns.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonListView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel;

public abstract class FragmentE38CarInformationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordRetransmission;

  @NonNull
  public final CommonListView listCarInformation;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final View viewUnderline1;

  /**
   * Set by a subclass through setViewModel and null until then.
   */
  @Bindable
  protected E38CarInformationListViewModel mViewModel;

  protected FragmentE38CarInformationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, CommonHeaderView header,
      CommonHeadlineView headlinePasswordRetransmission, CommonListView listCarInformation,
      CommonProgressBar progress, View viewUnderline1) {
    // The views arrive already located in the inflated layout; this constructor only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.header = header;
    this.headlinePasswordRetransmission = headlinePasswordRetransmission;
    this.listCarInformation = listCarInformation;
    this.progress = progress;
    this.viewUnderline1 = viewUnderline1;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable E38CarInformationListViewModel viewModel);

  @Nullable
  public E38CarInformationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE38CarInformationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE38CarInformationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE38CarInformationSettingBinding>inflateInternal(inflater, R.layout.fragment_e38_car_information_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE38CarInformationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE38CarInformationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentE38CarInformationSettingBinding>inflateInternal(inflater, R.layout.fragment_e38_car_information_setting, null, false, component);
  }

  @NonNull
  public static FragmentE38CarInformationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE38CarInformationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_e38_car_information_setting for the cast to hold.
    return (FragmentE38CarInformationSettingBinding)bind(component, view, R.layout.fragment_e38_car_information_setting);
  }
}
