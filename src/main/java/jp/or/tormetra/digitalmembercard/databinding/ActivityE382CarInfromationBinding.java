/*
 * Gives typed access to the activity_e382_car_infromation layout through the data binding library,
 * exposing its header, pager and tab views as final fields set once by the constructor. Each
 * inflate or bind overload without a component reads DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Every path reaches ViewDataBinding.inflateInternal or
 * bind with this layout id and yields the subclass the library maps to it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;

public abstract class ActivityE382CarInfromationBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from binding slot 1, the view carrying R.id.header.
   */
  @NonNull
  public final CommonHeaderView header;

  /**
   * Comes from binding slot 2, the view with R.id.pager.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Comes from binding slot 3, the view with R.id.tab.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * The subclass passes these views already cast, in header, pager, tab order, and they are fixed
   * for the life of the binding.
   */
  protected ActivityE382CarInfromationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header,
      ViewPager pager,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static ActivityE382CarInfromationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent; the
    // next overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE382CarInfromationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; the result is the binding the library
    // maps to this layout id.
    return ViewDataBinding.<ActivityE382CarInfromationBinding>inflateInternal(inflater, R.layout.activity_e382_car_infromation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE382CarInfromationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE382CarInfromationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return ViewDataBinding.<ActivityE382CarInfromationBinding>inflateInternal(inflater, R.layout.activity_e382_car_infromation, null, false, component);
  }

  public static ActivityE382CarInfromationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityE382CarInfromationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_e382_car_infromation so that the library maps it to this
    // binding type and the cast holds.
    return (ActivityE382CarInfromationBinding)bind(component, view, R.layout.activity_e382_car_infromation);
  }
}
