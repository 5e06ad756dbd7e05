/*
 * Gives typed access to the views of the fragment_e19_login_error layout: a button, a header, an
 * image and two text views, each set once by the constructor. Static factories either inflate the
 * layout or attach to an existing view. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout resource to ViewDataBinding.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonImageView;

public abstract class FragmentE19LoginErrorBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonNotUseLogin;

  @NonNull
  public final TextView description;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonImageView loginErrorImage;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The implementation passes
   * 0, and the views arrive already cast.
   */
  protected FragmentE19LoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton buttonNotUseLogin, TextView description, CommonHeaderView header,
      CommonImageView loginErrorImage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotUseLogin = buttonNotUseLogin;
    this.description = description;
    this.header = header;
    this.loginErrorImage = loginErrorImage;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentE19LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE19LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal, together with this layout's
    // resource id.
    return ViewDataBinding.<FragmentE19LoginErrorBinding>inflateInternal(inflater, R.layout.fragment_e19_login_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE19LoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE19LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentE19LoginErrorBinding>inflateInternal(inflater, R.layout.fragment_e19_login_error, null, false, component);
  }

  public static FragmentE19LoginErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE19LoginErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_e19_login_error.
    return (FragmentE19LoginErrorBinding)bind(component, view, R.layout.fragment_e19_login_error);
  }
}
