/*
 * Holds typed references to the views of the message row layout and the message row view model
 * bound to them, and offers static ways to create or attach such a binding. inflate builds new
 * views from R.layout.view_e33_message_row, while bind wraps a row view that already exists.
 * setViewModel is left to a subclass, which decides how the model reaches these views. All view
 * fields are set once in the constructor.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageRowViewModel;

public abstract class ViewE33MessageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEyeCatch;

  @NonNull
  public final ImageView imageUnread;

  @NonNull
  public final ConstraintLayout layoutMessageRow;

  @NonNull
  public final ConstraintLayout messageRow;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView textPostingStartDate;

  @NonNull
  public final TextView textTitle;

  /**
   * Message row view model currently bound; written by a subclass through setViewModel and read
   * back by getViewModel, null until set.
   */
  @Bindable
  protected E33MessageRowViewModel mViewModel;

  protected ViewE33MessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEyeCatch, ImageView imageUnread, ConstraintLayout layoutMessageRow,
      ConstraintLayout messageRow, TextView textCategory, ConstraintLayout textContainer,
      TextView textPostingStartDate, TextView textTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEyeCatch = imageEyeCatch;
    this.imageUnread = imageUnread;
    this.layoutMessageRow = layoutMessageRow;
    this.messageRow = messageRow;
    this.textCategory = textCategory;
    this.textContainer = textContainer;
    this.textPostingStartDate = textPostingStartDate;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable E33MessageRowViewModel viewModel);

  @Nullable
  public E33MessageRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewE33MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the row is added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE33MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewE33MessageRowBinding>inflateInternal(inflater, R.layout.view_e33_message_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewE33MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so parent layout params are not applied until the
    // caller adds the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewE33MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewE33MessageRowBinding>inflateInternal(inflater, R.layout.view_e33_message_row, null, false, component);
  }

  public static ViewE33MessageRowBinding bind(@NonNull View view) {
    // Wraps an already inflated message row view instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewE33MessageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewE33MessageRowBinding)bind(component, view, R.layout.view_e33_message_row);
  }
}
