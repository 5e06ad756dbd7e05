/*
 * Declares the typed binding for the phone-and-car completion layout. It holds the button, message
 * text and header. Its static inflate and bind overloads create or attach the binding for
 * fragment_e24_complete_phone_and_car, using the default component when none is given. The
 * concrete subclass fills the fields and applies the fixed texts.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class FragmentE24CompletePhoneAndCarBinding extends ViewDataBinding {

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonButton e24Button;

    @NonNull
    public final TextView e24Text;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;

    /**
     * Takes the three views in the order the subclass passes them, after the base class has stored
     * the root and component.
     */
    protected FragmentE24CompletePhoneAndCarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, jp.or.tormetra.digitalmembercard.common.view.CommonButton e24Button,
        TextView e24Text, jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e24Button = e24Button;
        this.e24Text = e24Text;
        this.header = header;
    }

    @NonNull
    public static FragmentE24CompletePhoneAndCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE24CompletePhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the view. The caller must add the returned
        // root to a container itself.
        return ViewDataBinding.<FragmentE24CompletePhoneAndCarBinding>inflateInternal(inflater, R.layout.fragment_e24_complete_phone_and_car, null, false, component);
    }

    @NonNull
    public static FragmentE24CompletePhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout parameters, and adds the view to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE24CompletePhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentE24CompletePhoneAndCarBinding>inflateInternal(inflater, R.layout.fragment_e24_complete_phone_and_car, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentE24CompletePhoneAndCarBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one. The view must come from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE24CompletePhoneAndCarBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind picks the binding class by layout ID, and the cast narrows the result to
        // this type.
        return (FragmentE24CompletePhoneAndCarBinding)bind(component, view, R.layout.fragment_e24_complete_phone_and_car);
    }
}
