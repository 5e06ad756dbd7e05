/*
 * Declares typed handles for the car information edit screen's views, a slot for its view model,
 * and static helpers that inflate or bind its layout. Every inflate and bind overload passes
 * R.layout.fragment_e39_car_information_edit to the data binding library. The library picks the
 * concrete subclass for that layout, which looks up the views and fills these fields through the
 * protected constructor. The subclass's setViewModel writes mViewModel, and getViewModel reads it
 * back.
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
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E39CarInformationEditViewModel;

public abstract class FragmentE39CarInformationEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertE39Maker;

  @NonNull
  public final TextView alertE39NameFour;

  @NonNull
  public final TextView alertE39NameTwo;

  @NonNull
  public final TextView alertE39NumberPlateTwo;

  @NonNull
  public final TextView alertE39VehicleClassification;

  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  /**
   * Fields typed as Template...Binding wrap included layouts; reach the inner views through these
   * bindings, not through the root view.
   */
  @NonNull
  public final TemplateInputCarWeightBinding e39CarWeight;

  @NonNull
  public final TemplateSpinnerBinding e39Color;

  @NonNull
  public final TemplateSpinnerRequiredBinding e39Maker;

  @NonNull
  public final TemplateSpinnerRequiredBinding e39NameFour;

  @NonNull
  public final TemplateInputBinding e39NameFourOther;

  @NonNull
  public final TemplateInputBinding e39NameTwo;

  @NonNull
  public final TemplateInputCardNumberplateBinding e39NumberPlateFour;

  @NonNull
  public final TemplateInputCardNumberplateBinding e39NumberPlateTwo;

  @NonNull
  public final CommonHeadlineView e39Section;

  @NonNull
  public final TemplateSpinnerRequiredBinding e39VehicleClassification;

  @NonNull
  public final TextView e39Warning;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CommonProgressBar progress;

  @Bindable
  protected E39CarInformationEditViewModel mViewModel;

  @NonNull
  public final TemplateRadioCartypeBinding radioCarType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The other arguments
   * are stored unchanged, so the subclass must pass them in exactly this order. Several share a
   * type, such as the five alert TextViews, so a swap would pass type checking and silently
   * mis-assign fields.
   */
  protected FragmentE39CarInformationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertE39Maker, TextView alertE39NameFour,
      TextView alertE39NameTwo, TextView alertE39NumberPlateTwo,
      TextView alertE39VehicleClassification, BottomButtonLayout bottomButtonLayout,
      TemplateInputCarWeightBinding e39CarWeight, TemplateSpinnerBinding e39Color,
      TemplateSpinnerRequiredBinding e39Maker, TemplateSpinnerRequiredBinding e39NameFour,
      TemplateInputBinding e39NameFourOther, TemplateInputBinding e39NameTwo,
      TemplateInputCardNumberplateBinding e39NumberPlateFour,
      TemplateInputCardNumberplateBinding e39NumberPlateTwo, CommonHeadlineView e39Section,
      TemplateSpinnerRequiredBinding e39VehicleClassification, TextView e39Warning,
      CommonHeaderView header, NestedScrollView nestedScrollView, CommonProgressBar progress,
      TemplateRadioCartypeBinding radioCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertE39Maker = alertE39Maker;
    this.alertE39NameFour = alertE39NameFour;
    this.alertE39NameTwo = alertE39NameTwo;
    this.alertE39NumberPlateTwo = alertE39NumberPlateTwo;
    this.alertE39VehicleClassification = alertE39VehicleClassification;
    this.bottomButtonLayout = bottomButtonLayout;
    this.e39CarWeight = e39CarWeight;
    this.e39Color = e39Color;
    this.e39Maker = e39Maker;
    this.e39NameFour = e39NameFour;
    this.e39NameFourOther = e39NameFourOther;
    this.e39NameTwo = e39NameTwo;
    this.e39NumberPlateFour = e39NumberPlateFour;
    this.e39NumberPlateTwo = e39NumberPlateTwo;
    this.e39Section = e39Section;
    this.e39VehicleClassification = e39VehicleClassification;
    this.e39Warning = e39Warning;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.radioCarType = radioCarType;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning a view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable E39CarInformationEditViewModel viewModel);

  @Nullable
  public E39CarInformationEditViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentE39CarInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE39CarInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the layout id lets the library
    // build the matching concrete binding.
    return ViewDataBinding.<FragmentE39CarInformationEditBinding>inflateInternal(inflater, R.layout.fragment_e39_car_information_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE39CarInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE39CarInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentE39CarInformationEditBinding>inflateInternal(inflater, R.layout.fragment_e39_car_information_edit, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's existing view.
   */
  public static FragmentE39CarInformationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE39CarInformationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id given here; the cast assumes the
    // view was inflated from this layout.
    return (FragmentE39CarInformationEditBinding)bind(component, view, R.layout.fragment_e39_car_information_edit);
  }
}
