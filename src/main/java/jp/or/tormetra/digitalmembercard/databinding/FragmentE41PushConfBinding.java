/*
 * Holds typed references to the views of the fragment_e41_push_conf layout and offers static
 * factories that create or attach such a binding. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding and cast the result to this type. A subclass passes the located
 * views to the protected constructor, which stores them in public final fields.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentE41PushConfBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The five view fields are assigned once in the constructor and cannot be reassigned; they
     * hold whatever views the subclass passes in.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goSettingButton;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    @NonNull
    public final android.widget.TextView headline1;
    @NonNull
    public final android.widget.TextView headline2;
    @NonNull
    public final android.widget.TextView settingButtonText;

    protected FragmentE41PushConfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout goSettingButton
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , android.widget.TextView headline1
        , android.widget.TextView headline2
        , android.widget.TextView settingButtonText
    ) {
        // _localFieldCount is the number of observable slots the subclass will register; it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.goSettingButton = goSettingButton;
        this.header = header;
        this.headline1 = headline1;
        this.headline2 = headline2;
        this.settingButtonText = settingButtonText;
    }

    @NonNull
    public static FragmentE41PushConfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters,
        // as LayoutInflater does for that case.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE41PushConfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentE41PushConfBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e41_push_conf, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentE41PushConfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE41PushConfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return (FragmentE41PushConfBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e41_push_conf, null, false, component);
    }
    @NonNull
    public static FragmentE41PushConfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE41PushConfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return (FragmentE41PushConfBinding)bind(component, view, jp.or.tormetra.digitalmembercard.R.layout.fragment_e41_push_conf);
    }
}
