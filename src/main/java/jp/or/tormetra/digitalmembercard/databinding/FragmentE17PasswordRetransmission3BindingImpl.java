/*
 * Implements two-way binding between the password and re-entry fields and the view model's
 * password and rePassword ObservableFields. It also applies fixed setup to both fields, the header
 * and the headline once. Shared state is mDirtyFlags, guarded by synchronized(this). Field change
 * callbacks, setViewModel and invalidateAll set bits and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and splits its work with the masks 0xd and 0xe so each field
 * is reread and rewritten only when its own observable, the model, or a full invalidation is
 * involved. Edits flow back through one inverse listener per field.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3;

/**
 * Adds the per-field dirty-bit logic on top of the base class's view references.
 */
public class FragmentE17PasswordRetransmission3BindingImpl extends FragmentE17PasswordRetransmission3Binding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 7 hold views found by id that need no binding logic. Slots 0 to 4 are the tagged
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_password_warning_description, 5);
        sViewsWithIds.put(R.id.bottom_button_layout, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPasswordvalueAttrChanged = new InverseBindingListener() {
        // Runs when editPassword reports a change. It copies the field's current text into
        // viewModel.password, and if the model or that field is null the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            String callbackArg_0 = CommonEditTextKt.getValue(editPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // A changed value notifies observers, including this binding through
                    // onChangeViewModelPassword (flag 0x2). That schedules a pass that writes the
                    // value back to editPassword only.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editRePasswordvalueAttrChanged = new InverseBindingListener() {
        // Mirror of the password listener for the re-entry field. It writes into
        // viewModel.rePassword, with the same null skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword.get()
            //         is viewModel.rePassword.set((String) callbackArg_0)
            String callbackArg_0 = CommonEditTextKt.getValue(editRePassword);
            // localize variables for thread safety
            // viewModel.rePassword != null
            boolean viewModelRePasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePassword
            androidx.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRePassword = viewModel.getRePassword();

                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {




                    // A changed value reaches onChangeViewModelRePassword and sets flag 0x1, so
                    // only editRePassword is refreshed.
                    viewModelRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills an 8-slot array from the root view, using sViewsWithIds for slots 5 to 7.
     */
    public FragmentE17PasswordRetransmission3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentE17PasswordRetransmission3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields: local id 0 is rePassword and local id 1 is password. Their
        // order must match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[6]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapping, now that the references are held.
        this.editPassword.setTag(null);
        this.editRePassword.setTag(null);
        this.header.setTag(null);
        this.headlinePasswordRetransmission.setTag(null);
        // The root ConstraintLayout in slot 0 is kept privately and not exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, scheduling the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, so pending bits are replaced by 0x8 alone. 0x8 lies in 0xd, 0xe and
                // 0xf, so both fields are still reread and rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change request until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter by variable id. Only id 13 is accepted, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: viewModel variable id
        if (13 == variableId) {
            // A value of another type under id 13 throws ClassCastException at this cast.
            setViewModel((E17PasswordRetransmissionViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Flag 0x4 is in both 0xd and 0xe, so the next pass rereads both fields from the
     * new model and re-registers them.
     */
    public void setViewModel(@Nullable E17PasswordRetransmissionViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the view model property before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id: 0 is rePassword and 1 is password. Unknown ids return
     * false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true. The true result is what makes the base class
     * request a rebind.
     */
    private boolean onChangeViewModelRePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelRePassword, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for password, setting flag 0x2.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes during the pass set new bits instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null unless their block below runs. They are only used under the same masks,
        // so a skipped field is never overwritten with null.
        java.lang.String viewModelRePasswordGet = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3 viewModel = mViewModel;

        // 0xf is every flag, so this outer test passes whenever anything is dirty. The inner masks
        // decide which field is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. For example, a password-only change is 0x2, and 0x2 & 0xd
            // is 0, so rePassword is neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rePassword
                        viewModelRePassword = viewModel.getRePassword();
                    }
                    // Registers rePassword as local field 0 and replaces any earlier observable in
                    // that slot. A null field unregisters it.
                    updateRegistration(0, viewModelRePassword);


                    if (viewModelRePassword != null) {
                        // read viewModel.rePassword.get()
                        viewModelRePasswordGet = viewModelRePassword.get();
                    }
            }
            // 0xe is flags 1, 2 and 3. A rePassword-only change is 0x1, and 0x1 & 0xe is 0, so
            // password is left alone.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registers password as local field 1, replacing the previous one and
                    // unregistering when it is null.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Only invalidateAll sets flag 3 (0x8), so this fixed setup runs on the first pass and on
        // explicit invalidation only.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPassword, 129);
            // Attaching the inverse listener is what sends edits into viewModel.password.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPassword, (androidx.databinding.InverseBindingListener)editPasswordvalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPassword, editPassword.getResources().getInteger(R.integer.common_edit_text_e17_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPassword, editPassword.getResources().getString(R.string.common_password_input_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDescription(this.editPassword, editPassword.getResources().getString(R.string.common_password_input_description));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPassword, editPassword.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPassword, true);
            // The drawable is loaded through AppCompatResources with the field's own context.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(editPassword.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPassword, false);
            // The re-entry field gets the same setup as editPassword with its own title, and it
            // gets no setDescription call.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editRePassword, 129);
            // Sends edits of the re-entry field into viewModel.rePassword.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editRePassword, (androidx.databinding.InverseBindingListener)editRePasswordvalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editRePassword, editRePassword.getResources().getInteger(R.integer.common_edit_text_e17_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editRePassword, editRePassword.getResources().getString(R.string.common_password_re_input_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editRePassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editRePassword, editRePassword.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editRePassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editRePassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(editRePassword.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editRePassword, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e17_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordRetransmission, headlinePasswordRetransmission.getResources().getString(R.string.e17_headline_password_retransmission));
        }
        // Same mask as the password read. Writing happens only when viewModelPasswordGet was
        // actually read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPassword, viewModelPasswordGet);
        }
        // Same mask as the rePassword read, so a password-only change never touches this field.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editRePassword, viewModelRePasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rePassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
