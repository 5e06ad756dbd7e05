/*
 * Holds typed references to the fourteen views of the member number information layout and
 * supplies static factories that inflate fragment_e11_about_member_number or wrap a view already
 * inflated from it. No view model or other variable is declared, so callers read and fill these
 * views directly through the public fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with that one layout resource, and the overloads without a component
 * argument pass the default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

public abstract class FragmentE11AboutMemberNumberBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTemporaryMemberInfoDescriptionTextStart;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlineApplicationNumber;

  @NonNull
  public final CommonHeadlineView headlineMemberCard;

  @NonNull
  public final ImageView imageMemberNumber;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ConstraintLayout layoutTemporaryMemberInfo;

  @NonNull
  public final TextView noteCard;

  @NonNull
  public final TextView textApplicationNumberTitle;

  @NonNull
  public final TextView textQrCodeDescription;

  @NonNull
  public final TextView textTemporaryPasswordTitle;

  @NonNull
  public final TextView textTemporaryPasswordValue;

  @NonNull
  public final TextView textUsernameTitle;

  @NonNull
  public final TextView textUsernameValue;

  /**
   * The views arrive already found in the inflated tree and are stored as given; _localFieldCount
   * tells the base class how many observable fields the subclass watches, which the subclass sets
   * to zero.
   */
  protected FragmentE11AboutMemberNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTemporaryMemberInfoDescriptionTextStart,
      CommonHeaderView header, CommonHeadlineView headlineApplicationNumber,
      CommonHeadlineView headlineMemberCard, ImageView imageMemberNumber, ImageView imageQrCode,
      ConstraintLayout layoutTemporaryMemberInfo, TextView noteCard,
      TextView textApplicationNumberTitle, TextView textQrCodeDescription,
      TextView textTemporaryPasswordTitle, TextView textTemporaryPasswordValue,
      TextView textUsernameTitle, TextView textUsernameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTemporaryMemberInfoDescriptionTextStart = guidelineTemporaryMemberInfoDescriptionTextStart;
    this.header = header;
    this.headlineApplicationNumber = headlineApplicationNumber;
    this.headlineMemberCard = headlineMemberCard;
    this.imageMemberNumber = imageMemberNumber;
    this.imageQrCode = imageQrCode;
    this.layoutTemporaryMemberInfo = layoutTemporaryMemberInfo;
    this.noteCard = noteCard;
    this.textApplicationNumberTitle = textApplicationNumberTitle;
    this.textQrCodeDescription = textQrCodeDescription;
    this.textTemporaryPasswordTitle = textTemporaryPasswordTitle;
    this.textTemporaryPasswordValue = textTemporaryPasswordValue;
    this.textUsernameTitle = textUsernameTitle;
    this.textUsernameValue = textUsernameValue;
  }

  @NonNull
  public static FragmentE11AboutMemberNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE11AboutMemberNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentE11AboutMemberNumberBinding>inflateInternal(inflater, R.layout.fragment_e11_about_member_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE11AboutMemberNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE11AboutMemberNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are what the one-argument overload relies on.
    return ViewDataBinding.<FragmentE11AboutMemberNumberBinding>inflateInternal(inflater, R.layout.fragment_e11_about_member_number, null, false, component);
  }

  public static FragmentE11AboutMemberNumberBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE11AboutMemberNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_e11_about_member_number.
    return (FragmentE11AboutMemberNumberBinding)bind(component, view, R.layout.fragment_e11_about_member_number);
  }
}
