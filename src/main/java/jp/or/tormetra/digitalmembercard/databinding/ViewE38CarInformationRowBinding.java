/*
 * Declares the typed binding for a car information row, exposing two TextViews, textCarName and
 * textNumberPlate, plus a bindable E38CarInformationRowViewModel slot that a subclass sets through
 * setViewModel. Inflate overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads call inflateInternal with the layout
 * view_e38_car_information_row, and bind goes the same way for a view already inflated.
 * getViewModel hands back mViewModel as last stored.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationRowViewModel;

public abstract class ViewE38CarInformationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textNumberPlate;

  @Bindable
  protected E38CarInformationRowViewModel mViewModel;

  /**
   * The two text views arrive in the order car name, then number plate, and are kept as final
   * public fields; _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected ViewE38CarInformationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCarName,
      TextView textNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCarName = textCarName;
    this.textNumberPlate = textNumberPlate;
  }

  public abstract void setViewModel(@Nullable E38CarInformationRowViewModel viewModel);

  @Nullable
  public E38CarInformationRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewE38CarInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that parent, attach flag and default component all
    // reach inflateInternal with one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE38CarInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is attached to root, which must then be non-null.
    return ViewDataBinding.<ViewE38CarInformationRowBinding>inflateInternal(inflater, R.layout.view_e38_car_information_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewE38CarInformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE38CarInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving it to the caller to add the returned root view.
    return ViewDataBinding.<ViewE38CarInformationRowBinding>inflateInternal(inflater, R.layout.view_e38_car_information_row, null, false, component);
  }

  public static ViewE38CarInformationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewE38CarInformationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that belongs to this layout id for the given view, and the
    // result is cast to this abstract type.
    return (ViewE38CarInformationRowBinding)bind(component, view, R.layout.view_e38_car_information_row);
  }
}
