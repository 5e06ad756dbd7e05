/*
 * Binds the view_bottom_button_layout layout, exposing its CommonButton and two plain Views as
 * final fields. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with that layout id. ViewBottomButtonLayoutBindingImpl supplies the instance, passing the
 * looked-up views into the protected constructor.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;

public abstract class ViewBottomButtonLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the app's CommonButton, so callers reach its API directly without a cast.
   */
  @NonNull
  public final CommonButton bottomButton;

  /**
   * bottomButtonDivider and bottomButtonSpace are plain View references; nothing in this class
   * styles or sizes them.
   */
  @NonNull
  public final View bottomButtonDivider;

  @NonNull
  public final View bottomButtonSpace;

  /**
   * The view arguments are assigned in the order given, so the subclass must pass the button
   * first, then the divider, then the space.
   */
  protected ViewBottomButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton bottomButton, View bottomButtonDivider,
      View bottomButtonSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomButtonDivider = bottomButtonDivider;
    this.bottomButtonSpace = bottomButtonSpace;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ViewBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBottomButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_button_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must add getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static ViewBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBottomButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_button_layout, null, false, component);
  }

  @NonNull
  public static ViewBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  @NonNull
  public static ViewBottomButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBottomButtonLayoutBinding)bind(component, view, R.layout.view_bottom_button_layout);
  }
}
