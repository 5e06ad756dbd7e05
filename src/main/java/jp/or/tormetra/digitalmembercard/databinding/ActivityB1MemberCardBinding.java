/*
 * Gives typed access to the member card layout's fragment container and spinner image. Every
 * inflate and bind overload ends in a ViewDataBinding call with the activity_b1_member_card layout
 * ID. The overloads without a component argument pass DataBindingUtil's default component. Both
 * view fields are final and set once, in the protected constructor.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ActivityB1MemberCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView spinner;

  /**
   * Subclasses pass in the views they found; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityB1MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      ImageView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.spinner = spinner;
  }

  @NonNull
  public static ActivityB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the three-argument overload delegates here, so it stays on the normal
   * path.
   */
  @NonNull
  @Deprecated
  public static ActivityB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityB1MemberCardBinding>inflateInternal(inflater, R.layout.activity_b1_member_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityB1MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityB1MemberCardBinding>inflateInternal(inflater, R.layout.activity_b1_member_card, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the same layout
   * ID.
   */
  public static ActivityB1MemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB1MemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityB1MemberCardBinding)bind(component, view, R.layout.activity_b1_member_card);
  }
}
