/*
 * Declares the view fields and the view-model slot for the insurance registration screen, along
 * with the static entry points that create the binding. The inflate overloads inflate
 * R.layout.fragment_e392_insurance_register, and the bind overloads attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. A concrete subclass supplies setViewModel and fills these final fields
 * through the protected constructor.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E392InsuranceRegisterViewModel;

public abstract class FragmentE392InsuranceRegisterBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * inner views are reached through these.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding e392Company;

  @NonNull
  public final TemplateInputDateBinding e392Expiration;

  @NonNull
  public final TemplateInputBinding e392Policy;

  @NonNull
  public final CommonButton e392RegisterButton;

  @NonNull
  public final CommonHeadlineView e392Section;

  @NonNull
  public final TemplateInputBinding e392Staff;

  @NonNull
  public final TemplateInputBinding e392Tel;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonProgressBar progress;

  @Bindable
  protected E392InsuranceRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments are stored as given.
   */
  protected FragmentE392InsuranceRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateSpinnerRequiredBinding e392Company,
      TemplateInputDateBinding e392Expiration, TemplateInputBinding e392Policy,
      CommonButton e392RegisterButton, CommonHeadlineView e392Section,
      TemplateInputBinding e392Staff, TemplateInputBinding e392Tel, CommonHeaderView header,
      CommonProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e392Company = e392Company;
    this.e392Expiration = e392Expiration;
    this.e392Policy = e392Policy;
    this.e392RegisterButton = e392RegisterButton;
    this.e392Section = e392Section;
    this.e392Staff = e392Staff;
    this.e392Tel = e392Tel;
    this.header = header;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable E392InsuranceRegisterViewModel viewModel);

  @Nullable
  public E392InsuranceRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE392InsuranceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters, per
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE392InsuranceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentE392InsuranceRegisterBinding>inflateInternal(inflater, R.layout.fragment_e392_insurance_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentE392InsuranceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE392InsuranceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentE392InsuranceRegisterBinding>inflateInternal(inflater, R.layout.fragment_e392_insurance_register, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentE392InsuranceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE392InsuranceRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (FragmentE392InsuranceRegisterBinding) bind(bindingComponent, view, R.layout.fragment_e392_insurance_register);
  }
}
