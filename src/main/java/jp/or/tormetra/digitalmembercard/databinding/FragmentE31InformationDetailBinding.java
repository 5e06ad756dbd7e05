/*
 * Holds typed references to the views of the fragment_e31_information_detail layout and the
 * E31InformationDetailViewModel bound to it. These are a header, two headline views, title,
 * category, description and posting start date texts with containers for the last two, an
 * eye-catch image and its container, a detail button and its container, and a coupon web view.
 * Every static inflate and bind overload resolves to a ViewDataBinding helper given that layout
 * id. Each either inflates new views or wraps views already inflated from that layout. The view
 * model is kept here, while storing it and scheduling the refresh is left to the abstract
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E31InformationDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentE31InformationDetailBinding extends ViewDataBinding {
  @Bindable
  protected E31InformationDetailViewModel mViewModel;

  public final CommonButton buttonDetail;

  public final CommonHeaderView header;

  public final CommonHeadlineView headlineCoupon;

  public final CommonHeadlineView headlineInformationDetail;

  public final ImageView imageEyeCatch;

  public final ConstraintLayout layoutButtonDetail;

  public final ConstraintLayout layoutDescription;

  public final ConstraintLayout layoutEyeCatch;

  public final ConstraintLayout layoutPostingStartDate;

  public final TextView textCategory;

  public final TextView textDescription;

  public final TextView textPostingStartDate;

  public final TextView textTitle;

  public final WebView webViewCoupon;

  /**
   * All fourteen view references are final and assigned once here; _localFieldCount tells the base
   * class how many observable slots a subclass will register.
   */
  protected FragmentE31InformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonDetail, CommonHeaderView header,
      CommonHeadlineView headlineCoupon, CommonHeadlineView headlineInformationDetail,
      ImageView imageEyeCatch, ConstraintLayout layoutButtonDetail,
      ConstraintLayout layoutDescription, ConstraintLayout layoutEyeCatch,
      ConstraintLayout layoutPostingStartDate, TextView textCategory, TextView textDescription,
      TextView textPostingStartDate, TextView textTitle, WebView webViewCoupon) {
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
    this.textCategory = textCategory;
    this.textDescription = textDescription;
    this.textPostingStartDate = textPostingStartDate;
    this.textTitle = textTitle;
    this.webViewCoupon = webViewCoupon;
  }

  /**
   * Fills in DataBindingUtil's default component; attachToRoot decides whether the new views are
   * added to root.
   */
  @NonNull
  public static FragmentE31InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads inflate R.layout.fragment_e31_information_detail; this one
   * keeps the caller's parent and attach choice.
   */
  @Deprecated
  @NonNull
  public static FragmentE31InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE31InformationDetailBinding>inflateInternal(inflater, R.layout.fragment_e31_information_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentE31InformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentE31InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE31InformationDetailBinding>inflateInternal(inflater, R.layout.fragment_e31_information_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout rather than inflating new ones.
   */
  public static FragmentE31InformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE31InformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast.
    return (FragmentE31InformationDetailBinding)bind(component, view, R.layout.fragment_e31_information_detail);
  }

  /**
   * Null until a view model is set, or after it is cleared with null.
   */
  @Nullable
  public E31InformationDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations keep the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable E31InformationDetailViewModel viewModel);
}
