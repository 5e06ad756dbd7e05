/*
 * Holds typed references to every view in the settings and help layout and provides the static
 * entry points that create a binding for it. Every field is final and is set once in the
 * constructor from the argument in the same position, so a subclass must pass its views in exactly
 * the parameter order. The inflate overloads inflate R.layout.fragment_e35_setting_and_help
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated
 * view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

public abstract class FragmentE35SettingAndHelpBinding extends ViewDataBinding {
  /**
   * Text rows are exposed as TextView so callers can attach click handlers or change labels
   * directly.
   */
  @NonNull
  public final TextView e35ConfirmUser;

  @NonNull
  public final ConstraintLayout e35FragmentMainContents;

  @NonNull
  public final TextView e35HelpFaq;

  @NonNull
  public final TextView e35HelpFee;

  @NonNull
  public final TextView e35HelpInquiry;

  @NonNull
  public final TextView e35HelpJaf;

  @NonNull
  public final TextView e35HelpSupport;

  /**
   * e35Line1 through e35Line16 are typed only as View, so nothing beyond the View API is available
   * without a cast.
   */
  @NonNull
  public final View e35Line1;

  @NonNull
  public final View e35Line10;

  @NonNull
  public final View e35Line11;

  @NonNull
  public final View e35Line12;

  @NonNull
  public final View e35Line13;

  @NonNull
  public final View e35Line14;

  @NonNull
  public final View e35Line15;

  @NonNull
  public final View e35Line16;

  @NonNull
  public final View e35Line2;

  @NonNull
  public final View e35Line3;

  @NonNull
  public final View e35Line4;

  @NonNull
  public final View e35Line5;

  @NonNull
  public final View e35Line6;

  @NonNull
  public final View e35Line7;

  @NonNull
  public final View e35Line8;

  @NonNull
  public final View e35Line9;

  @NonNull
  public final TextView e35Login;

  /**
   * The login entry is a ConstraintLayout grouping e35LoginIcon and e35Login, unlike the other
   * text rows.
   */
  @NonNull
  public final ConstraintLayout e35LoginBtn;

  @NonNull
  public final ImageView e35LoginIcon;

  @NonNull
  public final TextView e35Logout;

  @NonNull
  public final TextView e35OtherApp;

  @NonNull
  public final TextView e35OtherPrivacy;

  @NonNull
  public final TextView e35OtherTerm;

  /**
   * The four section headings are CommonHeadlineView instances; their texts are set during
   * binding, not by callers.
   */
  @NonNull
  public final CommonHeadlineView e35Section1;

  @NonNull
  public final CommonHeadlineView e35Section2;

  @NonNull
  public final CommonHeadlineView e35Section3;

  @NonNull
  public final CommonHeadlineView e35Section4;

  @NonNull
  public final TextView e35SettingCar;

  @NonNull
  public final ImageView e35SettingCarIcon;

  @NonNull
  public final TextView e35SettingContinue;

  @NonNull
  public final ImageView e35SettingContinueIcon;

  @NonNull
  public final TextView e35SettingMember;

  @NonNull
  public final ImageView e35SettingMemberIcon;

  @NonNull
  public final TextView e35SettingPasscode;

  @NonNull
  public final TextView e35SettingPassword;

  @NonNull
  public final ImageView e35SettingPasswordIcon;

  @NonNull
  public final TextView e35SettingPush;

  @NonNull
  public final TextView e35SettingTel;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Parameters are in alphabetical name order, not layout order. Note that e35Line10 through
   * e35Line16 come before e35Line2, so swapped arguments of the same type would compile but point
   * fields at the wrong views.
   */
  protected FragmentE35SettingAndHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView e35ConfirmUser, ConstraintLayout e35FragmentMainContents,
      TextView e35HelpFaq, TextView e35HelpFee, TextView e35HelpInquiry, TextView e35HelpJaf,
      TextView e35HelpSupport, View e35Line1, View e35Line10, View e35Line11, View e35Line12,
      View e35Line13, View e35Line14, View e35Line15, View e35Line16, View e35Line2, View e35Line3,
      View e35Line4, View e35Line5, View e35Line6, View e35Line7, View e35Line8, View e35Line9,
      TextView e35Login, ConstraintLayout e35LoginBtn, ImageView e35LoginIcon, TextView e35Logout,
      TextView e35OtherApp, TextView e35OtherPrivacy, TextView e35OtherTerm,
      CommonHeadlineView e35Section1, CommonHeadlineView e35Section2,
      CommonHeadlineView e35Section3, CommonHeadlineView e35Section4, TextView e35SettingCar,
      ImageView e35SettingCarIcon, TextView e35SettingContinue, ImageView e35SettingContinueIcon,
      TextView e35SettingMember, ImageView e35SettingMemberIcon, TextView e35SettingPasscode,
      TextView e35SettingPassword, ImageView e35SettingPasswordIcon, TextView e35SettingPush,
      TextView e35SettingTel, CommonHeaderView header, NestedScrollView nestedScrollView) {
    // The local field count tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.e35ConfirmUser = e35ConfirmUser;
    this.e35FragmentMainContents = e35FragmentMainContents;
    this.e35HelpFaq = e35HelpFaq;
    this.e35HelpFee = e35HelpFee;
    this.e35HelpInquiry = e35HelpInquiry;
    this.e35HelpJaf = e35HelpJaf;
    this.e35HelpSupport = e35HelpSupport;
    this.e35Line1 = e35Line1;
    this.e35Line10 = e35Line10;
    this.e35Line11 = e35Line11;
    this.e35Line12 = e35Line12;
    this.e35Line13 = e35Line13;
    this.e35Line14 = e35Line14;
    this.e35Line15 = e35Line15;
    this.e35Line16 = e35Line16;
    this.e35Line2 = e35Line2;
    this.e35Line3 = e35Line3;
    this.e35Line4 = e35Line4;
    this.e35Line5 = e35Line5;
    this.e35Line6 = e35Line6;
    this.e35Line7 = e35Line7;
    this.e35Line8 = e35Line8;
    this.e35Line9 = e35Line9;
    this.e35Login = e35Login;
    this.e35LoginBtn = e35LoginBtn;
    this.e35LoginIcon = e35LoginIcon;
    this.e35Logout = e35Logout;
    this.e35OtherApp = e35OtherApp;
    this.e35OtherPrivacy = e35OtherPrivacy;
    this.e35OtherTerm = e35OtherTerm;
    this.e35Section1 = e35Section1;
    this.e35Section2 = e35Section2;
    this.e35Section3 = e35Section3;
    this.e35Section4 = e35Section4;
    this.e35SettingCar = e35SettingCar;
    this.e35SettingCarIcon = e35SettingCarIcon;
    this.e35SettingContinue = e35SettingContinue;
    this.e35SettingContinueIcon = e35SettingContinueIcon;
    this.e35SettingMember = e35SettingMember;
    this.e35SettingMemberIcon = e35SettingMemberIcon;
    this.e35SettingPasscode = e35SettingPasscode;
    this.e35SettingPassword = e35SettingPassword;
    this.e35SettingPasswordIcon = e35SettingPasswordIcon;
    this.e35SettingPush = e35SettingPush;
    this.e35SettingTel = e35SettingTel;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentE35SettingAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecation annotation warns callers that pass a component explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentE35SettingAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated view is added to parent. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentE35SettingAndHelpBinding>inflateInternal(inflater, R.layout.fragment_e35_setting_and_help, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentE35SettingAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentE35SettingAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentE35SettingAndHelpBinding>inflateInternal(inflater, R.layout.fragment_e35_setting_and_help, null, false, component);
  }

  /**
   * The view must be the root of a fragment_e35_setting_and_help layout.
   */
  public static FragmentE35SettingAndHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE35SettingAndHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id. A view from another layout gives a different binding type
    // or fails.
    return (FragmentE35SettingAndHelpBinding)bind(component, view, R.layout.fragment_e35_setting_and_help);
  }
}
