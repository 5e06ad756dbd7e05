/*
 * Binds a password-entry screen layout to a LoginCheckViewModel, keeping the password field and
 * viewModel.password in step in both directions. Changes are tracked in mDirtyFlags. setViewModel,
 * the password change callback and invalidateAll set bits in it and request a rebind.
 * executeBindings reads and clears the mask under the object lock, re-reads the password, and
 * applies the one-time field setup only on a full rebind.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.BR;
import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt;

public class FragmentE09PasswordInputBindingImpl extends FragmentE09PasswordInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps id-only views to bindings slots 5 to 11. Slots 0 to 4 hold the root and the views
        // with binding expressions.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.text_login_description, 6);
        sViewsWithIds.put(R.id.text_password_warning_description, 7);
        sViewsWithIds.put(R.id.text_password_description, 8);
        sViewsWithIds.put(R.id.button_unregistered, 9);
        sViewsWithIds.put(R.id.button_forget_password, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPasswordvalueAttrChanged = new InverseBindingListener() {
        // Copies the password field's current value into viewModel.password when the field reports
        // a change. Nothing is stored if the view model or its password field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = CommonEditTextKt.getValue(editPassword);
            // localize variables for thread safety
            // viewModelPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel viewModel = mViewModel;
            // viewModelPassword != null
            boolean viewModelPasswordJavaLangObjectNull1 = false;



            // mViewModel was read into a local above, so this check and the getPassword call use
            // the same object.
            if ((viewModel) != (null)) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 password changed, 0x2 view model replaced, 0x4 full rebind. invalidateAll in the
     * constructor replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentE09PasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slot 0 through slot 11, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentE09PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot (id 0) is reserved, matching the single
        // updateRegistration call for password.
        super(bindingComponent, root, 1
                , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[3]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[2]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                );
        this.buttonBackToTop.setTag(null);
        this.buttonUseStart.setTag(null);
        this.editPassword.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers the full pass because every mask tested in executeBindings
                // (0x7, 0x4, 0x6) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2. Then 0x2 & 0x7 re-reads the password and 0x2 & 0x6 re-attaches the
            // inputting listener, while 0x2 & 0x4 = 0 skips the setup block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the password field registered in executeBindings; no other ids are
        // registered, so the rest return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new password value sets bit 0x1 and
        // leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change made during this pass
        // triggers a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel viewModel = mViewModel;
        android.content.res.Resources buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTopJavaLangObject = null;
        java.lang.String buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTop = null;
        android.content.res.Resources buttonUseStartResourcesGetStringViewModelResourcesE09UseStartJavaLangObject = null;
        java.lang.String buttonUseStartResourcesGetStringViewModelResourcesE09UseStart = null;
        android.content.res.Resources commonResources = null;
        java.lang.String commonResourcesGetStringE09EditPasswordHint = null;
        android.content.res.Resources headerResources = null;
        java.lang.String headerResourcesGetStringViewModelResourcesE07Title = null;

        // 0x7 covers all three bits, so the password is re-read and its registration renewed on
        // any change at all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Registers the current password field under local id 0. A replaced view model's
                // field is swapped in here.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // The static setup runs only on a full rebind and sets the texts, button state, field
        // attributes and the reverse listener once.
        if ((dirtyFlags & 0x4L) != 0) {

            buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTopJavaLangObject = this.buttonBackToTop.getResources();
            buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTop = buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTopJavaLangObject.getString(R.string.e09_back_to_top);
            jp.or.tormetra.digitalmembercard.common.view.CommonLinkButtonKt.setText(this.buttonBackToTop, buttonBackToTopResourcesGetStringViewModelResourcesE09BackToTop);
            // The start button begins disabled. Nothing in this class enables it.
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setEnabled(this.buttonUseStart, false);
            buttonUseStartResourcesGetStringViewModelResourcesE09UseStartJavaLangObject = this.buttonUseStart.getResources();
            buttonUseStartResourcesGetStringViewModelResourcesE09UseStart = buttonUseStartResourcesGetStringViewModelResourcesE09UseStartJavaLangObject.getString(R.string.e09_use_start);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonUseStart, buttonUseStartResourcesGetStringViewModelResourcesE09UseStart);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonUseStart, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            // Without this reverse listener, edits in the password field would never reach
            // viewModel.password.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPassword, editPasswordvalueAttrChanged);
            commonResources = this.editPassword.getResources();
            int viewModelCommonResourcesPasswordMaxLength = 0;
            int viewModelCommonResourcesCommonEditTextDefaultEms = 0;
            android.graphics.drawable.Drawable viewModelCommonResourcesIconPasswordVisibilityOff = null;
            commonResourcesGetStringE09EditPasswordHint = commonResources.getString(R.string.e09_edit_password_hint);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editPassword, commonResourcesGetStringE09EditPasswordHint);
            // InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPassword, 129);
            // EditorInfo.IME_FLAG_FORCE_ASCII
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setImeOptions(this.editPassword, Integer.MIN_VALUE);
            commonResources = this.editPassword.getResources();
            // The length limit and ems width come from integer resources and are re-read on each
            // full rebind.
            viewModelCommonResourcesPasswordMaxLength = commonResources.getInteger(R.integer.password_max_length);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPassword, viewModelCommonResourcesPasswordMaxLength);
            commonResources = this.editPassword.getResources();
            viewModelCommonResourcesCommonEditTextDefaultEms = commonResources.getInteger(R.integer.common_edit_text_default_ems);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPassword, viewModelCommonResourcesCommonEditTextDefaultEms);
            // Marks the field required, allows long-click and passes false to setCanCopy.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPassword, true);
            viewModelCommonResourcesIconPasswordVisibilityOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editPassword.getContext(), R.drawable.icon_password_visibility_off);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPassword, viewModelCommonResourcesIconPasswordVisibilityOff);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPassword, false);
            headerResources = this.header.getResources();
            headerResourcesGetStringViewModelResourcesE07Title = headerResources.getString(R.string.e07_title);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, headerResourcesGetStringViewModelResourcesE07Title);
        }
        // Same mask as the read above, so the field always receives the value just read. It is
        // null when there is no view model or password field.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPassword, viewModelPasswordGet);
        }
        // 0x6 = view model (0x2) | full (0x4). The view model is set as the field's inputting
        // listener only when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPassword, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
