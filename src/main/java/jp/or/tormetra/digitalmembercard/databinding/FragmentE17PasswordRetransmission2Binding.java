/*
 * Declares the typed binding for the fragment_e17_password_retransmission2 layout. It holds public
 * references to nine views of that layout and one bindable, nullable view-model slot. Static
 * inflate overloads create the layout, and bind overloads attach to a view that is already
 * inflated. Every overload goes through ViewDataBinding with a binding component, which falls back
 * to DataBindingUtil.getDefaultComponent() when the caller passes none. Callers get a binding
 * here, then hand it a view model through setViewModel, which a subclass implements.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel2;

/**
 * Abstract base that the rebinding implementation extends. It fixes the public view fields and the
 * entry points, so screen code depends only on this type.
 */
public abstract class FragmentE17PasswordRetransmission2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers read the
   * views directly and need no lookup by id.
   */
  @NonNull
  public final CommonButton bottomButton;

  @NonNull
  public final View bottomButtonDivider;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final View bottomButtonSpace;

  @NonNull
  public final CommonButton buttonWithoutMail;

  @NonNull
  public final CommonEditText editCertificationCode;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordRetransmission;

  @NonNull
  public final TextView textDescription;

  @Bindable
  protected E17PasswordRetransmissionViewModel2 mViewModel;

  /**
   * Stores views that the subclass has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable fields the subclass tracks, and the implementation passes 1
   * for authCode.
   */
  protected FragmentE17PasswordRetransmission2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton bottomButton, View bottomButtonDivider,
      ConstraintLayout bottomButtonLayout, View bottomButtonSpace, CommonButton buttonWithoutMail,
      CommonEditText editCertificationCode, CommonHeaderView header,
      CommonHeadlineView headlinePasswordRetransmission, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomButtonDivider = bottomButtonDivider;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomButtonSpace = bottomButtonSpace;
    this.buttonWithoutMail = buttonWithoutMail;
    this.editCertificationCode = editCertificationCode;
    this.header = header;
    this.headlinePasswordRetransmission = headlinePasswordRetransmission;
    this.textDescription = textDescription;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and clears what the views read from the model.
   */
  public abstract void setViewModel(@Nullable E17PasswordRetransmissionViewModel2 viewModel);

  /**
   * Returns the last value given to setViewModel, which may be null.
   */
  @Nullable
  public E17PasswordRetransmissionViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Usual entry point. It inflates the layout under the optional parent and attaches the result
   * only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static FragmentE17PasswordRetransmission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-supplied binding component. The layout id is fixed to
   * fragment_e17_password_retransmission2 whatever the caller passes.
   */
  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE17PasswordRetransmission2Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater therefore builds no layout params for the root
   * element, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentE17PasswordRetransmission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form, with an explicit component. It passes null and false for parent
   * and attach.
   */
  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE17PasswordRetransmission2Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentE17PasswordRetransmission2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_e17_password_retransmission2.
   */
  @Deprecated
  public static FragmentE17PasswordRetransmission2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentE17PasswordRetransmission2Binding)bind(component, view, R.layout.fragment_e17_password_retransmission2);
  }
}
