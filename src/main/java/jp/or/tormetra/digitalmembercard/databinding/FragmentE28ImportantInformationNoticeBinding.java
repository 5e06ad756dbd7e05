/*
 * Holds typed references to the close button, information list and title text of the
 * fragment_e28_important_information_notice layout, plus the
 * E28ImportantInformationNoticeViewModel bound to it. The static inflate and bind overloads all
 * end in ViewDataBinding helpers given that layout id. Callers either inflate fresh views or wrap
 * views already inflated from the same layout. The view model is kept here, while storing it and
 * scheduling the UI refresh is left to the abstract setViewModel.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonListView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentE28ImportantInformationNoticeBinding extends ViewDataBinding {
  @Bindable
  protected E28ImportantInformationNoticeViewModel mViewModel;

  public final CommonButton buttonClose;

  public final CommonListView listInformationList;

  public final TextView textDialogTitle;

  /**
   * The three view references are final and assigned once here, so they stay fixed for the
   * binding's life; _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  protected FragmentE28ImportantInformationNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonClose, CommonListView listInformationList,
      TextView textDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.listInformationList = listInformationList;
    this.textDialogTitle = textDialogTitle;
  }

  /**
   * Fills in DataBindingUtil's default component so callers need not pass one; attachToRoot
   * decides whether the new views are added to root.
   */
  @NonNull
  public static FragmentE28ImportantInformationNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_e28_important_information_notice and returns its binding; the
   * three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentE28ImportantInformationNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE28ImportantInformationNoticeBinding>inflateInternal(inflater, R.layout.fragment_e28_important_information_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, via the two-argument overload, so the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static FragmentE28ImportantInformationNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentE28ImportantInformationNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentE28ImportantInformationNoticeBinding>inflateInternal(inflater, R.layout.fragment_e28_important_information_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentE28ImportantInformationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE28ImportantInformationNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (FragmentE28ImportantInformationNoticeBinding)bind(component, view, R.layout.fragment_e28_important_information_notice);
  }

  /**
   * Null until a view model is set, and again after setViewModel(null).
   */
  @Nullable
  public E28ImportantInformationNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel sees it.
   */
  public abstract void setViewModel(@Nullable E28ImportantInformationNoticeViewModel viewModel);
}
