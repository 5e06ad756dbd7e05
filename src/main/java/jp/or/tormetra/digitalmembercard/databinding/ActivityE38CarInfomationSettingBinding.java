/*
 * Supplies typed entry points for inflating or binding the activity_e38_car_infomation_setting
 * layout through the data binding library. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and hand it to the overloads that accept one. So every
 * path ends in ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class ActivityE38CarInfomationSettingBinding extends ViewDataBinding {
  /**
   * The value goes to ViewDataBinding untouched; the Impl subclass in this package passes 0, as it
   * watches no fields.
   */
  protected ActivityE38CarInfomationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityE38CarInfomationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() yields null until a component is registered, and the
    // next overload allows null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE38CarInfomationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated view inside root; the return is the binding class the
    // library registers for this layout.
    return ViewDataBinding.<ActivityE38CarInfomationSettingBinding>inflateInternal(inflater, R.layout.activity_e38_car_infomation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE38CarInfomationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE38CarInfomationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent there are no container layout params, and the view remains detached.
    return ViewDataBinding.<ActivityE38CarInfomationSettingBinding>inflateInternal(inflater, R.layout.activity_e38_car_infomation_setting, null, false, component);
  }

  public static ActivityE38CarInfomationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityE38CarInfomationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from activity_e38_car_infomation_setting maps to this binding type, so the cast
    // relies on that origin.
    return (ActivityE38CarInfomationSettingBinding)bind(component, view, R.layout.activity_e38_car_infomation_setting);
  }
}
