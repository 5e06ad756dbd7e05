/*
 * Declares the binding for the fragment_e09_password_input layout. It exposes the layout's named
 * views as public final fields and holds the LoginCheckViewModel variable. Static inflate and bind
 * methods obtain an instance through ViewDataBinding and the default DataBindingComponent. Writing
 * the view model is left to a concrete subclass through setViewModel.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel;

public abstract class FragmentE09PasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final CommonLinkButton buttonBackToTop;
    @NonNull
    public final TextView buttonForgetPassword;
    @NonNull
    public final TextView buttonUnregistered;
    @NonNull
    public final CommonButton buttonUseStart;
    @NonNull
    public final CommonEditText editPassword;
    @NonNull
    public final CommonHeaderView header;
    @NonNull
    public final CommonProgressBar progress;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView textLoginDescription;
    @NonNull
    public final TextView textPasswordDescription;
    @NonNull
    public final TextView textPasswordWarningDescription;
    /**
     * The bound view model. Subclasses assign it in setViewModel, and it is read by getViewModel
     * and by their binding code.
     */
    @Bindable
    protected LoginCheckViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields subclasses may register.
     * Every view is stored once here and never reassigned.
     */
    protected FragmentE09PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLinkButton buttonBackToTop, TextView buttonForgetPassword, TextView buttonUnregistered,
        CommonButton buttonUseStart, CommonEditText editPassword, CommonHeaderView header,
        CommonProgressBar progress, androidx.core.widget.NestedScrollView scrollView, TextView textLoginDescription,
        TextView textPasswordDescription, TextView textPasswordWarningDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackToTop = buttonBackToTop;
        this.buttonForgetPassword = buttonForgetPassword;
        this.buttonUnregistered = buttonUnregistered;
        this.buttonUseStart = buttonUseStart;
        this.editPassword = editPassword;
        this.header = header;
        this.progress = progress;
        this.scrollView = scrollView;
        this.textLoginDescription = textLoginDescription;
        this.textPasswordDescription = textPasswordDescription;
        this.textPasswordWarningDescription = textPasswordWarningDescription;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static FragmentE09PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentE09PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the shared inflateInternal path, which creates the concrete
        // binding class for the layout.
        return ViewDataBinding.<FragmentE09PasswordInputBinding>inflateInternal(inflater, R.layout.fragment_e09_password_input, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentE09PasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentE09PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentE09PasswordInputBinding>inflateInternal(inflater, R.layout.fragment_e09_password_input, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout, using the default component.
     */
    public static FragmentE09PasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentE09PasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_e09_password_input.
        return (FragmentE09PasswordInputBinding)bind(component, view, R.layout.fragment_e09_password_input);
    }

    /**
     * Concrete subclasses store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginCheckViewModel viewModel);
    @Nullable
    public LoginCheckViewModel getViewModel() {
        return mViewModel;
    }
}
