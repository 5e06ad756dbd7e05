/*
 * Declares the holder for the licence screen's layout, fragment_e55_license. It keeps the header
 * view and a RecyclerView, both assigned once by the protected constructor. The static inflate and
 * bind methods either create a binding from the layout or attach one to a view already inflated
 * from it. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class FragmentE55LicenseBinding extends ViewDataBinding {
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    /**
     * The list container. No adapter or items are set on it here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentE55LicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentE55LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE55LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentE55LicenseBinding>inflateInternal(inflater, R.layout.fragment_e55_license, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentE55LicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE55LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentE55LicenseBinding>inflateInternal(inflater, R.layout.fragment_e55_license, null, false, component);
    }
    @NonNull
    public static FragmentE55LicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE55LicenseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentE55LicenseBinding)bind(component, view, R.layout.fragment_e55_license);
    }
}
