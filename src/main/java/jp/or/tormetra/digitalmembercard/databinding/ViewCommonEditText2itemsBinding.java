/*
 * Binds the view_common_edit_text_2items layout: a shared title and description, plus two parallel
 * input entries, first and second. Each entry has its own name label, title container, EditText,
 * error message TextView and plain View. Every view is a final field set once in the protected
 * constructor. Each static inflate or bind overload reaches ViewDataBinding.inflateInternal or
 * bind with that layout id and casts the result to this type.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonEditText2itemsBinding extends ViewDataBinding {
  /**
   * The two EditTexts are independent fields. Reading both values, or validating them, takes two
   * separate calls, one per field.
   */
  @NonNull
  public final EditText editValueFirst;

  @NonNull
  public final EditText editValueSecond;

  /**
   * There is a single imageRequired for the whole view, not one per entry.
   */
  @NonNull
  public final ImageView imageRequired;

  /**
   * Each entry's name label has its own ConstraintLayout, so the first and second titles can be
   * shown, hidden or laid out separately.
   */
  @NonNull
  public final ConstraintLayout layoutTitleFirst;

  @NonNull
  public final ConstraintLayout layoutTitleSecond;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textItemNameFirst;

  @NonNull
  public final TextView textItemNameSecond;

  @NonNull
  public final TextView textTitle;

  /**
   * Each entry has its own error TextView, so an error can be shown on the first value without
   * touching the second.
   */
  @NonNull
  public final TextView textValueFirstErrorMessage;

  @NonNull
  public final TextView textValueSecondErrorMessage;

  /**
   * viewTitleSpacer, viewValueFirst and viewValueSecond are typed as plain View, so only generic
   * View methods such as setVisibility or setBackground reach them without a cast.
   */
  @NonNull
  public final View viewTitleSpacer;

  @NonNull
  public final View viewValueFirst;

  @NonNull
  public final View viewValueSecond;

  /**
   * Fourteen views follow _localFieldCount, and each is assigned to the field of the same name.
   * The subclass must pass them in exactly this order, since several neighbouring arguments share
   * a type and a swap would not be caught by the compiler.
   */
  protected ViewCommonEditText2itemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editValueFirst, EditText editValueSecond,
      ImageView imageRequired, ConstraintLayout layoutTitleFirst, ConstraintLayout layoutTitleSecond,
      TextView textDescription, TextView textItemNameFirst, TextView textItemNameSecond,
      TextView textTitle, TextView textValueFirstErrorMessage, TextView textValueSecondErrorMessage,
      View viewTitleSpacer, View viewValueFirst, View viewValueSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editValueFirst = editValueFirst;
    this.editValueSecond = editValueSecond;
    this.imageRequired = imageRequired;
    this.layoutTitleFirst = layoutTitleFirst;
    this.layoutTitleSecond = layoutTitleSecond;
    this.textDescription = textDescription;
    this.textItemNameFirst = textItemNameFirst;
    this.textItemNameSecond = textItemNameSecond;
    this.textTitle = textTitle;
    this.textValueFirstErrorMessage = textValueFirstErrorMessage;
    this.textValueSecondErrorMessage = textValueSecondErrorMessage;
    this.viewTitleSpacer = viewTitleSpacer;
    this.viewValueFirst = viewValueFirst;
    this.viewValueSecond = viewValueSecond;
  }

  /**
   * Uses the default component. With attachToRoot true the result is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewCommonEditText2itemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonEditText2itemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCommonEditText2itemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_edit_text_2items, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must add getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static ViewCommonEditText2itemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCommonEditText2itemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_edit_text_2items, null, false, component);
  }

  @NonNull
  public static ViewCommonEditText2itemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_common_edit_text_2items using the default component.
   */
  @NonNull
  public static ViewCommonEditText2itemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id, which selects the binding type the view
   * is mapped to.
   */
  @Deprecated
  @NonNull
  public static ViewCommonEditText2itemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonEditText2itemsBinding)bind(component, view, R.layout.view_common_edit_text_2items);
  }
}
