/*
 * Declares the typed binding for the web_view_header layout. It exposes the layout's back, close,
 * next and share icons, the header title and two plain views as final fields. It has no bindable
 * variables, so it only gives direct access to those views after a static factory inflates the
 * layout or binds an existing view.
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

import jp.or.tormetra.digitalmembercard.R;

public abstract class WebViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView textTitleHeader;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final View viewUnderbar;

  /**
   * The implementing class passes the seven views in from its mapped views; this constructor only
   * stores them.
   */
  protected WebViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageClose, ImageView imageNext, ImageView imageShare,
      TextView textTitleHeader, View viewToolbar, View viewUnderbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageNext = imageNext;
    this.imageShare = imageShare;
    this.textTitleHeader = textTitleHeader;
    this.viewToolbar = viewToolbar;
    this.viewUnderbar = viewUnderbar;
  }

  @NonNull
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.web_view_header, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<WebViewHeaderBinding>inflateInternal(inflater, R.layout.web_view_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller must attach the returned root view to a hierarchy itself.
    return ViewDataBinding.<WebViewHeaderBinding>inflateInternal(inflater, R.layout.web_view_header, null, false, bindingComponent);
  }

  public static WebViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebViewHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view hierarchy that was inflated from web_view_header.
    return (WebViewHeaderBinding)bind(bindingComponent, view, R.layout.web_view_header);
  }
}
