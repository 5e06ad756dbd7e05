/*
 * Exposes eight views of the activity_price_web_view layout as public final fields: four
 * ImageButtons, an ImageView, two TextViews and a WebView. The subclass passes them to the
 * constructor after mapping the inflated tree, and they stay fixed from then on. The static
 * inflate and bind overloads hand this layout's id to ViewDataBinding, using the default component
 * unless one is passed.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ActivityPriceWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton foreButton;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive by position, so the subclass must keep this order. Swapping two views of the
   * same type, such as title and url or two of the buttons, would pass the cast unnoticed.
   */
  protected ActivityPriceWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      ImageButton closeButton,
      ImageButton foreButton,
      ImageButton share,
      ImageView spinner,
      TextView title,
      TextView url,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.foreButton = foreButton;
    this.share = share;
    this.spinner = spinner;
    this.title = title;
    this.url = url;
    this.webView = webView;
  }

  /**
   * Inflates under root with the default component; root may be null.
   */
  @NonNull
  public static ActivityPriceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceWebViewBinding>inflateInternal(inflater, R.layout.activity_price_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with the component given.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceWebViewBinding>inflateInternal(inflater, R.layout.activity_price_web_view, null, false, component);
  }

  public static ActivityPriceWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view must have been inflated from this layout.
   */
  @Deprecated
  public static ActivityPriceWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPriceWebViewBinding)bind(component, view, R.layout.activity_price_web_view);
  }
}
