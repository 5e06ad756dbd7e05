/*
 * Gives typed access to the views of the fragment_e13_forget_password layout: a header and two
 * link views. The static inflate methods build that layout's view tree and return a binding for
 * it. The bind methods wrap a view tree that already exists. Each overload without a component
 * passes DataBindingUtil's default component on to its deprecated twin. The constructor sets the
 * three final view fields once and never reassigns them.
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

public abstract class FragmentE13ForgetPasswordBinding extends ViewDataBinding {
  /**
   * Link view taken from the mapped layout by the constructor.
   */
  @NonNull
  public final CommonLinkView changePasswordLink;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonLinkView unregisteredLink;

  /**
   * Receives views already located in the layout. _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed straight to ViewDataBinding.
   */
  protected FragmentE13ForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLinkView changePasswordLink, CommonHeaderView header,
      CommonLinkView unregisteredLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordLink = changePasswordLink;
    this.header = header;
    this.unregisteredLink = unregisteredLink;
  }

  @NonNull
  public static FragmentE13ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE13ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and binds it. When attachToRoot is false, root
    // supplies only layout parameters and the caller must add the view.
    return ViewDataBinding.<FragmentE13ForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_e13_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE13ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE13ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentE13ForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_e13_forget_password, null, false, component);
  }

  public static FragmentE13ForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE13ForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree to this layout id through ViewDataBinding and casts the result to
    // this type.
    return (FragmentE13ForgetPasswordBinding)bind(component, view, R.layout.fragment_e13_forget_password);
  }
}
