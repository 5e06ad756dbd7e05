/*
 * Gives typed access to the views of the fragment_e17_password_retransmission layout and holds the
 * bindable E17PasswordRetransmissionViewModel. It exposes six views and static factories that
 * inflate the layout or attach to an existing view. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding. The concrete subclass supplies the views and implements
 * setViewModel, which is the only path that stores a model and schedules a rebind.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel;

public abstract class FragmentE17PasswordRetransmissionBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final CommonEditText editMemberNumber;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordRetransmission;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final TextView textDescription;

  /**
   * Kept in the base class so that getViewModel works on the abstract type. It is written only
   * through the subclass's setViewModel, which also marks the model as dirty.
   */
  @Bindable
  protected E17PasswordRetransmissionViewModel mViewModel;

  /**
   * The views come in already cast from the subclass's mapped array. Each one is stored once and
   * stays final for the life of the binding.
   */
  protected FragmentE17PasswordRetransmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonLayout bottomButtonLayout, CommonEditText editMemberNumber,
      CommonHeaderView header, CommonHeadlineView headlinePasswordRetransmission,
      CommonProgressBar progress, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.editMemberNumber = editMemberNumber;
    this.header = header;
    this.headlinePasswordRetransmission = headlinePasswordRetransmission;
    this.progress = progress;
    this.textDescription = textDescription;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies listeners and requests a
   * rebind. Assigning mViewModel directly would leave the views showing the old model.
   */
  public abstract void setViewModel(@Nullable E17PasswordRetransmissionViewModel viewModel);

  @Nullable
  public E17PasswordRetransmissionViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentE17PasswordRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal, together with this layout's
    // resource id.
    return ViewDataBinding.<FragmentE17PasswordRetransmissionBinding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE17PasswordRetransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentE17PasswordRetransmissionBinding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission, null, false, component);
  }

  public static FragmentE17PasswordRetransmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE17PasswordRetransmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_e17_password_retransmission.
    return (FragmentE17PasswordRetransmissionBinding)bind(component, view, R.layout.fragment_e17_password_retransmission);
  }
}
