/*
 * Gives typed, final fields for the tutorial layout's next button, skip TextView, CommonPager and
 * ViewPager, all assigned once in the protected constructor. Every inflate and bind overload
 * reaches ViewDataBinding with the activity_e02_official_apps_tutorial layout ID. The forms
 * without a component pass DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonPager;

public abstract class ActivityE02OfficialAppsTutorialBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonNext;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final CommonPager pager;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the four views a subclass located, in declaration order, plus the values
   * ViewDataBinding needs.
   */
  protected ActivityE02OfficialAppsTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton buttonNext,
      TextView buttonSkip,
      CommonPager pager,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.pager = pager;
    this.viewpager = viewpager;
  }

  /**
   * Attaches to root only when attachToRoot is true; the default component is supplied here.
   */
  @NonNull
  public static ActivityE02OfficialAppsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the overload that the three-argument form calls.
   */
  @NonNull
  @Deprecated
  public static ActivityE02OfficialAppsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityE02OfficialAppsTutorialBinding>inflateInternal(inflater, R.layout.activity_e02_official_apps_tutorial, root, attachToRoot, component);
  }

  /**
   * Shortest entry point: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityE02OfficialAppsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root is left unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityE02OfficialAppsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityE02OfficialAppsTutorialBinding>inflateInternal(inflater, R.layout.activity_e02_official_apps_tutorial, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, again with the default component.
   */
  public static ActivityE02OfficialAppsTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up for the given view by layout ID and casts the result to this type.
   */
  @Deprecated
  public static ActivityE02OfficialAppsTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityE02OfficialAppsTutorialBinding)bind(component, view, R.layout.activity_e02_official_apps_tutorial);
  }
}
