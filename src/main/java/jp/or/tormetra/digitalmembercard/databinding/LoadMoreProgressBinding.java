/*
 * Binding type for the load_more_progress layout. It exposes no child views, only what
 * ViewDataBinding itself holds. Its factory methods either inflate the layout or bind a view
 * already inflated from it. The overloads without a component argument forward DataBindingUtil's
 * default component to the ones that take it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class LoadMoreProgressBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the component, root and local field count reach
   * ViewDataBinding.
   */
  protected LoadMoreProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return ViewDataBinding.<LoadMoreProgressBinding>inflateInternal(inflater, R.layout.load_more_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached.
    return ViewDataBinding.<LoadMoreProgressBinding>inflateInternal(inflater, R.layout.load_more_progress, null, false, component);
  }

  public static LoadMoreProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by load_more_progress, so view must be that layout's root.
    return (LoadMoreProgressBinding)bind(component, view, R.layout.load_more_progress);
  }
}
