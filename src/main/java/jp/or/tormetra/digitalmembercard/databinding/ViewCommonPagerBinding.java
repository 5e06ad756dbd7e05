/*
 * Exposes the views of the view_common_pager layout, plus static factories that inflate or bind
 * that layout. The views are left and right CommonImageView controls, five page dot images and the
 * ConstraintLayout of pages. Inflate paths go through ViewDataBinding.inflateInternal and bind
 * paths through the library's bind, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ViewCommonPagerBinding extends ViewDataBinding {
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageLeft;
    /**
     * The five dots are separate fields rather than a collection, so code that shows a page
     * position has to pick among them by number itself.
     */
    @NonNull
    public final android.widget.ImageView imagePageDot1;
    @NonNull
    public final android.widget.ImageView imagePageDot2;
    @NonNull
    public final android.widget.ImageView imagePageDot3;
    @NonNull
    public final android.widget.ImageView imagePageDot4;
    @NonNull
    public final android.widget.ImageView imagePageDot5;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPages;
    /**
     * Each view is stored once in its final field. Arguments must come in this order, since five
     * share the ImageView type and a swap among them would compile without error.
     */
    protected ViewCommonPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageLeft
        , android.widget.ImageView imagePageDot1
        , android.widget.ImageView imagePageDot2
        , android.widget.ImageView imagePageDot3
        , android.widget.ImageView imagePageDot4
        , android.widget.ImageView imagePageDot5
        , jp.or.tormetra.digitalmembercard.common.view.CommonImageView imageRight
        , androidx.constraintlayout.widget.ConstraintLayout layoutPages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imagePageDot1 = imagePageDot1;
        this.imagePageDot2 = imagePageDot2;
        this.imagePageDot3 = imagePageDot3;
        this.imagePageDot4 = imagePageDot4;
        this.imagePageDot5 = imagePageDot5;
        this.imageRight = imageRight;
        this.layoutPages = layoutPages;
    }
    @NonNull
    public static ViewCommonPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root when root is non-null; the
        // cast relies on the layout id mapping to this binding.
        return (ViewCommonPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned view must be added to a container by the
        // caller.
        return (ViewCommonPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_pager, null, false, bindingComponent);
    }
    public static ViewCommonPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonPagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over a view already inflated from view_common_pager.
        return (ViewCommonPagerBinding)bind(bindingComponent, view, R.layout.view_common_pager);
    }
}
