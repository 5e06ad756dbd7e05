/*
 * Holds the ConstraintLayout and ProgressBar of the view_common_progressbar layout and gives
 * static inflate and bind factories for it. All of them end in a ViewDataBinding call with that
 * layout id, and the forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonProgressbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutProgress;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * Only a subclass can construct; the two views are set once and stay final, and the other
     * arguments go unchanged to ViewDataBinding.
     */
    protected ViewCommonProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutProgress
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
        this.progress = progress;
    }
    @NonNull
    public static ViewCommonProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; it is the parent only when attachToRoot is true, and the cast expects
        // this layout id to yield this binding type.
        return (ViewCommonProgressbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_progressbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving the caller to place the view.
        return (ViewCommonProgressbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_progressbar, null, false, bindingComponent);
    }
    public static ViewCommonProgressbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonProgressbarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating; the cast expects it to come from
        // view_common_progressbar.
        return (ViewCommonProgressbarBinding)bind(bindingComponent, view, R.layout.view_common_progressbar);
    }
}
