/*
 * Declares the typed view fields and static entry points for the QR code reader layout: a
 * DecoratedBarcodeView, a frame image and a description text. Every inflate and bind overload
 * funnels into ViewDataBinding with R.layout.e22_customize_qrcode. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.or.tormetra.digitalmembercard.R;

public abstract class E22CustomizeQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView qrCodeReadFrame;

  @NonNull
  public final TextView qrCodeReaderDescription;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass tracks.
   */
  protected E22CustomizeQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ImageView qrCodeReadFrame,
      TextView qrCodeReaderDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.qrCodeReadFrame = qrCodeReadFrame;
    this.qrCodeReaderDescription = qrCodeReaderDescription;
  }

  @NonNull
  public static E22CustomizeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument form is deprecated, so this is the
    // overload to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static E22CustomizeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<E22CustomizeQrcodeBinding>inflateInternal(inflater, R.layout.e22_customize_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static E22CustomizeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static E22CustomizeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated detached.
    return ViewDataBinding.<E22CustomizeQrcodeBinding>inflateInternal(inflater, R.layout.e22_customize_qrcode, null, false, component);
  }

  public static E22CustomizeQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static E22CustomizeQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding by layout id; the cast assumes that binding extends
    // this class.
    return (E22CustomizeQrcodeBinding)bind(component, view, R.layout.e22_customize_qrcode);
  }
}
