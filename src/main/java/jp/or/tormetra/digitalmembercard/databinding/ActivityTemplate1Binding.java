/*
 * Holds typed references for the activity_template1 layout: the root DrawerLayout, two
 * RelativeLayouts for the content area, and the included toolbar exposed as its own
 * ToolbarDarkBinding. The factory methods follow one pattern: overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand
 * R.layout.activity_template1 to ViewDataBinding. A subclass fills the final fields through the
 * protected constructor.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ActivityTemplate1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout mainContents;

  /**
   * This field is a nested binding rather than a view, so the toolbar's own views are reached
   * through it; the subclass builds it from the included view with ToolbarDarkBinding.bind.
   */
  @NonNull
  public final ToolbarDarkBinding toolbarLayout;

  /**
   * Arguments are positional and must match the order the subclass passes; contentFrame and
   * mainContents share a type, so swapping them would still compile.
   */
  protected ActivityTemplate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentFrame, DrawerLayout drawerLayout, RelativeLayout mainContents,
      ToolbarDarkBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.mainContents = mainContents;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only pass the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_template1 under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityTemplate1Binding>inflateInternal(inflater, R.layout.activity_template1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the detached layout root, leaving it to the caller
    // to place the view.
    return ViewDataBinding.<ActivityTemplate1Binding>inflateInternal(inflater, R.layout.activity_template1, null, false, component);
  }

  public static ActivityTemplate1Binding bind(@NonNull View view) {
    // The view must be the root of an activity_template1 layout for the layout-id lookup in the
    // overload below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplate1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (ActivityTemplate1Binding)bind(component, view, R.layout.activity_template1);
  }
}
