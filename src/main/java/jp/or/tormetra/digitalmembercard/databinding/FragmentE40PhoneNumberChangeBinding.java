/*
 * Holds typed handles for the phone number change screen's bottom button layout, section headline,
 * phone number input and header, plus a slot for its view model. It also offers static helpers
 * that inflate or bind its layout. Each overload passes R.layout.fragment_e40_phone_number_change
 * to the data binding library, which builds the concrete subclass that supplies these views
 * through the constructor. The subclass's setViewModel writes mViewModel, and getViewModel returns
 * it.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel;

public abstract class FragmentE40PhoneNumberChangeBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final CommonHeadlineView e40Section;

  @NonNull
  public final CommonEditText editPhoneNumber;

  @NonNull
  public final CommonHeaderView header;

  @Bindable
  protected E40PhoneNumberChangeViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; the four
   * views are stored exactly as passed.
   */
  protected FragmentE40PhoneNumberChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonLayout bottomButtonLayout, CommonHeadlineView e40Section,
      CommonEditText editPhoneNumber, CommonHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.e40Section = e40Section;
    this.editPhoneNumber = editPhoneNumber;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable E40PhoneNumberChangeViewModel viewModel);

  @Nullable
  public E40PhoneNumberChangeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentE40PhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE40PhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE40PhoneNumberChangeBinding>inflateInternal(inflater, R.layout.fragment_e40_phone_number_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE40PhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE40PhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentE40PhoneNumberChangeBinding>inflateInternal(inflater, R.layout.fragment_e40_phone_number_change, null, false, component);
  }

  public static FragmentE40PhoneNumberChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE40PhoneNumberChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes the view was
    // inflated from this layout.
    return (FragmentE40PhoneNumberChangeBinding)bind(component, view, R.layout.fragment_e40_phone_number_change);
  }
}
