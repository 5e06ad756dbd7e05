/*
 * Declares the view references and the view-model slot for a dealer-information layout, along with
 * the static entry points that create or attach a binding for it. The inflate overloads build the
 * views from R.layout.fragment_e384_dealer_information, while bind wraps views that already exist.
 * The overloads without a component pass the default component from DataBindingUtil. A subclass
 * supplies setViewModel and the binding logic, storing the view model in mViewModel for
 * getViewModel to return.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModel;

public abstract class FragmentE384DealerInformationBinding extends ViewDataBinding {
  @NonNull
  public final CommonProgressBar e384Progress;

  @NonNull
  public final CommonLinkButton e38ButtonDelete;

  @NonNull
  public final CommonButton e38ButtonEdit;

  @NonNull
  public final TextView e38Item1;

  @NonNull
  public final TextView e38Item1Title;

  @NonNull
  public final TextView e38Item2;

  @NonNull
  public final TextView e38Item2Title;

  @NonNull
  public final TextView e38Item3;

  @NonNull
  public final TextView e38Item3Title;

  @NonNull
  public final TextView e38Item4;

  @NonNull
  public final TextView e38Item4Title;

  @NonNull
  public final View e38Line1;

  @NonNull
  public final View e38Line2;

  @NonNull
  public final View e38Line3;

  @NonNull
  public final CommonHeadlineView e38Section1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Written by the subclass's setViewModel and marked bindable so a change to it can be announced
   * to observers of this binding.
   */
  @Bindable
  protected E384DealerInformationViewModel mViewModel;

  protected FragmentE384DealerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonProgressBar e384Progress, CommonLinkButton e38ButtonDelete,
      CommonButton e38ButtonEdit, TextView e38Item1, TextView e38Item1Title, TextView e38Item2,
      TextView e38Item2Title, TextView e38Item3, TextView e38Item3Title, TextView e38Item4,
      TextView e38Item4Title, View e38Line1, View e38Line2, View e38Line3,
      CommonHeadlineView e38Section1, NestedScrollView nestedScrollView) {
    // The local field count sets how many observables the binding can register; the views arrive
    // already located and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.e384Progress = e384Progress;
    this.e38ButtonDelete = e38ButtonDelete;
    this.e38ButtonEdit = e38ButtonEdit;
    this.e38Item1 = e38Item1;
    this.e38Item1Title = e38Item1Title;
    this.e38Item2 = e38Item2;
    this.e38Item2Title = e38Item2Title;
    this.e38Item3 = e38Item3;
    this.e38Item3Title = e38Item3Title;
    this.e38Item4 = e38Item4;
    this.e38Item4Title = e38Item4Title;
    this.e38Line1 = e38Line1;
    this.e38Line2 = e38Line2;
    this.e38Line3 = e38Line3;
    this.e38Section1 = e38Section1;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * FragmentE384DealerInformationBindingImpl stores the value, marks it dirty and requests a
   * rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable E384DealerInformationViewModel viewModel);

  @Nullable
  public E384DealerInformationViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentE384DealerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the views are added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE384DealerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE384DealerInformationBinding>inflateInternal(inflater, R.layout.fragment_e384_dealer_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE384DealerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE384DealerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentE384DealerInformationBinding>inflateInternal(inflater, R.layout.fragment_e384_dealer_information, null, false, component);
  }

  @NonNull
  public static FragmentE384DealerInformationBinding bind(@NonNull View view) {
    // For a view that already holds this layout, binding it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE384DealerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_e384_dealer_information.
    return (FragmentE384DealerInformationBinding)bind(component, view, R.layout.fragment_e384_dealer_information);
  }
}
