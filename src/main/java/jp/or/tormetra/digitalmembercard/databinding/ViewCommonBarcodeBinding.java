/*
 * Binds the view_common_barcode layout, exposing a barcode scanner view, a CommonButton and two
 * ImageViews as final fields. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with that layout id. ViewCommonBarcodeBindingImpl passes
 * the mapped views into the protected constructor in a fixed order.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;

public abstract class ViewCommonBarcodeBinding extends ViewDataBinding {
  /**
   * BarcodeView comes from the journeyapps barcode scanner library. This binding only holds the
   * reference, so calling its resume and pause is left to the code holding the binding.
   */
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final CommonButton closeButton;

  /**
   * Both qrCodeReadFrame and qrCodeReaderDescription are ImageViews, so the description is shown
   * as an image, not as text.
   */
  @NonNull
  public final ImageView qrCodeReadFrame;

  @NonNull
  public final ImageView qrCodeReaderDescription;

  /**
   * The arguments are assigned to the fields of the same name. The subclass must keep this order
   * when passing its binding slots.
   */
  protected ViewCommonBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, CommonButton closeButton, ImageView qrCodeReadFrame,
      ImageView qrCodeReaderDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.closeButton = closeButton;
    this.qrCodeReadFrame = qrCodeReadFrame;
    this.qrCodeReaderDescription = qrCodeReaderDescription;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewCommonBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCommonBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_barcode, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ViewCommonBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCommonBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_barcode, null, false, component);
  }

  @NonNull
  public static ViewCommonBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_common_barcode using the default component.
   */
  @NonNull
  public static ViewCommonBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonBarcodeBinding)bind(component, view, R.layout.view_common_barcode);
  }
}
