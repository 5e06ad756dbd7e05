/*
 * Holds typed references to the six views of the password registration layout and to its view
 * model, and offers static factories that inflate that layout or wrap a view already inflated from
 * it. Every inflate and bind overload ends in the library's inflateInternal or bind with the same
 * layout resource, so callers get back the concrete binding the library builds for it. Callers set
 * the view model through setViewModel, which the subclass implements so that the change also
 * schedules a rebind.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel;

public abstract class FragmentE10PasswordRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final CommonEditText editPassword;

  @NonNull
  public final CommonEditText editPasswordReinput;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlineSettingPassword;

  @NonNull
  public final CommonProgressBar progress;

  /**
   * Written by the subclass's setViewModel and may be null; getViewModel only returns this field.
   */
  @Bindable
  protected E10PasswordRegistrationViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree and are stored as given;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentE10PasswordRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonLayout bottomButtonLayout, CommonEditText editPassword,
      CommonEditText editPasswordReinput, CommonHeaderView header,
      CommonHeadlineView headlineSettingPassword, CommonProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.editPassword = editPassword;
    this.editPasswordReinput = editPasswordReinput;
    this.header = header;
    this.headlineSettingPassword = headlineSettingPassword;
    this.progress = progress;
  }

  /**
   * Implementations store the value in mViewModel, which getViewModel reads, and mark the binding
   * dirty so the views are refreshed.
   */
  public abstract void setViewModel(@Nullable E10PasswordRegistrationViewModel viewModel);

  @Nullable
  public E10PasswordRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE10PasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE10PasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentE10PasswordRegistrationBinding>inflateInternal(inflater, R.layout.fragment_e10_password_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE10PasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE10PasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE10PasswordRegistrationBinding>inflateInternal(inflater, R.layout.fragment_e10_password_registration, null, false, component);
  }

  public static FragmentE10PasswordRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE10PasswordRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_e10_password_registration.
    return (FragmentE10PasswordRegistrationBinding)bind(component, view, R.layout.fragment_e10_password_registration);
  }
}
