/*
 * Supplies typed ways to inflate the activity_e17_password_retransmission3 layout or to bind a
 * view already inflated from it. The simpler overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads marked deprecated, which
 * take a component directly. Those overloads pass the layout id to ViewDataBinding and return its
 * result as this type.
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

public abstract class ActivityE17PasswordRetransmission3Binding extends ViewDataBinding {
  /**
   * Passes the component, root view and number of observed local fields unchanged to
   * ViewDataBinding.
   */
  protected ActivityE17PasswordRetransmission3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches
    // activity_e17_password_retransmission3.
    return ViewDataBinding.<ActivityE17PasswordRetransmission3Binding>inflateInternal(inflater, R.layout.activity_e17_password_retransmission3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the view to the caller.
    return ViewDataBinding.<ActivityE17PasswordRetransmission3Binding>inflateInternal(inflater, R.layout.activity_e17_password_retransmission3, null, false, component);
  }

  public static ActivityE17PasswordRetransmission3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityE17PasswordRetransmission3Binding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses or creates the binding for this view and layout; the cast fails if a binding of
    // another type is found.
    return (ActivityE17PasswordRetransmission3Binding)bind(component, view, R.layout.activity_e17_password_retransmission3);
  }
}
