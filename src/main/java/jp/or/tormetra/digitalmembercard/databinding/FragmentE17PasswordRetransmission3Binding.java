/*
 * Declares the typed binding for the fragment_e17_password_retransmission3 layout. It exposes
 * seven views of that layout, including two password fields and a progress bar, plus a bindable,
 * nullable view-model slot. Static inflate overloads create the layout, and bind overloads wrap a
 * view that is already inflated. Each goes through ViewDataBinding, defaulting to
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers obtain the binding
 * here and then give it a model through setViewModel, which a subclass implements.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3;

/**
 * Abstract base for the password-entry step. Screen code uses this type, while the subclass
 * supplies rebinding.
 */
public abstract class FragmentE17PasswordRetransmission3Binding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor and marked non-null, so they can be read directly
   * after inflation.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final CommonEditText editPassword;

  @NonNull
  public final CommonEditText editRePassword;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordRetransmission;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final TextView textPasswordWarningDescription;

  @Bindable
  protected E17PasswordRetransmissionViewModel3 mViewModel;

  /**
   * Stores views already found by the subclass. The implementation passes 2 as _localFieldCount
   * because it observes both password and rePassword.
   */
  protected FragmentE17PasswordRetransmission3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonLayout bottomButtonLayout, CommonEditText editPassword,
      CommonEditText editRePassword, CommonHeaderView header,
      CommonHeadlineView headlinePasswordRetransmission, CommonProgressBar progress,
      TextView textPasswordWarningDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.editPassword = editPassword;
    this.editRePassword = editRePassword;
    this.header = header;
    this.headlinePasswordRetransmission = headlinePasswordRetransmission;
    this.progress = progress;
    this.textPasswordWarningDescription = textPasswordWarningDescription;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable E17PasswordRetransmissionViewModel3 viewModel);

  /**
   * Returns the last value set, possibly null.
   */
  @Nullable
  public E17PasswordRetransmissionViewModel3 getViewModel() {
    return mViewModel;
  }

  /**
   * Usual entry point. It inflates under the optional parent, attaching only when attachToRoot is
   * true, with the default component.
   */
  @NonNull
  public static FragmentE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The layout id is always
   * fragment_e17_password_retransmission3.
   */
  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE17PasswordRetransmission3Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root element and
   * the view is not attached.
   */
  @NonNull
  public static FragmentE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form with an explicit component. It passes null and false for parent and attach.
   */
  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE17PasswordRetransmission3Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission3, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating a new one.
   */
  public static FragmentE17PasswordRetransmission3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_e17_password_retransmission3.
   */
  @Deprecated
  public static FragmentE17PasswordRetransmission3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentE17PasswordRetransmission3Binding)bind(component, view, R.layout.fragment_e17_password_retransmission3);
  }
}
