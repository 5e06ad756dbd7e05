/*
 * Holds typed references to the views of the information row layout and the row view model bound
 * to them, plus static factories that create or attach such a binding. inflate builds new views
 * from R.layout.view_e30_information_row, while bind wraps an existing row view. The returned
 * subclass instance copies category, color, date, title and a new-label visibility from the view
 * model into these views when setViewModel is called. All view fields are fixed in the constructor
 * and never reassigned.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationRowViewModel;

public abstract class ViewE30InformationRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eyeCatchGroup;

  @NonNull
  public final ImageView imageEyeCatch;

  @NonNull
  public final ImageView imageImportant;

  @NonNull
  public final ImageView imageInformationLink;

  /**
   * Its visibility is driven by the view model's isNew value when bound.
   */
  @NonNull
  public final ImageView imageNewLabel;

  @NonNull
  public final ImageView imageUnread;

  @NonNull
  public final ConstraintLayout informationDataContainer;

  @NonNull
  public final ConstraintLayout layoutImportantInformationRow;

  @NonNull
  public final ConstraintLayout layoutInformationRow;

  @NonNull
  public final Space negativeMargin;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textPostingStartDate;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the same title string as textTitle when bound.
   */
  @NonNull
  public final TextView textTitleImportant;

  /**
   * Row view model currently bound; written by setViewModel in the subclass and read back by
   * getViewModel, null until set.
   */
  @Bindable
  protected E30InformationRowViewModel mViewModel;

  protected ViewE30InformationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout eyeCatchGroup, ImageView imageEyeCatch,
      ImageView imageImportant, ImageView imageInformationLink, ImageView imageNewLabel,
      ImageView imageUnread, ConstraintLayout informationDataContainer,
      ConstraintLayout layoutImportantInformationRow, ConstraintLayout layoutInformationRow,
      Space negativeMargin, TextView textCategory, TextView textPostingStartDate,
      TextView textTitle, TextView textTitleImportant) {
    // _localFieldCount is the number of observable slots the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeCatchGroup = eyeCatchGroup;
    this.imageEyeCatch = imageEyeCatch;
    this.imageImportant = imageImportant;
    this.imageInformationLink = imageInformationLink;
    this.imageNewLabel = imageNewLabel;
    this.imageUnread = imageUnread;
    this.informationDataContainer = informationDataContainer;
    this.layoutImportantInformationRow = layoutImportantInformationRow;
    this.layoutInformationRow = layoutInformationRow;
    this.negativeMargin = negativeMargin;
    this.textCategory = textCategory;
    this.textPostingStartDate = textPostingStartDate;
    this.textTitle = textTitle;
    this.textTitleImportant = textTitleImportant;
  }

  public abstract void setViewModel(@Nullable E30InformationRowViewModel viewModel);

  @Nullable
  public E30InformationRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewE30InformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE30InformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewE30InformationRowBinding>inflateInternal(inflater, R.layout.view_e30_information_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewE30InformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so parent layout params are not applied until the
    // caller adds the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE30InformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewE30InformationRowBinding>inflateInternal(inflater, R.layout.view_e30_information_row, null, false, component);
  }

  public static ViewE30InformationRowBinding bind(@NonNull View view) {
    // Wraps an already inflated row view instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewE30InformationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewE30InformationRowBinding)bind(component, view, R.layout.view_e30_information_row);
  }
}
