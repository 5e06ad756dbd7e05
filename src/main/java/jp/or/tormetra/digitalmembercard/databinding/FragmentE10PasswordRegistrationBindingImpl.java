/*
 * Connects the password registration view model to its two password fields in both directions. The
 * view model's password and passwordReinput observables are pushed into the fields during
 * executeBindings, and each field's inverse listener writes the typed text back into the matching
 * observable. Change notices, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * redoes just the work their masks select. The one-time field setup, titles and header text run
 * only when the full-invalidate bit is set, which the constructor sets through invalidateAll.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel;

public class FragmentE10PasswordRegistrationBindingImpl extends FragmentE10PasswordRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding slots 5 and 6 are found by resource id rather than by binding tag; with
        // slots 0 to 4 this fills the seven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_button_layout, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when editPassword reports a change and copies the field's current value into
     * viewModel.password. If the view model or its password observable is null, the text is not
     * stored anywhere and the view model keeps its old value.
     */
    private InverseBindingListener editPasswordvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPassword);
            // localize variables for thread safety
            E10PasswordRegistrationViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the observable notifies its observers, which may include this
                    // binding through registration slot 1, so a rebind pass can follow.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the listener above, but for editPasswordReinput and
     * viewModel.passwordReinput.
     */
    private InverseBindingListener editPasswordReinputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordReinput.get()
            //         is viewModel.passwordReinput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPasswordReinput);
            // localize variables for thread safety
            E10PasswordRegistrationViewModel viewModel = mViewModel;
            // viewModel.passwordReinput != null
            boolean viewModelPasswordReinputJavaLangObjectNull = false;
            // viewModel.passwordReinput
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordReinput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordReinput = viewModel.getPasswordReinput();

                viewModelPasswordReinputJavaLangObjectNull = (viewModelPasswordReinput) != (null);
                if (viewModelPasswordReinputJavaLangObjectNull) {

                    viewModelPasswordReinput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a seven-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 4 come from binding tags and slots 5 and 6 come from
     * sViewsWithIds.
     */
    public FragmentE10PasswordRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentE10PasswordRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: local id 0 is passwordReinput and local id 1
        // is password, the same ids that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 2
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[6]
            );
        // The tags that located these views are cleared now that the views are held in fields; the
        // two views found by id are not touched.
        this.editPassword.setTag(null);
        this.editPasswordReinput.setTag(null);
        this.header.setTag(null);
        this.headlineSettingPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone selects every block in
                // executeBindings because each of the masks 0xf, 0xd, 0xe, 0xc and 0x8 includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view model bit, which is part of the masks 0xd, 0xe and 0xc. As a result
            // both fields are re-read and both inputting listeners are reset to the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for passwordReinput and 1 for
        // password; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordReinput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordReinput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordReinput, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when set is called, marks flag 0x1;
        // returning true tells the caller that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives while the
        // bindings run sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordReinputGet = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordReinput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0xf covers flags 0 to 3, so the reads below run whenever anything at all is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: passwordReinput is re-read when it changed, when the view
            // model changed, or on a full pass. For example, after a password-only change
            // dirtyFlags is 0x2, 0x2 & 0xd is 0, and this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordReinput
                    viewModelPasswordReinput = viewModel.getPasswordReinput();
                }
                // This runs even with null, so the observer leaves any earlier view model's
                // observable; slot 0 routes later changes to onChangeViewModelPasswordReinput.
                updateRegistration(0, viewModelPasswordReinput);

                if (viewModelPasswordReinput != null) {
                    viewModelPasswordReinputGet = viewModelPasswordReinput.get();
                }
            }
            // 0xe is flags 1, 2 and 3, the password counterpart of the mask above; with dirtyFlags
            // 0x2 the test gives 0x2 and the password is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Flag 0x8 is set only by invalidateAll, so this setup runs on the first pass and after
        // each later full invalidation, never on a plain field or view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editPassword, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPassword, this.editPassword.getResources().getInteger(R.integer.common_edit_text_default_ems));
            // Hooks the inverse listener declared above, so text typed into editPassword flows
            // back to viewModel.password.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPassword, (androidx.databinding.InverseBindingListener)editPasswordvalueAttrChanged);
            // Both fields receive the same literal input type and IME option values, the same ems
            // and max length resources, and copying disabled.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPassword, 129);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setImeOptions(this.editPassword, Integer.MIN_VALUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPassword, this.editPassword.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPassword, this.editPassword.getResources().getString(R.string.common_password_input_title));
            // Only editPassword gets a description; the re-input field gets a title but no
            // description.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDescription(this.editPassword, this.editPassword.getResources().getString(R.string.common_password_input_description));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editPassword.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPassword, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editPasswordReinput, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPasswordReinput, this.editPasswordReinput.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPasswordReinput, (androidx.databinding.InverseBindingListener)editPasswordReinputvalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPasswordReinput, 129);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setImeOptions(this.editPasswordReinput, Integer.MIN_VALUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPasswordReinput, this.editPasswordReinput.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPasswordReinput, this.editPasswordReinput.getResources().getString(R.string.common_password_re_input_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPasswordReinput, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPasswordReinput, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPasswordReinput, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editPasswordReinput.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPasswordReinput, false);
            // The header and headline texts come only from resources, so they change only on a
            // full pass.
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e10_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineSettingPassword, this.headlineSettingPassword.getResources().getString(R.string.e10_headline_setting_password));
        }
        // 0xc is flags 2 and 3: both fields receive the current view model as their inputting
        // listener, which is null when no view model is set.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPassword, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPasswordReinput, viewModel);
        }
        // viewModelPasswordGet stays null when the view model or its password observable is null,
        // so the field is then given null.
        if ((dirtyFlags & 0xeL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPassword, viewModelPasswordGet);
        }
        // Runs for a reinput change, a view model change or a full pass, but not for a
        // password-only change.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPasswordReinput, viewModelPasswordReinputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordReinput
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
