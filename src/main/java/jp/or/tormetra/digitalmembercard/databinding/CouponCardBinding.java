/*
 * Typed handle for the coupon_card data-binding layout. It holds twelve view fields for the card's
 * parts and five bindable variables that callers set: a clip flag, a white-back flag, a
 * CardViewModel and two click listeners. Every inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with R.layout.coupon_card. Each uses DataBindingUtil's default component
 * unless a component is passed to one of the deprecated overloads. The class is abstract because
 * the setters have no body here, so a concrete subclass decides how each variable is stored and
 * applied to the views. The getters only read back the protected fields.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.coupon.view.CouponImageButton;
import jp.or.tormetra.coupon.view.FloatLayout;
import jp.or.tormetra.coupon.viewmodel.CardViewModel;
import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

public abstract class CouponCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CommonProgressBar couponProgress;

  @NonNull
  public final FrameLayout detailContent;

  @NonNull
  public final FloatLayout discountInfo;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountSummary;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CouponImageButton image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FloatLayout labelInfo;

  @NonNull
  public final TextView name;

  /**
   * Boxed Boolean, so the flag is null until something stores a value, and getEnableClip then
   * returns null rather than false.
   */
  @Bindable
  protected Boolean mEnableClip;

  @Bindable
  protected Boolean mIsWhiteBack;

  @Bindable
  protected CardViewModel mModel;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected View.OnClickListener mOnClickRegistration;

  /**
   * The local field count and root go straight to ViewDataBinding. The view arguments arrive in
   * the same order as the fields and are stored as given.
   */
  protected CouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CommonProgressBar couponProgress, FrameLayout detailContent,
      FloatLayout discountInfo, TextView discountName, TextView discountSummary, TextView distance,
      ImageView icon, CouponImageButton image, FrameLayout imageContainer, FloatLayout labelInfo,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.couponProgress = couponProgress;
    this.detailContent = detailContent;
    this.discountInfo = discountInfo;
    this.discountName = discountName;
    this.discountSummary = discountSummary;
    this.distance = distance;
    this.icon = icon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.labelInfo = labelInfo;
    this.name = name;
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, attaching to the parent is passed to inflateInternal as a
    // flag rather than done in a separate addView step.
    return ViewDataBinding.<CouponCardBinding>inflateInternal(inflater, R.layout.coupon_card, parent, attachToParent, component);
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponCardBinding>inflateInternal(inflater, R.layout.coupon_card, null, false, component);
  }

  public static CouponCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general binding type for coupon_card, so the result is cast
    // down to this class.
    return (CouponCardBinding)bind(component, view, R.layout.coupon_card);
  }

  public abstract void setEnableClip(@Nullable Boolean enableClip);

  @Nullable
  public Boolean getEnableClip() {
    return mEnableClip;
  }

  public abstract void setIsWhiteBack(@Nullable Boolean isWhiteBack);

  @Nullable
  public Boolean getIsWhiteBack() {
    return mIsWhiteBack;
  }

  public abstract void setModel(@Nullable CardViewModel model);

  @Nullable
  public CardViewModel getModel() {
    return mModel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClickRegistration(@Nullable View.OnClickListener onClickRegistration);

  @Nullable
  public View.OnClickListener getOnClickRegistration() {
    return mOnClickRegistration;
  }
}
