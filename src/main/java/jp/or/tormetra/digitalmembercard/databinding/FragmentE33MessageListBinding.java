/*
 * Declares the typed binding for the message list layout. It holds final references to its views,
 * the included toolbar's own binding and the bound E33MessageListViewModel. The static inflate and
 * bind factories all go through the framework's inflateInternal or bind with
 * R.layout.fragment_e33_message_list. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the update
 * logic.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModel;
import jp.or.tormetra.digitalmembercard.view.PullToRefreshLayout;

public abstract class FragmentE33MessageListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayout layoutRefresh;

  @NonNull
  public final CommonListView listMessageList;

  @NonNull
  public final TextView noMessageText;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final ImageView readAllButton;

  /**
   * A nested binding for an included layout rather than a View, so its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBackBinding toolbarBack;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until that runs.
   */
  @Bindable
  protected E33MessageListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; each view reference is assigned
   * once here and never changes.
   */
  protected FragmentE33MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayout layoutRefresh, CommonListView listMessageList, TextView noMessageText,
      CommonProgressBar progress, ImageView readAllButton, ToolbarBackBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.listMessageList = listMessageList;
    this.noMessageText = noMessageText;
    this.progress = progress;
    this.readAllButton = readAllButton;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setViewModel(@Nullable E33MessageListViewModel viewModel);

  @Nullable
  public E33MessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE33MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE33MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentE33MessageListBinding>inflateInternal(inflater, R.layout.fragment_e33_message_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentE33MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE33MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentE33MessageListBinding>inflateInternal(inflater, R.layout.fragment_e33_message_list, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentE33MessageListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE33MessageListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view hierarchy of this layout instead of inflating a new one; the
    // framework's result is cast to this type.
    return (FragmentE33MessageListBinding)bind(_bindingComponent, view, R.layout.fragment_e33_message_list);
  }
}
