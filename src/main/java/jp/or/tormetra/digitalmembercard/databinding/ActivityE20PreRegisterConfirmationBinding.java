/*
 * Builds typed bindings for the activity_e20_pre_register_confirmation layout, either by inflating
 * it or by attaching to a view already inflated from it. The overloads that omit a component
 * supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and cast the returned binding to this type.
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

public abstract class ActivityE20PreRegisterConfirmationBinding extends ViewDataBinding {
  /**
   * Passes the count of observable local fields to ViewDataBinding; the implementation for this
   * layout passes zero.
   */
  protected ActivityE20PreRegisterConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view is sized for root but left detached.
    return ViewDataBinding.<ActivityE20PreRegisterConfirmationBinding>inflateInternal(inflater, R.layout.activity_e20_pre_register_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE20PreRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the resulting view itself.
    return ViewDataBinding.<ActivityE20PreRegisterConfirmationBinding>inflateInternal(inflater, R.layout.activity_e20_pre_register_confirmation, null, false, component);
  }

  public static ActivityE20PreRegisterConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityE20PreRegisterConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout.
    return (ActivityE20PreRegisterConfirmationBinding)bind(component, view, R.layout.activity_e20_pre_register_confirmation);
  }
}
