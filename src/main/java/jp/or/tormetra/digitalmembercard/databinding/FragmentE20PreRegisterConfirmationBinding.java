/*
 * Gives a fragment typed access to the views of the fragment_e20_pre_register_confirmation layout
 * and a slot for its E20PreRegisterConfirmationViewModel. Callers get an instance from one of the
 * static inflate or bind methods. Each of these ends in the library's inflateInternal or bind call
 * with this layout id. The concrete subclass that comes back fills the final view fields through
 * the protected constructor. The view model lives in mViewModel, which only the subclass's
 * setViewModel writes and getViewModel reads back.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E20PreRegisterConfirmationViewModel;

public abstract class FragmentE20PreRegisterConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonLater;

  @NonNull
  public final CommonButton buttonPersonalSettings;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected E20PreRegisterConfirmationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * views come already cast from the subclass's mapped bindings array and are stored as they
   * arrive.
   */
  protected FragmentE20PreRegisterConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonLater, CommonButton buttonPersonalSettings,
      CommonHeaderView header, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLater = buttonLater;
    this.buttonPersonalSettings = buttonPersonalSettings;
    this.header = header;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable E20PreRegisterConfirmationViewModel viewModel);

  @Nullable
  public E20PreRegisterConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE20PreRegisterConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so a caller without a custom component never
    // needs to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, the inflated layout is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentE20PreRegisterConfirmationBinding>inflateInternal(inflater, R.layout.fragment_e20_pre_register_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE20PreRegisterConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE20PreRegisterConfirmationBinding>inflateInternal(inflater, R.layout.fragment_e20_pre_register_confirmation, null, false, component);
  }

  public static FragmentE20PreRegisterConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE20PreRegisterConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only when that view is the root of
    // fragment_e20_pre_register_confirmation.
    return (FragmentE20PreRegisterConfirmationBinding)bind(component, view, R.layout.fragment_e20_pre_register_confirmation);
  }
}
