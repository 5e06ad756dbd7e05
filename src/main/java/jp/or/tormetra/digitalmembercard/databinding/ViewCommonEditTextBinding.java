/*
 * Declares typed view references for the single-field text entry layout and the static entry
 * points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the view_common_edit_text layout, and each bind overload
 * ends in the library's bind for an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so a subclass must supply every view when it is built.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonEditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editValue;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageCalender;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageDrawableRight;
    @NonNull
    public final android.widget.ImageView imageRequired;
    @NonNull
    public final android.widget.Space spaceStartOfImageDrawableRight;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textErrorMessage;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.view.View viewTitleSpacer;
    @NonNull
    public final android.view.View viewValue;
    /**
     * Only a subclass can call this; it passes the component, root and observed field count up to
     * ViewDataBinding and stores each view exactly as given, in the parameter order below.
     */
    protected ViewCommonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editValue
        , jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageCalender
        , jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageDrawableRight
        , android.widget.ImageView imageRequired
        , android.widget.Space spaceStartOfImageDrawableRight
        , android.widget.TextView textDescription
        , android.widget.TextView textErrorMessage
        , android.widget.TextView textTitle
        , android.view.View viewTitleSpacer
        , android.view.View viewValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editValue = editValue;
        this.imageCalender = imageCalender;
        this.imageDrawableRight = imageDrawableRight;
        this.imageRequired = imageRequired;
        this.spaceStartOfImageDrawableRight = spaceStartOfImageDrawableRight;
        this.textDescription = textDescription;
        this.textErrorMessage = textErrorMessage;
        this.textTitle = textTitle;
        this.viewTitleSpacer = viewTitleSpacer;
        this.viewValue = viewValue;
    }
    @NonNull
    public static ViewCommonEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root may be null, in which
        // case the view gets no layout params from a parent.
        return (ViewCommonEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_edit_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with no parent and no attach, so the returned root view
        // has no parent.
        return (ViewCommonEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_edit_text, null, false, bindingComponent);
    }
    public static ViewCommonEditTextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonEditTextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from view_common_edit_text; the cast expects the view to
        // come from that layout.
        return (ViewCommonEditTextBinding)bind(bindingComponent, view, R.layout.view_common_edit_text);
    }
}
