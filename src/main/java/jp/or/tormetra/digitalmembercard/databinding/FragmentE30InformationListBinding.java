/*
 * Holds typed references to the views of the fragment_e30_information_list layout together with
 * its E30InformationListViewModel. These are a refresh container, the information list, a progress
 * bar, a read-all image, an empty-data text and an included toolbar binding. Static inflate and
 * bind overloads all resolve to ViewDataBinding helpers given that layout id. They either inflate
 * new views or wrap views already inflated from that layout. The view model is stored here but is
 * set through the abstract setViewModel.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonListView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModel;
import jp.or.tormetra.digitalmembercard.view.PullToRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentE30InformationListBinding extends ViewDataBinding {
  @Bindable
  protected E30InformationListViewModel mViewModel;

  public final PullToRefreshLayout layoutRefresh;

  public final CommonListView listInformationList;

  public final CommonProgressBar progress;

  public final ImageView readAllButton;

  public final TextView textEmpltyData;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the subclass passes
   * null when the include's view is not found.
   */
  public final ToolbarBackBinding toolbarBack;

  /**
   * All six view references are final and set only here; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected FragmentE30InformationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshLayout layoutRefresh, CommonListView listInformationList,
      CommonProgressBar progress, ImageView readAllButton, TextView textEmpltyData,
      ToolbarBackBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.listInformationList = listInformationList;
    this.progress = progress;
    this.readAllButton = readAllButton;
    this.textEmpltyData = textEmpltyData;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Fills in DataBindingUtil's default component; attachToRoot controls whether the new views are
   * added to root.
   */
  @NonNull
  public static FragmentE30InformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or at the two-argument deprecated overload, and both inflate
   * R.layout.fragment_e30_information_list.
   */
  @Deprecated
  @NonNull
  public static FragmentE30InformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE30InformationListBinding>inflateInternal(inflater, R.layout.fragment_e30_information_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentE30InformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentE30InformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE30InformationListBinding>inflateInternal(inflater, R.layout.fragment_e30_information_list, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static FragmentE30InformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE30InformationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentE30InformationListBinding)bind(component, view, R.layout.fragment_e30_information_list);
  }

  /**
   * Null until setViewModel is called with a model.
   */
  @Nullable
  public E30InformationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable E30InformationListViewModel viewModel);
}
