/*
 * Holds typed references to the views of the important-information row layout and the row view
 * model bound to them, and offers static ways to create or attach such a binding. The inflate
 * overloads build new views from R.layout.view_e28_important_information_row, while bind wraps a
 * row view that already exists. Each returns a subclass instance whose setViewModel pushes the
 * model's data into the text views. The view fields are set once in the constructor and never
 * reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeRowViewModel;

public abstract class ViewE28ImportantInformationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInformationLink;

  @NonNull
  public final ConstraintLayout layoutInformationRow;

  @NonNull
  public final ConstraintLayout layoutTitleArea;

  @NonNull
  public final TextView textPostingStartDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewUnderline1;

  /**
   * Row view model currently bound; written by setViewModel in the subclass and read back by
   * getViewModel, and null until one is set.
   */
  @Bindable
  protected E28ImportantInformationNoticeRowViewModel mViewModel;

  protected ViewE28ImportantInformationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageInformationLink, ConstraintLayout layoutInformationRow,
      ConstraintLayout layoutTitleArea, TextView textPostingStartDate, TextView textTitle,
      View viewUnderline1) {
    // _localFieldCount is the number of observable slots the subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInformationLink = imageInformationLink;
    this.layoutInformationRow = layoutInformationRow;
    this.layoutTitleArea = layoutTitleArea;
    this.textPostingStartDate = textPostingStartDate;
    this.textTitle = textTitle;
    this.viewUnderline1 = viewUnderline1;
  }

  public abstract void setViewModel(@Nullable E28ImportantInformationNoticeRowViewModel viewModel);

  @Nullable
  public E28ImportantInformationNoticeRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewE28ImportantInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one; with attachToRoot true
    // the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE28ImportantInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewE28ImportantInformationRowBinding>inflateInternal(inflater, R.layout.view_e28_important_information_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewE28ImportantInformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied
    // until the caller adds the row somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE28ImportantInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewE28ImportantInformationRowBinding>inflateInternal(inflater, R.layout.view_e28_important_information_row, null, false, component);
  }

  public static ViewE28ImportantInformationRowBinding bind(@NonNull View view) {
    // Wraps an already inflated row view instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewE28ImportantInformationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewE28ImportantInformationRowBinding)bind(component, view, R.layout.view_e28_important_information_row);
  }
}
