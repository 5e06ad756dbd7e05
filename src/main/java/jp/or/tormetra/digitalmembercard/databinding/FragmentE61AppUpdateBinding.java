/*
 * Exposes one TextView, appUpdate, from R.layout.fragment_e61_app_update and provides the ways to
 * get a binding for that layout: inflating it with or without a parent, or binding a view tree
 * already inflated from it. Each path ends in ViewDataBinding with this layout id, which returns
 * the concrete binding class registered for it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class FragmentE61AppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appUpdate;

  protected FragmentE61AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdate = appUpdate;
  }

  @NonNull
  public static FragmentE61AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE61AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the binding still wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<FragmentE61AppUpdateBinding>inflateInternal(inflater, R.layout.fragment_e61_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE61AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE61AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE61AppUpdateBinding>inflateInternal(inflater, R.layout.fragment_e61_app_update, null, false, component);
  }

  public static FragmentE61AppUpdateBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE61AppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentE61AppUpdateBinding)bind(component, view, R.layout.fragment_e61_app_update);
  }
}
