/*
 * Types the activity_e52_road_service_contract layout, which declares one variable, ctx, holding
 * an E52RoadServiceContrastViewModel. The subclass's setCtx stores the value in mCtx and triggers
 * a rebind, while getCtx only reads that field. The static inflate and bind overloads route to
 * ViewDataBinding with this layout's id and fill in the default component when none is given.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E52RoadServiceContrastViewModel;

public abstract class ActivityE52RoadServiceContractBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setCtx. It is null until set, and in that state the text it
   * feeds is bound as null.
   */
  @Bindable
  protected E52RoadServiceContrastViewModel mCtx;

  protected ActivityE52RoadServiceContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty, notifies property listeners
   * and queues a rebind.
   */
  public abstract void setCtx(@Nullable E52RoadServiceContrastViewModel ctx);

  @Nullable
  public E52RoadServiceContrastViewModel getCtx() {
    return mCtx;
  }

  @NonNull
  public static ActivityE52RoadServiceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component; root may be null, in which case nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityE52RoadServiceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityE52RoadServiceContractBinding>inflateInternal(inflater, R.layout.activity_e52_road_service_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE52RoadServiceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE52RoadServiceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityE52RoadServiceContractBinding>inflateInternal(inflater, R.layout.activity_e52_road_service_contract, null, false, component);
  }

  public static ActivityE52RoadServiceContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityE52RoadServiceContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ActivityE52RoadServiceContractBinding)bind(component, view, R.layout.activity_e52_road_service_contract);
  }
}
