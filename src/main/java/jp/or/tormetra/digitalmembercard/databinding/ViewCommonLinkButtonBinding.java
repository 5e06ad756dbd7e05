/*
 * Binds the single TextView of the view_common_link_button layout and supplies static inflate and
 * bind factories for it. Each factory ends in a ViewDataBinding call with that layout id, and
 * DataBindingUtil.getDefaultComponent() is used whenever the caller gives no component.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonLinkButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textLink;
    /**
     * Only a subclass can construct; the text view is stored once and stays final.
     */
    protected ViewCommonLinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLink = textLink;
    }
    @NonNull
    public static ViewCommonLinkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonLinkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; it becomes the parent only when attachToRoot is true, and the cast
        // relies on the layout id matching this binding.
        return (ViewCommonLinkButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_link_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonLinkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonLinkButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back unattached and without layout params from a
        // container.
        return (ViewCommonLinkButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_link_button, null, false, bindingComponent);
    }
    public static ViewCommonLinkButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonLinkButtonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds over an existing view instead of inflating; the view should come from
        // view_common_link_button.
        return (ViewCommonLinkButtonBinding)bind(bindingComponent, view, R.layout.view_common_link_button);
    }
}
