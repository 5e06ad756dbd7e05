/*
 * Declares the typed binding for the view_sample layout: it holds the title TextView and the
 * EditText, keeps four bindable values (edit flag, title, value, hint) and offers static factories
 * that inflate that layout or bind an existing view. ViewSampleBindingImpl implements the abstract
 * setters, storing into the protected fields here and scheduling a rebind. The getters only read
 * those fields back.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView JAFtitle;

  @NonNull
  public final EditText editText;

  /**
   * The subclass setters write these fields; until a setter runs, the getters return false or
   * null.
   */
  @Bindable
  protected boolean mCanEdit;

  @Bindable
  protected String mTitle;

  /**
   * Also changes when the user edits editText, because the subclass's inverse listener passes the
   * new text to setValue.
   */
  @Bindable
  protected String mValue;

  @Bindable
  protected String mHint;

  /**
   * The two views come from the subclass's mapped view array; this constructor only stores them
   * and leaves tags and the first bind to the subclass.
   */
  protected ViewSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JAFtitle, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JAFtitle = JAFtitle;
    this.editText = editText;
  }

  public abstract void setCanEdit(boolean canEdit);

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);

  public abstract void setHint(@Nullable String hint);

  public boolean getCanEdit() {
    return mCanEdit;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getValue() {
    return mValue;
  }

  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.view_sample, attaching it to root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ViewSampleBinding>inflateInternal(inflater, R.layout.view_sample, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewSampleBinding>inflateInternal(inflater, R.layout.view_sample, null, false, bindingComponent);
  }

  public static ViewSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSampleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view hierarchy that was inflated from view_sample.
    return (ViewSampleBinding)bind(bindingComponent, view, R.layout.view_sample);
  }
}
