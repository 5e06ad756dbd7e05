/*
 * Declares the views and view-model slot for the dealer information edit screen, together with
 * static factories that inflate its layout or bind an existing view. Maker, prefecture, city and
 * shop are spinner templates and the dealer type is a radio template. Factory shop and telephone
 * are input templates, and the staff name has its own template; each is held as a nested binding.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel and passes every view to the protected constructor.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E393DealerInformationEditViewModel;

public abstract class FragmentE393DealerInformationEditBinding extends ViewDataBinding {
  @NonNull
  public final TemplateSpinnerBinding e393DealerCity;

  @NonNull
  public final TemplateSpinnerBinding e393DealerMaker;

  @NonNull
  public final TemplateSpinnerBinding e393DealerPrefecture;

  @NonNull
  public final TemplateSpinnerBinding e393DealerShop;

  @NonNull
  public final TemplateRadioCartypeBinding e393DealerType;

  @NonNull
  public final TemplateInputBinding e393FactoryShop;

  @NonNull
  public final CommonHeadlineView e393Section;

  @NonNull
  public final TemplateStaffNameBinding e393Staff;

  @NonNull
  public final TemplateInputBinding e393Tel;

  @NonNull
  public final CommonButton e39Button;

  @NonNull
  public final CommonHeaderView header;

  /**
   * Exposed as a field, so fragment code can reach the scroll container directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CommonProgressBar progress;

  @Bindable
  protected E393DealerInformationEditViewModel mViewModel;

  /**
   * The thirteen view arguments are stored in the order given. _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected FragmentE393DealerInformationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateSpinnerBinding e393DealerCity,
      TemplateSpinnerBinding e393DealerMaker, TemplateSpinnerBinding e393DealerPrefecture,
      TemplateSpinnerBinding e393DealerShop, TemplateRadioCartypeBinding e393DealerType,
      TemplateInputBinding e393FactoryShop, CommonHeadlineView e393Section,
      TemplateStaffNameBinding e393Staff, TemplateInputBinding e393Tel, CommonButton e39Button,
      CommonHeaderView header, NestedScrollView nestedScrollView, CommonProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e393DealerCity = e393DealerCity;
    this.e393DealerMaker = e393DealerMaker;
    this.e393DealerPrefecture = e393DealerPrefecture;
    this.e393DealerShop = e393DealerShop;
    this.e393DealerType = e393DealerType;
    this.e393FactoryShop = e393FactoryShop;
    this.e393Section = e393Section;
    this.e393Staff = e393Staff;
    this.e393Tel = e393Tel;
    this.e39Button = e39Button;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable E393DealerInformationEditViewModel viewModel);

  @Nullable
  public E393DealerInformationEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentE393DealerInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE393DealerInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_e393_dealer_information_edit and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentE393DealerInformationEditBinding>inflateInternal(inflater, R.layout.fragment_e393_dealer_information_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentE393DealerInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE393DealerInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentE393DealerInformationEditBinding>inflateInternal(inflater, R.layout.fragment_e393_dealer_information_edit, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentE393DealerInformationEditBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE393DealerInformationEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id chooses the binding created for the view, and the cast narrows it to this
    // type.
    return (FragmentE393DealerInformationEditBinding) bind(bindingComponent, view, R.layout.fragment_e393_dealer_information_edit);
  }
}
