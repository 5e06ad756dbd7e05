/*
 * Gives typed access to the views of the fragment_e16_password_reset_complete layout: a button, a
 * header, a headline and a text view. The static inflate overloads create the view tree from that
 * layout and return the binding. The bind overloads wrap an existing tree instead. Each overload
 * without a component supplies DataBindingUtil's default component and forwards to the deprecated
 * form. The constructor assigns the four view fields once, and they stay final.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

public abstract class FragmentE16PasswordResetCompleteBinding extends ViewDataBinding {
  /**
   * Button view taken from the mapped layout.
   */
  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordResetComplete;

  /**
   * Plain TextView found by its id rather than by a binding tag.
   */
  @NonNull
  public final TextView textPasswordResetComplete;

  /**
   * Receives the views already located. _localFieldCount is passed to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected FragmentE16PasswordResetCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonSubmit, CommonHeaderView header,
      CommonHeadlineView headlinePasswordResetComplete, TextView textPasswordResetComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.header = header;
    this.headlinePasswordResetComplete = headlinePasswordResetComplete;
    this.textPasswordResetComplete = textPasswordResetComplete;
  }

  @NonNull
  public static FragmentE16PasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE16PasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and binds the result. With attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentE16PasswordResetCompleteBinding>inflateInternal(inflater, R.layout.fragment_e16_password_reset_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE16PasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE16PasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentE16PasswordResetCompleteBinding>inflateInternal(inflater, R.layout.fragment_e16_password_reset_complete, null, false, component);
  }

  public static FragmentE16PasswordResetCompleteBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE16PasswordResetCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists to this layout id and casts the result to this type.
    return (FragmentE16PasswordResetCompleteBinding)bind(component, view, R.layout.fragment_e16_password_reset_complete);
  }
}
