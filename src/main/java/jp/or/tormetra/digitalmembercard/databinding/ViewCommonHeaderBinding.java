/*
 * Exposes the views of the shared header layout to code that inflates or binds view_common_header:
 * back and close images, a header title text and two plain views. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the library's bind. The overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.TextView textHeader;
    @NonNull
    public final android.view.View viewToolbar;
    @NonNull
    public final android.view.View viewUnderbar;
    /**
     * Protected, so only a subclass builds instances; it must supply every view, and each is kept
     * in a final field for the binding's lifetime.
     */
    protected ViewCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageBack
        , android.widget.ImageView imageClose
        , android.widget.TextView textHeader
        , android.view.View viewToolbar
        , android.view.View viewUnderbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.textHeader = textHeader;
        this.viewToolbar = viewToolbar;
        this.viewUnderbar = viewUnderbar;
    }
    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is used as the parent only when attachToRoot is true, and it may be null; the cast
        // assumes the layout id maps to this binding type.
        return (ViewCommonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the returned root is detached and must be added to a hierarchy
        // by the caller.
        return (ViewCommonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_header, null, false, bindingComponent);
    }
    public static ViewCommonHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses an existing view from view_common_header rather than inflating a new one.
        return (ViewCommonHeaderBinding)bind(bindingComponent, view, R.layout.view_common_header);
    }
}
