/*
 * Declares the typed view fields for the member card fragment layout, plus a bindable
 * MemberCardViewModel. Callers get an instance through an inflate or bind overload. Each overload
 * resolves a component, using DataBindingUtil's default when none is given, and hands
 * R.layout.fragment_b1_member_card to ViewDataBinding, which returns the concrete subclass.
 * setViewModel is left to that subclass, and getViewModel only reads the stored field.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonImageView;
import jp.or.tormetra.digitalmembercard.view.B1MemberCardView;
import jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel;

public abstract class FragmentB1MemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSectionGroup;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ConstraintLayout currentTimeAndUpdateButtonGroup;

  /**
   * header, imageUpdate and membercard are typed as this app's CommonHeaderView, CommonImageView
   * and B1MemberCardView, so their own methods are reachable without a cast.
   */
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonImageView imageUpdate;

  @NonNull
  public final ConstraintLayout layoutAdmissionTitle;

  @NonNull
  public final ConstraintLayout layoutFooterButton;

  @NonNull
  public final ConstraintLayout layoutGoodThruTitle;

  @NonNull
  public final ConstraintLayout layoutMemberName;

  @NonNull
  public final ConstraintLayout layoutMemberNameEn;

  @NonNull
  public final ConstraintLayout layoutMemberNameJp;

  @NonNull
  public final ConstraintLayout layoutMemberNumberTitle;

  @NonNull
  public final B1MemberCardView membercard;

  @NonNull
  public final View spaceScrollViewTop;

  @NonNull
  public final TextView textAdmission;

  @NonNull
  public final TextView textAdmissionTitleEn;

  @NonNull
  public final TextView textAdmissionTitleJp;

  @NonNull
  public final TextView textCurrentTimeLabel;

  @NonNull
  public final TextView textCurrentTimeValue;

  @NonNull
  public final TextView textGoodThru;

  @NonNull
  public final TextView textGoodThruTitleEn;

  @NonNull
  public final TextView textGoodThruTitleJp;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textMemberNameEn;

  @NonNull
  public final TextView textMemberNameJp;

  @NonNull
  public final TextView textMemberNameTitleEn;

  @NonNull
  public final TextView textMemberNameTitleJp;

  @NonNull
  public final TextView textMemberNumber;

  @NonNull
  public final TextView textMemberNumberTitleEn;

  @NonNull
  public final TextView textMemberNumberTitleJp;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final ConstraintLayout topSectionGroup;

  /**
   * The four underline fields and spaceScrollViewTop are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline3;

  @NonNull
  public final View viewUnderline4;

  @Bindable
  protected MemberCardViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, from bottomSectionGroup to
   * viewUnderline4. A subclass must pass them in exactly this order, because many share a type and
   * a swap would still compile.
   */
  protected FragmentB1MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSectionGroup, ImageView copyButton,
      ConstraintLayout currentTimeAndUpdateButtonGroup, CommonHeaderView header,
      CommonImageView imageUpdate, ConstraintLayout layoutAdmissionTitle,
      ConstraintLayout layoutFooterButton, ConstraintLayout layoutGoodThruTitle,
      ConstraintLayout layoutMemberName, ConstraintLayout layoutMemberNameEn,
      ConstraintLayout layoutMemberNameJp, ConstraintLayout layoutMemberNumberTitle,
      B1MemberCardView membercard, View spaceScrollViewTop, TextView textAdmission,
      TextView textAdmissionTitleEn, TextView textAdmissionTitleJp,
      TextView textCurrentTimeLabel, TextView textCurrentTimeValue, TextView textGoodThru,
      TextView textGoodThruTitleEn, TextView textGoodThruTitleJp, TextView textMainTitle,
      TextView textMemberNameEn, TextView textMemberNameJp, TextView textMemberNameTitleEn,
      TextView textMemberNameTitleJp, TextView textMemberNumber,
      TextView textMemberNumberTitleEn, TextView textMemberNumberTitleJp, TextView textSubTitle,
      ConstraintLayout topSectionGroup, View viewUnderline1, View viewUnderline2,
      View viewUnderline3, View viewUnderline4) {
    // The base class receives the binding component, root and observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSectionGroup = bottomSectionGroup;
    this.copyButton = copyButton;
    this.currentTimeAndUpdateButtonGroup = currentTimeAndUpdateButtonGroup;
    this.header = header;
    this.imageUpdate = imageUpdate;
    this.layoutAdmissionTitle = layoutAdmissionTitle;
    this.layoutFooterButton = layoutFooterButton;
    this.layoutGoodThruTitle = layoutGoodThruTitle;
    this.layoutMemberName = layoutMemberName;
    this.layoutMemberNameEn = layoutMemberNameEn;
    this.layoutMemberNameJp = layoutMemberNameJp;
    this.layoutMemberNumberTitle = layoutMemberNumberTitle;
    this.membercard = membercard;
    this.spaceScrollViewTop = spaceScrollViewTop;
    this.textAdmission = textAdmission;
    this.textAdmissionTitleEn = textAdmissionTitleEn;
    this.textAdmissionTitleJp = textAdmissionTitleJp;
    this.textCurrentTimeLabel = textCurrentTimeLabel;
    this.textCurrentTimeValue = textCurrentTimeValue;
    this.textGoodThru = textGoodThru;
    this.textGoodThruTitleEn = textGoodThruTitleEn;
    this.textGoodThruTitleJp = textGoodThruTitleJp;
    this.textMainTitle = textMainTitle;
    this.textMemberNameEn = textMemberNameEn;
    this.textMemberNameJp = textMemberNameJp;
    this.textMemberNameTitleEn = textMemberNameTitleEn;
    this.textMemberNameTitleJp = textMemberNameTitleJp;
    this.textMemberNumber = textMemberNumber;
    this.textMemberNumberTitleEn = textMemberNumberTitleEn;
    this.textMemberNumberTitleJp = textMemberNumberTitleJp;
    this.textSubTitle = textSubTitle;
    this.topSectionGroup = topSectionGroup;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline3 = viewUnderline3;
    this.viewUnderline4 = viewUnderline4;
  }

  @NonNull
  public static FragmentB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_b1_member_card under root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentB1MemberCardBinding>inflateInternal(inflater, R.layout.fragment_b1_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB1MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<FragmentB1MemberCardBinding>inflateInternal(inflater, R.layout.fragment_b1_member_card, null, false, component);
  }

  public static FragmentB1MemberCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB1MemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding by layout id and casts it; the cast assumes the binding made for this
    // layout id extends this class.
    return (FragmentB1MemberCardBinding)bind(component, view, R.layout.fragment_b1_member_card);
  }

  @Nullable
  public MemberCardViewModel getViewModel() {
    // May return null when no model has been set.
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so the signature allows
   * clearing the model with null.
   */
  public abstract void setViewModel(@Nullable MemberCardViewModel viewModel);
}
