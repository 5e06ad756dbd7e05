/*
 * Declares the holder for the about screen's layout, fragment_e54_about. Each public final field
 * refers to one view from that layout and is assigned once by the protected constructor. The
 * static methods either inflate the layout into a new binding or attach a binding to a view
 * already inflated from it. The short overloads add DataBindingUtil's default component and defer
 * to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with this
 * layout's id. FragmentE54AboutBindingImpl supplies the views.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class FragmentE54AboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow1;
    @NonNull
    public final android.widget.TextView e54Copyright;
    @NonNull
    public final android.widget.TextView e54Licence;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section1;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section2;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section3;
    @NonNull
    public final android.widget.TextView e54Version;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    @NonNull
    public final android.view.View line1;
    /**
     * The scrolling container. The subclass finds it by id and binds nothing to it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Parameters arrive in name-sorted order, not layout order, and the subclass must pass the
     * views to match.
     */
    protected FragmentE54AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow1
        , android.widget.TextView e54Copyright
        , android.widget.TextView e54Licence
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section1
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section2
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e54Section3
        , android.widget.TextView e54Version
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , android.view.View line1
        , androidx.core.widget.NestedScrollView nestedScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow1 = arrow1;
        this.e54Copyright = e54Copyright;
        this.e54Licence = e54Licence;
        this.e54Section1 = e54Section1;
        this.e54Section2 = e54Section2;
        this.e54Section3 = e54Section3;
        this.e54Version = e54Version;
        this.header = header;
        this.line1 = line1;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentE54AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE54AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentE54AboutBinding>inflateInternal(inflater, R.layout.fragment_e54_about, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view.
     */
    @NonNull
    public static FragmentE54AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE54AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentE54AboutBinding>inflateInternal(inflater, R.layout.fragment_e54_about, null, false, component);
    }
    @NonNull
    public static FragmentE54AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_e54_about.
     */
    @Deprecated
    @NonNull
    public static FragmentE54AboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentE54AboutBinding)bind(component, view, R.layout.fragment_e54_about);
    }
}
