/*
 * Holds the two views of the QR code reader layout, the reader view and a header text, and
 * supplies static factories that inflate fragment_e12_qr_code_reader or wrap a view already
 * inflated from it. No variable is declared, so callers drive both views directly through these
 * fields.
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

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonBarcodeView;

public abstract class FragmentE12QrCodeReaderBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarcodeView qrCodeReaderView;

  @NonNull
  public final TextView textHeader;

  /**
   * Both views arrive already found in the inflated tree and are stored as given.
   */
  protected FragmentE12QrCodeReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarcodeView qrCodeReaderView, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeReaderView = qrCodeReaderView;
    this.textHeader = textHeader;
  }

  @NonNull
  public static FragmentE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentE12QrCodeReaderBinding>inflateInternal(inflater, R.layout.fragment_e12_qr_code_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE12QrCodeReaderBinding>inflateInternal(inflater, R.layout.fragment_e12_qr_code_reader, null, false, component);
  }

  public static FragmentE12QrCodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE12QrCodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_e12_qr_code_reader.
    return (FragmentE12QrCodeReaderBinding)bind(component, view, R.layout.fragment_e12_qr_code_reader);
  }
}
