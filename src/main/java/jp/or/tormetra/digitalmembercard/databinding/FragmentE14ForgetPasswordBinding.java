/*
 * Gives typed access to the views of the fragment_e14_forget_password layout: a header and two
 * link views. inflate creates the view tree from that resource and returns its binding. bind
 * attaches a binding to a tree that was inflated elsewhere. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. The view fields
 * are final and are assigned only in the constructor.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonLinkView;

public abstract class FragmentE14ForgetPasswordBinding extends ViewDataBinding {
  /**
   * Link view supplied by the subclass constructor from the mapped layout.
   */
  @NonNull
  public final CommonLinkView forgetPassword;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonLinkView passwordRetransmission;

  /**
   * Views arrive already found. _localFieldCount tells ViewDataBinding how many observable fields
   * the binding tracks.
   */
  protected FragmentE14ForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLinkView forgetPassword, CommonHeaderView header,
      CommonLinkView passwordRetransmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPassword = forgetPassword;
    this.header = header;
    this.passwordRetransmission = passwordRetransmission;
  }

  @NonNull
  public static FragmentE14ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE14ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only supplies layout parameters and
    // the returned view stays detached.
    return ViewDataBinding.<FragmentE14ForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_e14_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE14ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE14ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentE14ForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_e14_forget_password, null, false, component);
  }

  public static FragmentE14ForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE14ForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree for this layout id and casts the ViewDataBinding result to this
    // type.
    return (FragmentE14ForgetPasswordBinding)bind(component, view, R.layout.fragment_e14_forget_password);
  }
}
