/*
 * Declares the typed binding for the message detail layout. It holds final references to the
 * header, headlines, eye-catch image and its container, date, category, title and description
 * texts, coupon web view, detail button and scroll container. It also holds the bound
 * E34MessageDetailViewModel. The static inflate and bind factories go through the framework with
 * R.layout.fragment_e34_message_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and decides
 * which views receive data.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E34MessageDetailViewModel;

public abstract class FragmentE34MessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton buttonDetail;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlineCoupon;

  @NonNull
  public final CommonHeadlineView headlineInformationDetail;

  @NonNull
  public final ImageView imageEyeCatch;

  @NonNull
  public final ConstraintLayout layoutButtonDetail;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutEyeCatch;

  @NonNull
  public final ConstraintLayout layoutPostingStartDate;

  /**
   * The scroll container for the detail content; it is exposed as a public field so code outside
   * this class can reach it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPostingStartDate;

  @NonNull
  public final TextView textTitle;

  /**
   * Exposed directly, so any content loading into the coupon view is done by code that holds this
   * binding.
   */
  @NonNull
  public final WebView webViewCoupon;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected E34MessageDetailViewModel mViewModel;

  /**
   * Parameter order is fixed and must match the argument order of the subclass constructor,
   * because each argument is cast from a numbered slot before arriving here.
   */
  protected FragmentE34MessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonDetail, CommonHeaderView header,
      CommonHeadlineView headlineCoupon, CommonHeadlineView headlineInformationDetail,
      ImageView imageEyeCatch, ConstraintLayout layoutButtonDetail,
      ConstraintLayout layoutDescription, ConstraintLayout layoutEyeCatch,
      ConstraintLayout layoutPostingStartDate, NestedScrollView nestedScrollView,
      TextView textCategory, TextView textDescription, TextView textPostingStartDate,
      TextView textTitle, WebView webViewCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetail = buttonDetail;
    this.header = header;
    this.headlineCoupon = headlineCoupon;
    this.headlineInformationDetail = headlineInformationDetail;
    this.imageEyeCatch = imageEyeCatch;
    this.layoutButtonDetail = layoutButtonDetail;
    this.layoutDescription = layoutDescription;
    this.layoutEyeCatch = layoutEyeCatch;
    this.layoutPostingStartDate = layoutPostingStartDate;
    this.nestedScrollView = nestedScrollView;
    this.textCategory = textCategory;
    this.textDescription = textDescription;
    this.textPostingStartDate = textPostingStartDate;
    this.textTitle = textTitle;
    this.webViewCoupon = webViewCoupon;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable E34MessageDetailViewModel viewModel);

  @Nullable
  public E34MessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE34MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE34MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentE34MessageDetailBinding>inflateInternal(inflater, R.layout.fragment_e34_message_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentE34MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE34MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and no attachment, the caller adds the returned root view wherever it is
    // needed.
    return ViewDataBinding.<FragmentE34MessageDetailBinding>inflateInternal(inflater, R.layout.fragment_e34_message_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentE34MessageDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE34MessageDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing hierarchy of this layout without inflating it again and casts the
    // framework's result to this type.
    return (FragmentE34MessageDetailBinding)bind(_bindingComponent, view, R.layout.fragment_e34_message_detail);
  }
}
