/*
 * Holds the one TextView of the view_common_headline layout and offers the static inflate and bind
 * entry points for it. Each entry point ends in a ViewDataBinding call with that layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonHeadlineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textHeadline;
    /**
     * The text view is set once here and kept final; the other arguments go straight to
     * ViewDataBinding.
     */
    protected ViewCommonHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textHeadline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHeadline = textHeadline;
    }
    @NonNull
    public static ViewCommonHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root, if given, only supplies layout params and the view is not
        // added to it.
        return (ViewCommonHeadlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_headline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ViewCommonHeadlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_headline, null, false, bindingComponent);
    }
    public static ViewCommonHeadlineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonHeadlineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Used when the view already exists; the cast expects a view from view_common_headline.
        return (ViewCommonHeadlineBinding)bind(bindingComponent, view, R.layout.view_common_headline);
    }
}
