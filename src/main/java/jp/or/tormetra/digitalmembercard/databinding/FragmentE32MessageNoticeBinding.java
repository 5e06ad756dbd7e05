/*
 * Holds typed references to the two buttons and two text views in the fragment_e32_message_notice
 * layout, plus a bindable view model slot. The static inflate and bind factories all end in
 * ViewDataBinding helpers with this layout's resource id, and the overloads without a component
 * pass DataBindingUtil's default one. The concrete subclass supplies setViewModel and the actual
 * view updates.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel;

public abstract class FragmentE32MessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonNegative;

  @NonNull
  public final CommonButton buttonPositive;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final TextView textRemain;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected E28ImportantInformationNoticeViewModel mViewModel;

  /**
   * Subclasses pass views already resolved from the inflated layout, and each is stored once as a
   * final field.
   */
  protected FragmentE32MessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton buttonNegative, CommonButton buttonPositive, TextView textDialogTitle,
      TextView textRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textDialogTitle = textDialogTitle;
    this.textRemain = textRemain;
  }

  public abstract void setViewModel(@Nullable E28ImportantInformationNoticeViewModel viewModel);

  @Nullable
  public E28ImportantInformationNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE32MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // params, and the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE32MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentE32MessageNoticeBinding>inflateInternal(inflater, R.layout.fragment_e32_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE32MessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE32MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached view whose root layout params are not derived
    // from any parent.
    return ViewDataBinding.<FragmentE32MessageNoticeBinding>inflateInternal(inflater, R.layout.fragment_e32_message_notice, null, false, component);
  }

  public static FragmentE32MessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE32MessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is this one; the lookup goes by this layout's id.
    return (FragmentE32MessageNoticeBinding)bind(component, view, R.layout.fragment_e32_message_notice);
  }
}
