/*
 * Holds typed references to the views of the fragment_e43_pass_code layout and offers static
 * factories that inflate that layout or attach to an already inflated view. The class keeps
 * nineteen public final view fields: a header, a LinearLayout, eleven ImageButtons, two TextViews
 * and four ImageViews. A subclass locates those views and passes them, in the constructor's
 * parameter order, to the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentE43PassCodeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field below is assigned exactly once in the constructor and is final, so callers can
     * keep using the same view reference for the life of the binding.
     */
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    @NonNull
    public final android.widget.LinearLayout layoutPasscode;
    /**
     * passBtn0 to passBtn9 and passBtnx share the ImageButton type. Because the constructor takes
     * them as separate arguments in the same order, swapping two arguments in a subclass would
     * silently bind the wrong buttons.
     */
    @NonNull
    public final android.widget.ImageButton passBtn0;
    @NonNull
    public final android.widget.ImageButton passBtn1;
    @NonNull
    public final android.widget.ImageButton passBtn2;
    @NonNull
    public final android.widget.ImageButton passBtn3;
    @NonNull
    public final android.widget.ImageButton passBtn4;
    @NonNull
    public final android.widget.ImageButton passBtn5;
    @NonNull
    public final android.widget.ImageButton passBtn6;
    @NonNull
    public final android.widget.ImageButton passBtn7;
    @NonNull
    public final android.widget.ImageButton passBtn8;
    @NonNull
    public final android.widget.ImageButton passBtn9;
    @NonNull
    public final android.widget.ImageButton passBtnx;
    /**
     * passCodeDesc and passCodeError are plain TextViews; this class sets no text on them.
     */
    @NonNull
    public final android.widget.TextView passCodeDesc;
    @NonNull
    public final android.widget.TextView passCodeError;
    /**
     * passcode1 to passcode4 are separate ImageView fields in constructor order, stored without
     * any change to their content.
     */
    @NonNull
    public final android.widget.ImageView passcode1;
    @NonNull
    public final android.widget.ImageView passcode2;
    @NonNull
    public final android.widget.ImageView passcode3;
    @NonNull
    public final android.widget.ImageView passcode4;

    protected FragmentE43PassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , android.widget.LinearLayout layoutPasscode
        , android.widget.ImageButton passBtn0
        , android.widget.ImageButton passBtn1
        , android.widget.ImageButton passBtn2
        , android.widget.ImageButton passBtn3
        , android.widget.ImageButton passBtn4
        , android.widget.ImageButton passBtn5
        , android.widget.ImageButton passBtn6
        , android.widget.ImageButton passBtn7
        , android.widget.ImageButton passBtn8
        , android.widget.ImageButton passBtn9
        , android.widget.ImageButton passBtnx
        , android.widget.TextView passCodeDesc
        , android.widget.TextView passCodeError
        , android.widget.ImageView passcode1
        , android.widget.ImageView passcode2
        , android.widget.ImageView passcode3
        , android.widget.ImageView passcode4
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.layoutPasscode = layoutPasscode;
        this.passBtn0 = passBtn0;
        this.passBtn1 = passBtn1;
        this.passBtn2 = passBtn2;
        this.passBtn3 = passBtn3;
        this.passBtn4 = passBtn4;
        this.passBtn5 = passBtn5;
        this.passBtn6 = passBtn6;
        this.passBtn7 = passBtn7;
        this.passBtn8 = passBtn8;
        this.passBtn9 = passBtn9;
        this.passBtnx = passBtnx;
        this.passCodeDesc = passCodeDesc;
        this.passCodeError = passCodeError;
        this.passcode1 = passcode1;
        this.passcode2 = passcode2;
        this.passcode3 = passcode3;
        this.passcode4 = passcode4;
    }

    @NonNull
    public static FragmentE43PassCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, a non-null root only
        // supplies layout parameters, following LayoutInflater's rule.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE43PassCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for fragment_e43_pass_code is of this type.
        return (FragmentE43PassCodeBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e43_pass_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentE43PassCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE43PassCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated root is detached and gets no layout parameters
        // from a container.
        return (FragmentE43PassCodeBinding)ViewDataBinding.inflateInternal(inflater, jp.or.tormetra.digitalmembercard.R.layout.fragment_e43_pass_code, null, false, component);
    }
    @NonNull
    public static FragmentE43PassCodeBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE43PassCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return (FragmentE43PassCodeBinding)bind(component, view, jp.or.tormetra.digitalmembercard.R.layout.fragment_e43_pass_code);
    }
}
