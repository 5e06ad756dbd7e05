/*
 * Holds typed references to the views of the view_b1_member_card layout, and produces them either
 * by inflating that layout or by binding a view already inflated from it. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_b1_member_card and casts the
 * result to this type. The protected constructor then receives the located views. All view fields
 * are final and set once in that constructor, so a caller can read them as soon as inflate or bind
 * returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

/**
 * The class is abstract, so instances come only from the factories below, as a subclass that
 * decides how the views are located and passed in.
 */
public abstract class ViewB1MemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountRewardsLogo;

  @NonNull
  public final ImageView fiaLogo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * visibility on this field or on groupTemporaryMember therefore shows or hides each group's
   * views together in one call.
   */
  @NonNull
  public final Group groupMypageMember;

  @NonNull
  public final Group groupTemporaryMember;

  /**
   * Guidelines hold no content; they are anchor lines that other views constrain against. They are
   * exposed so code can move them, for example with setGuidelinePercent, and every view
   * constrained to a guideline shifts with it.
   */
  @NonNull
  public final Guideline guidelineLogoGroupBottom;

  @NonNull
  public final Guideline guidelineLogoGroupEnd;

  @NonNull
  public final Guideline guidelineLogoGroupStart;

  @NonNull
  public final Guideline guidelineLogoGroupTop;

  @NonNull
  public final Guideline guidelineMemberInformationTextStart;

  @NonNull
  public final Guideline guidelineTextApplicationNumber;

  @NonNull
  public final Guideline guidelineTextExpirationDate;

  @NonNull
  public final Guideline guidelineTextIssueDate;

  @NonNull
  public final Guideline guidelineTextMemberName1;

  @NonNull
  public final Guideline guidelineTextMemberName2;

  @NonNull
  public final Guideline guidelineTextMemberNumber;

  @NonNull
  public final Guideline guidelineTextMemberSince;

  @NonNull
  public final Guideline guidelineTextMemberSinceStart;

  @NonNull
  public final Guideline guidelineTextMembersType;

  @NonNull
  public final Guideline guidelineTextTemporaryMemberName1;

  @NonNull
  public final Guideline guidelineTextTemporaryMemberName2;

  /**
   * The base and top images are separate ImageView fields, so each can be given its own drawable
   * independently.
   */
  @NonNull
  public final ImageView imageMemberCardBaseLayer;

  @NonNull
  public final ImageView imageMemberCardTopLayer;

  /**
   * logoGroup and memberCardGroup are real nested ConstraintLayout containers, unlike the Group
   * fields, which hold no children and only relay visibility.
   */
  @NonNull
  public final ConstraintLayout logoGroup;

  @NonNull
  public final ConstraintLayout memberCardGroup;

  /**
   * Nothing in this class writes to these TextViews; their content comes from the layout itself or
   * from the code holding the binding.
   */
  @NonNull
  public final TextView textApplicationNumber;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textIssueDate;

  @NonNull
  public final TextView textMemberName1;

  @NonNull
  public final TextView textMemberName2;

  @NonNull
  public final TextView textMemberNumber;

  @NonNull
  public final TextView textMemberSince;

  @NonNull
  public final TextView textMembersType;

  @NonNull
  public final TextView textTemporaryMemberName1;

  @NonNull
  public final TextView textTemporaryMemberName2;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The view arguments must come in exactly this order, since each one is assigned to the
   * field of the same name.
   */
  protected ViewB1MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discountRewardsLogo, ImageView fiaLogo, Group groupMypageMember,
      Group groupTemporaryMember, Guideline guidelineLogoGroupBottom,
      Guideline guidelineLogoGroupEnd, Guideline guidelineLogoGroupStart,
      Guideline guidelineLogoGroupTop, Guideline guidelineMemberInformationTextStart,
      Guideline guidelineTextApplicationNumber, Guideline guidelineTextExpirationDate,
      Guideline guidelineTextIssueDate, Guideline guidelineTextMemberName1,
      Guideline guidelineTextMemberName2, Guideline guidelineTextMemberNumber,
      Guideline guidelineTextMemberSince, Guideline guidelineTextMemberSinceStart,
      Guideline guidelineTextMembersType, Guideline guidelineTextTemporaryMemberName1,
      Guideline guidelineTextTemporaryMemberName2, ImageView imageMemberCardBaseLayer,
      ImageView imageMemberCardTopLayer, ConstraintLayout logoGroup, ConstraintLayout memberCardGroup,
      TextView textApplicationNumber, TextView textExpirationDate, TextView textIssueDate,
      TextView textMemberName1, TextView textMemberName2, TextView textMemberNumber,
      TextView textMemberSince, TextView textMembersType, TextView textTemporaryMemberName1,
      TextView textTemporaryMemberName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRewardsLogo = discountRewardsLogo;
    this.fiaLogo = fiaLogo;
    this.groupMypageMember = groupMypageMember;
    this.groupTemporaryMember = groupTemporaryMember;
    this.guidelineLogoGroupBottom = guidelineLogoGroupBottom;
    this.guidelineLogoGroupEnd = guidelineLogoGroupEnd;
    this.guidelineLogoGroupStart = guidelineLogoGroupStart;
    this.guidelineLogoGroupTop = guidelineLogoGroupTop;
    this.guidelineMemberInformationTextStart = guidelineMemberInformationTextStart;
    this.guidelineTextApplicationNumber = guidelineTextApplicationNumber;
    this.guidelineTextExpirationDate = guidelineTextExpirationDate;
    this.guidelineTextIssueDate = guidelineTextIssueDate;
    this.guidelineTextMemberName1 = guidelineTextMemberName1;
    this.guidelineTextMemberName2 = guidelineTextMemberName2;
    this.guidelineTextMemberNumber = guidelineTextMemberNumber;
    this.guidelineTextMemberSince = guidelineTextMemberSince;
    this.guidelineTextMemberSinceStart = guidelineTextMemberSinceStart;
    this.guidelineTextMembersType = guidelineTextMembersType;
    this.guidelineTextTemporaryMemberName1 = guidelineTextTemporaryMemberName1;
    this.guidelineTextTemporaryMemberName2 = guidelineTextTemporaryMemberName2;
    this.imageMemberCardBaseLayer = imageMemberCardBaseLayer;
    this.imageMemberCardTopLayer = imageMemberCardTopLayer;
    this.logoGroup = logoGroup;
    this.memberCardGroup = memberCardGroup;
    this.textApplicationNumber = textApplicationNumber;
    this.textExpirationDate = textExpirationDate;
    this.textIssueDate = textIssueDate;
    this.textMemberName1 = textMemberName1;
    this.textMemberName2 = textMemberName2;
    this.textMemberNumber = textMemberNumber;
    this.textMemberSince = textMemberSince;
    this.textMembersType = textMembersType;
    this.textTemporaryMemberName1 = textTemporaryMemberName1;
    this.textTemporaryMemberName2 = textTemporaryMemberName2;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated card is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_b1_member_card through inflateInternal. The cast holds because that
   * layout id maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewB1MemberCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_b1_member_card, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @Deprecated
  @NonNull
  public static ViewB1MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewB1MemberCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_b1_member_card, null, false, component);
  }

  /**
   * Parentless inflation with the default component; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ViewB1MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from view_b1_member_card, it returns the binding for that view
   * using the default component.
   */
  @NonNull
  public static ViewB1MemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id, which selects the binding type the view
   * is mapped to.
   */
  @Deprecated
  @NonNull
  public static ViewB1MemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewB1MemberCardBinding)bind(component, view, R.layout.view_b1_member_card);
  }
}
