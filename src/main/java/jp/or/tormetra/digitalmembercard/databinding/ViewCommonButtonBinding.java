/*
 * Binds the view_common_button layout, exposing a TextView and a ConstraintLayout as final fields
 * set once in the protected constructor. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and casts the result to this type.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonButtonBinding extends ViewDataBinding {
  /**
   * button is typed as a TextView, so only the TextView API is reachable through it without a
   * cast.
   */
  @NonNull
  public final TextView button;

  /**
   * This root field is separate from getRoot(), which returns the view passed as _root to the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * button and root are assigned in the order given, so a subclass must pass them in that order.
   */
  protected ViewCommonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
  }

  /**
   * Here root is the parent ViewGroup, not the root field. With attachToRoot false, it only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCommonButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_button, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, leaving the caller to attach getRoot().
   */
  @Deprecated
  @NonNull
  public static ViewCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCommonButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_button, null, false, component);
  }

  @NonNull
  public static ViewCommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_common_button using the default component.
   */
  @NonNull
  public static ViewCommonButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonButtonBinding)bind(component, view, R.layout.view_common_button);
  }
}
