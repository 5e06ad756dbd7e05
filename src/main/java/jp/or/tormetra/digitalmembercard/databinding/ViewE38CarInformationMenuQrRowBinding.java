/*
 * Declares the typed binding for a QR menu row, with one exposed TextView, textCarNameQr, and a
 * bindable view-model slot that a subclass fills through setViewModel. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated sibling. Those
 * siblings call inflateInternal with the layout view_e38_car_information_menu_qr_row, and bind
 * follows the same route for a view that is already inflated. getViewModel returns mViewModel as
 * the subclass last stored it.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationMenuRowViewModel;

public abstract class ViewE38CarInformationMenuQrRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCarNameQr;

  @Bindable
  protected E38CarInformationMenuRowViewModel mViewModel;

  /**
   * ViewDataBinding receives _localFieldCount unchanged and uses it to size its table of observed
   * fields; the text view is only kept as a public field.
   */
  protected ViewE38CarInformationMenuQrRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCarNameQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCarNameQr = textCarNameQr;
  }

  public abstract void setViewModel(@Nullable E38CarInformationMenuRowViewModel viewModel);

  @Nullable
  public E38CarInformationMenuRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewE38CarInformationMenuQrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate paths end in inflateInternal with the same layout id, differing
    // only in parent and attach arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE38CarInformationMenuQrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, so root must then be non-null.
    return ViewDataBinding.<ViewE38CarInformationMenuQrRowBinding>inflateInternal(inflater, R.layout.view_e38_car_information_menu_qr_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewE38CarInformationMenuQrRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE38CarInformationMenuQrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ViewE38CarInformationMenuQrRowBinding>inflateInternal(inflater, R.layout.view_e38_car_information_menu_qr_row, null, false, component);
  }

  public static ViewE38CarInformationMenuQrRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewE38CarInformationMenuQrRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this abstract type.
    return (ViewE38CarInformationMenuQrRowBinding)bind(component, view, R.layout.view_e38_car_information_menu_qr_row);
  }
}
