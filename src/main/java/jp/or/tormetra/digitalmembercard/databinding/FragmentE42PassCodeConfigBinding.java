/*
 * Holds typed references to the views of the fragment_e42_pass_code_config layout: a header, three
 * ImageViews and three TextViews. It also offers static factories that inflate that layout or
 * attach to an already inflated view. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the returned binding to this type. A subclass supplies the
 * located views through the protected constructor.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentE42PassCodeConfigBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The seven view fields are set once in the constructor and are final, so code holding the
     * binding can read them directly for as long as the binding lives.
     */
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.TextView oshiraseDesc;
    @NonNull
    public final android.widget.TextView passCodeChange;
    @NonNull
    public final android.widget.TextView passCodeSetting;

    protected FragmentE42PassCodeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.TextView oshiraseDesc
        , android.widget.TextView passCodeChange
        , android.widget.TextView passCodeSetting
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.oshiraseDesc = oshiraseDesc;
        this.passCodeChange = passCodeChange;
        this.passCodeSetting = passCodeSetting;
    }

    @NonNull
    public static FragmentE42PassCodeConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
        // view, following LayoutInflater's rule.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE42PassCodeConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentE42PassCodeConfigBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e42_pass_code_config, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentE42PassCodeConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE42PassCodeConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new root is detached and gets no layout parameters
        // from a container.
        return (FragmentE42PassCodeConfigBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e42_pass_code_config, null, false, component);
    }
    @NonNull
    public static FragmentE42PassCodeConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE42PassCodeConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return (FragmentE42PassCodeConfigBinding)bind(component, view, jp.or.tormetra.digitalmembercard.R.layout.fragment_e42_pass_code_config);
    }
}
