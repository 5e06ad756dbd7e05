/*
 * Gives typed access to the views of the fragment_e16_reregister_password layout and holds a
 * bindable E16ReregisterPasswordViewModel. The views include member-number, name, name-kana, phone
 * and two password inputs, a birthday row, headers, containers, an error title and a progress bar.
 * inflate builds the tree from that layout, and bind wraps an existing tree. Each overload without
 * a component forwards to its deprecated twin with DataBindingUtil's default component. The view
 * fields are final and set once by the constructor. The view model is read through getViewModel,
 * while setViewModel is abstract and must be supplied by a concrete subclass.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText2Items;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel;

public abstract class FragmentE16ReregisterPasswordBinding extends ViewDataBinding {
  /**
   * Title text of the birthday row.
   */
  @NonNull
  public final TextView birthdayTitle;

  /**
   * Layout that holds the birthday title.
   */
  @NonNull
  public final RelativeLayout birthdayTitleLayout;

  /**
   * Bottom area of the screen that holds its buttons.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  /**
   * Touchable row for the date, kept apart from textDate, which shows the value.
   */
  @NonNull
  public final RelativeLayout buttonDate;

  /**
   * Input for the member number.
   */
  @NonNull
  public final CommonEditText editMemberNumber;

  /**
   * Two-field input for the name.
   */
  @NonNull
  public final CommonEditText2Items editName;

  /**
   * Two-field input for the name in kana.
   */
  @NonNull
  public final CommonEditText2Items editNameKana;

  /**
   * First password input. editPasswordReinput is the second.
   */
  @NonNull
  public final CommonEditText editPassword;

  /**
   * Second password input, next to editPassword.
   */
  @NonNull
  public final CommonEditText editPasswordReinput;

  /**
   * Input for the phone number.
   */
  @NonNull
  public final CommonEditText editPhoneNumber;

  @NonNull
  public final CommonHeaderView header;

  /**
   * Headline above the password section.
   */
  @NonNull
  public final CommonHeadlineView headlineInputPassword;

  /**
   * Headline above the reregistration section.
   */
  @NonNull
  public final CommonHeadlineView headlineReregisterPassword;

  /**
   * Container grouping the identification inputs, apart from passwordInputContainer.
   */
  @NonNull
  public final ConstraintLayout identificationContainer;

  /**
   * Image marking a required item.
   */
  @NonNull
  public final ImageView imageRequired;

  /**
   * Container grouping the password inputs.
   */
  @NonNull
  public final ConstraintLayout passwordInputContainer;

  /**
   * Progress indicator for this screen.
   */
  @NonNull
  public final CommonProgressBar progress;

  /**
   * Text view that shows the chosen date.
   */
  @NonNull
  public final TextView textDate;

  /**
   * Text view used as an error title.
   */
  @NonNull
  public final TextView titleError;

  @Bindable
  protected E16ReregisterPasswordViewModel mViewModel;

  /**
   * Takes the nineteen views in declaration order, already located in the layout. _localFieldCount
   * is passed to ViewDataBinding as the number of observable fields tracked.
   */
  protected FragmentE16ReregisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthdayTitle, RelativeLayout birthdayTitleLayout,
      BottomButtonLayout bottomButtonLayout, RelativeLayout buttonDate,
      CommonEditText editMemberNumber, CommonEditText2Items editName,
      CommonEditText2Items editNameKana, CommonEditText editPassword,
      CommonEditText editPasswordReinput, CommonEditText editPhoneNumber, CommonHeaderView header,
      CommonHeadlineView headlineInputPassword, CommonHeadlineView headlineReregisterPassword,
      ConstraintLayout identificationContainer, ImageView imageRequired,
      ConstraintLayout passwordInputContainer, CommonProgressBar progress, TextView textDate,
      TextView titleError) {
    // The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayTitle = birthdayTitle;
    this.birthdayTitleLayout = birthdayTitleLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDate = buttonDate;
    this.editMemberNumber = editMemberNumber;
    this.editName = editName;
    this.editNameKana = editNameKana;
    this.editPassword = editPassword;
    this.editPasswordReinput = editPasswordReinput;
    this.editPhoneNumber = editPhoneNumber;
    this.header = header;
    this.headlineInputPassword = headlineInputPassword;
    this.headlineReregisterPassword = headlineReregisterPassword;
    this.identificationContainer = identificationContainer;
    this.imageRequired = imageRequired;
    this.passwordInputContainer = passwordInputContainer;
    this.progress = progress;
    this.textDate = textDate;
    this.titleError = titleError;
  }

  @NonNull
  public static FragmentE16ReregisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE16ReregisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and binds the tree. With attachToRoot false, root supplies only layout
    // parameters.
    return ViewDataBinding.<FragmentE16ReregisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_e16_reregister_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE16ReregisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE16ReregisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentE16ReregisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_e16_reregister_password, null, false, component);
  }

  public static FragmentE16ReregisterPasswordBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE16ReregisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree to this layout id and casts the ViewDataBinding result to this type.
    return (FragmentE16ReregisterPasswordBinding)bind(component, view, R.layout.fragment_e16_reregister_password);
  }

  @Nullable
  public E16ReregisterPasswordViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if it was never set.
    return mViewModel;
  }

  /**
   * Abstract here, so every concrete binding returned by inflate or bind implements how a new view
   * model is stored and applied.
   */
  public abstract void setViewModel(@Nullable E16ReregisterPasswordViewModel viewModel);
}
