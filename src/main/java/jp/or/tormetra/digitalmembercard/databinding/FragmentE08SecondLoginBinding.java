/*
 * Declares the typed binding for the second login layout. Besides the member-number entry and
 * corporation checkbox, it exposes a registration guide made of three merit images, a group, guide
 * texts and an underline view, twenty views in all. Like the first login binding, it keeps a
 * nullable NumberCheckViewModel that a concrete subclass sets and renders. The inflate overloads
 * build the views from fragment_e08_second_login, and bind wraps a view already inflated from it;
 * each overload hands that layout id to the base class.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonImageView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel;

public abstract class FragmentE08SecondLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonImageView buttonEnglish;

  @NonNull
  public final TextView buttonForgetPassword;

  @NonNull
  public final CommonImageView buttonHelp;

  @NonNull
  public final CommonButton buttonLogin;

  @NonNull
  public final CommonButton buttonMemberRegistration;

  @NonNull
  public final TextView buttonUnregistered;

  @NonNull
  public final CheckBox checkCorporation;

  @NonNull
  public final CommonEditText editMemberNumber;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlineMember;

  @NonNull
  public final ImageView imageMerit1;

  @NonNull
  public final ImageView imageMerit2;

  @NonNull
  public final ImageView imageMerit3;

  @NonNull
  public final CommonProgressBar progress;

  /**
   * A ConstraintLayout Group changes visibility for every view it references, so code can show or
   * hide the whole guide through this one field.
   */
  @NonNull
  public final Group registrationGuideGroup;

  @NonNull
  public final TextView textLoginDescription;

  @NonNull
  public final TextView textRegistrationGuide;

  @NonNull
  public final TextView textRegistrationGuideDescription;

  @NonNull
  public final ConstraintLayout viewCorporation;

  @NonNull
  public final View viewUnderline;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected NumberCheckViewModel mViewModel;

  /**
   * Stores each view reference as resolved from the layout. _localFieldCount is the number of
   * observables the concrete binding watches.
   */
  protected FragmentE08SecondLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonImageView buttonEnglish, TextView buttonForgetPassword,
      CommonImageView buttonHelp, CommonButton buttonLogin, CommonButton buttonMemberRegistration,
      TextView buttonUnregistered, CheckBox checkCorporation, CommonEditText editMemberNumber,
      CommonHeaderView header, CommonHeadlineView headlineMember, ImageView imageMerit1,
      ImageView imageMerit2, ImageView imageMerit3, CommonProgressBar progress,
      Group registrationGuideGroup, TextView textLoginDescription, TextView textRegistrationGuide,
      TextView textRegistrationGuideDescription, ConstraintLayout viewCorporation, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnglish = buttonEnglish;
    this.buttonForgetPassword = buttonForgetPassword;
    this.buttonHelp = buttonHelp;
    this.buttonLogin = buttonLogin;
    this.buttonMemberRegistration = buttonMemberRegistration;
    this.buttonUnregistered = buttonUnregistered;
    this.checkCorporation = checkCorporation;
    this.editMemberNumber = editMemberNumber;
    this.header = header;
    this.headlineMember = headlineMember;
    this.imageMerit1 = imageMerit1;
    this.imageMerit2 = imageMerit2;
    this.imageMerit3 = imageMerit3;
    this.progress = progress;
    this.registrationGuideGroup = registrationGuideGroup;
    this.textLoginDescription = textLoginDescription;
    this.textRegistrationGuide = textRegistrationGuide;
    this.textRegistrationGuideDescription = textRegistrationGuideDescription;
    this.viewCorporation = viewCorporation;
    this.viewUnderline = viewUnderline;
  }

  /**
   * The concrete binding stores the model here and schedules the refresh of the bound views.
   */
  public abstract void setViewModel(@Nullable NumberCheckViewModel viewModel);

  @Nullable
  public NumberCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE08SecondLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not track one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE08SecondLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or parent only lends layout
    // parameters.
    return ViewDataBinding.<FragmentE08SecondLoginBinding>inflateInternal(inflater, R.layout.fragment_e08_second_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentE08SecondLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE08SecondLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentE08SecondLoginBinding>inflateInternal(inflater, R.layout.fragment_e08_second_login, null, false, component);
  }

  public static FragmentE08SecondLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE08SecondLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_e08_second_login, the layout id passed
    // to the base class.
    return (FragmentE08SecondLoginBinding)bind(component, view, R.layout.fragment_e08_second_login);
  }
}
