/*
 * Gives typed access to the views of the fragment_e17_password_retransmission4 layout: four view
 * references that the constructor sets once, plus static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin hands the layout
 * resource to ViewDataBinding, which does the work. The concrete subclass finds the view instances
 * and passes them in.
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

public abstract class FragmentE17PasswordRetransmission4Binding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final TextView e17CompleteReset;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlinePasswordRetransmission;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields.
   * The implementation passes 0 because this layout observes nothing.
   */
  protected FragmentE17PasswordRetransmission4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonSubmit, TextView e17CompleteReset,
      CommonHeaderView header, CommonHeadlineView headlinePasswordRetransmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.e17CompleteReset = e17CompleteReset;
    this.header = header;
    this.headlinePasswordRetransmission = headlinePasswordRetransmission;
  }

  @NonNull
  public static FragmentE17PasswordRetransmission4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so callers that have no
    // custom component never touch the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, together with this class's layout
    // resource id.
    return ViewDataBinding.<FragmentE17PasswordRetransmission4Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE17PasswordRetransmission4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE17PasswordRetransmission4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentE17PasswordRetransmission4Binding>inflateInternal(inflater, R.layout.fragment_e17_password_retransmission4, null, false, component);
  }

  public static FragmentE17PasswordRetransmission4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE17PasswordRetransmission4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout. A view from any other
    // layout resolves to a different binding type.
    return (FragmentE17PasswordRetransmission4Binding)bind(component, view, R.layout.fragment_e17_password_retransmission4);
  }
}
