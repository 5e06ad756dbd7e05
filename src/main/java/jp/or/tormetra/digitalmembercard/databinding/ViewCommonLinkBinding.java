/*
 * Gives typed access to the views of the view_common_link layout and static factories to create or
 * attach the binding. The views are an image, a ConstraintLayout holding the text, the link text
 * and an underline view. Both the inflate and bind paths end in ViewDataBinding with the
 * view_common_link layout id, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageLink;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutText;
    @NonNull
    public final android.widget.TextView textLink;
    @NonNull
    public final android.view.View viewUnderline;
    /**
     * Each view reference is assigned once and is final, so a binding never points at a different
     * view after construction.
     */
    protected ViewCommonLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageLink
        , androidx.constraintlayout.widget.ConstraintLayout layoutText
        , android.widget.TextView textLink
        , android.view.View viewUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLink = imageLink;
        this.layoutText = layoutText;
        this.textLink = textLink;
        this.viewUnderline = viewUnderline;
    }
    @NonNull
    public static ViewCommonLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates a fresh view tree on each call; attachToRoot adds the tree to root when root is
        // non-null.
        return (ViewCommonLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation, for callers that add the view themselves.
        return (ViewCommonLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_link, null, false, bindingComponent);
    }
    public static ViewCommonLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonLinkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over a view already inflated from view_common_link.
        return (ViewCommonLinkBinding)bind(bindingComponent, view, R.layout.view_common_link);
    }
}
