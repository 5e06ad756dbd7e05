/*
 * Typed holder for the views of the fragment_e21_register_phone_number layout together with its
 * E21RegisterPhoneNumberViewModel. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind call with this layout id. The instance that comes back is a concrete
 * subclass, which passes the five views to the protected constructor. setViewModel is left to that
 * subclass, which also keeps the phone number field in step with the view model in both
 * directions. getViewModel only returns the stored field.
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
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel;

public abstract class FragmentE21RegisterPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final CommonHeadlineView e21Section;

  /**
   * The phone number input; the subclass keeps its value in step with the view model's phoneNumber
   * field in both directions.
   */
  @NonNull
  public final CommonEditText editPhoneNumber;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView textLoginDescription;

  @Bindable
  protected E21RegisterPhoneNumberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in; the
   * views are kept exactly as passed.
   */
  protected FragmentE21RegisterPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonLayout bottomButtonLayout,
      CommonHeadlineView e21Section, CommonEditText editPhoneNumber, CommonHeaderView header,
      TextView textLoginDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.e21Section = e21Section;
    this.editPhoneNumber = editPhoneNumber;
    this.header = header;
    this.textLoginDescription = textLoginDescription;
  }

  public abstract void setViewModel(@Nullable E21RegisterPhoneNumberViewModel viewModel);

  @Nullable
  public E21RegisterPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE21RegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a caller without a custom component
    // never needs to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE21RegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout becomes a child of root only when attachToRoot is true.
    return ViewDataBinding.<FragmentE21RegisterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_e21_register_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE21RegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller is left to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE21RegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE21RegisterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_e21_register_phone_number, null, false, component);
  }

  public static FragmentE21RegisterPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE21RegisterPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the phone number layout.
    return (FragmentE21RegisterPhoneNumberBinding)bind(component, view, R.layout.fragment_e21_register_phone_number);
  }
}
