package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;

/**
 * Typed holder for the views of the fragment_e221_qrcode_certificate layout. It pairs a barcode
 * scanner view from the ZXing Android Embedded library with a close button, a header and views
 * named for a tutorial. It declares no binding variables, so callers only obtain views. Each
 * static inflate or bind overload funnels into inflateInternal or bind with this layout id. The
 * constructor stores the six views it is given.
 */
public abstract class FragmentE221QrcodeCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Button e221CloseButton;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView qrTutorialDescription;

  @NonNull
  public final ImageView qrTutorialImg;

  /**
   * Scanner view from com.journeyapps.barcodescanner; nothing in this class resumes or pauses it,
   * so the host has to drive it with its lifecycle.
   */
  @NonNull
  public final DecoratedBarcodeView qrView;

  @NonNull
  public final RelativeLayout tutorialBase;

  /**
   * The view arguments arrive already cast from the subclass's bindings array and are stored
   * unchanged; _localFieldCount goes straight to the base class.
   */
  protected FragmentE221QrcodeCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button e221CloseButton, CommonHeaderView header,
      TextView qrTutorialDescription, ImageView qrTutorialImg, DecoratedBarcodeView qrView,
      RelativeLayout tutorialBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e221CloseButton = e221CloseButton;
    this.header = header;
    this.qrTutorialDescription = qrTutorialDescription;
    this.qrTutorialImg = qrTutorialImg;
    this.qrView = qrView;
    this.tutorialBase = tutorialBase;
  }

  @NonNull
  public static FragmentE221QrcodeCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a caller without a custom component never
    // needs to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE221QrcodeCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentE221QrcodeCertificateBinding>inflateInternal(inflater, R.layout.fragment_e221_qrcode_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE221QrcodeCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no custom component chosen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE221QrcodeCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view of the returned binding is not added to any container.
    return ViewDataBinding.<FragmentE221QrcodeCertificateBinding>inflateInternal(inflater, R.layout.fragment_e221_qrcode_certificate, null, false, component);
  }

  public static FragmentE221QrcodeCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE221QrcodeCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (FragmentE221QrcodeCertificateBinding)bind(component, view, R.layout.fragment_e221_qrcode_certificate);
  }
}
