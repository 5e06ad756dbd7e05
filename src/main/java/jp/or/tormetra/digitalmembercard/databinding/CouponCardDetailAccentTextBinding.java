/*
 * Abstract binding for the coupon_card_detail_accent_text layout that holds one bindable
 * CharSequence and offers static factories. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or bind for an already inflated view, with this layout's id and
 * cast the result. A concrete subclass implements setText and pushes the value to the view.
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

public abstract class CouponCardDetailAccentTextBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setText and is read back by getText. The subclass stores it
   * before it schedules a rebind.
   */
  @Bindable
  protected CharSequence mText;


  protected CouponCardDetailAccentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(CharSequence Text);

  /**
   * get Text
   */
  public CharSequence getText() {
    return this.mText;
  }
  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses the root only for layout
   * params and does not add the view to it.
   */
  public static CouponCardDetailAccentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static CouponCardDetailAccentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CouponCardDetailAccentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_card_detail_accent_text, root, attachToRoot, bindingComponent);
  }

  public static CouponCardDetailAccentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static CouponCardDetailAccentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (CouponCardDetailAccentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_card_detail_accent_text, null, false, bindingComponent);
  }

  public static CouponCardDetailAccentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static CouponCardDetailAccentTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id. The cast assumes the view was inflated from
    // coupon_card_detail_accent_text.
    return (CouponCardDetailAccentTextBinding)bind(bindingComponent, view, R.layout.coupon_card_detail_accent_text);
  }
}
