/*
 * Declares the typed binding for the member-number login layout. It holds non-null references to
 * thirteen views from that layout and a bindable NumberCheckViewModel slot that a concrete
 * subclass fills through setViewModel. The inflate overloads create the views from
 * fragment_e07_login, while bind wraps a view that was already inflated. Every overload ends in a
 * base-class call with that layout id, so either path yields the same object. Callers read the
 * view fields directly and hand over the view model afterwards.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonImageView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel;

public abstract class FragmentE07LoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonImageView buttonEnglish;

  @NonNull
  public final TextView buttonForgetPassword;

  @NonNull
  public final CommonImageView buttonHelp;

  @NonNull
  public final CommonButton buttonNext;

  @NonNull
  public final CommonButton buttonNotUseLogin;

  @NonNull
  public final TextView buttonUnregistered;

  @NonNull
  public final CheckBox checkCorporation;

  @NonNull
  public final CommonEditText editMemberNumber;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView headlineNonMember;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ConstraintLayout viewCorporation;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns it unchanged, so
   * it is null until a view model has been set.
   */
  @Bindable
  protected NumberCheckViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass
   * watches; the views arrive already resolved from the layout and are stored as given.
   */
  protected FragmentE07LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonImageView buttonEnglish, TextView buttonForgetPassword, CommonImageView buttonHelp,
      CommonButton buttonNext, CommonButton buttonNotUseLogin, TextView buttonUnregistered,
      CheckBox checkCorporation, CommonEditText editMemberNumber, CommonHeaderView header,
      TextView headlineNonMember, CommonProgressBar progress, TextView textDescription,
      ConstraintLayout viewCorporation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnglish = buttonEnglish;
    this.buttonForgetPassword = buttonForgetPassword;
    this.buttonHelp = buttonHelp;
    this.buttonNext = buttonNext;
    this.buttonNotUseLogin = buttonNotUseLogin;
    this.buttonUnregistered = buttonUnregistered;
    this.checkCorporation = checkCorporation;
    this.editMemberNumber = editMemberNumber;
    this.header = header;
    this.headlineNonMember = headlineNonMember;
    this.progress = progress;
    this.textDescription = textDescription;
    this.viewCorporation = viewCorporation;
  }

  /**
   * Abstract so the concrete binding decides how storing a new view model marks itself dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NumberCheckViewModel viewModel);

  @Nullable
  public NumberCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE07LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, so callers that never registered one
    // need not pass anything.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE07LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentE07LoginBinding>inflateInternal(inflater, R.layout.fragment_e07_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentE07LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE07LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentE07LoginBinding>inflateInternal(inflater, R.layout.fragment_e07_login, null, false, component);
  }

  public static FragmentE07LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE07LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view came from fragment_e07_login.
    return (FragmentE07LoginBinding)bind(component, view, R.layout.fragment_e07_login);
  }
}
