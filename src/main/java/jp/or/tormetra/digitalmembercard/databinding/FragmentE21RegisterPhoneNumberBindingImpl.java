package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

/**
 * Concrete binding for the phone number registration screen that keeps the edit field and the view
 * model's phoneNumber ObservableField in step in both directions. Toward the view, executeBindings
 * reads phoneNumber, registers a listener on it in local slot 0 and pushes its value into the
 * field. A change to that ObservableField comes back through onFieldChange, sets flag 0x1 and
 * causes another pass. Toward the model, the inverse listener installed on the edit field writes
 * the field's current value back into phoneNumber. Static labels, hint and input settings are
 * applied only on passes where flag 0x4 is set, which is the flag invalidateAll sets.
 */
public class FragmentE21RegisterPhoneNumberBindingImpl extends FragmentE21RegisterPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the views found by id instead of binding tag: the description text goes to slot 4
     * and the bottom button layout to slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login_description, 4);
        sViewsWithIds.put(R.id.bottom_button_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPhoneNumbervalueAttrChanged = new InverseBindingListener() {
        // Called when the edit field's value changes. If the view model or its phoneNumber field
        // is null, the value is not stored anywhere, for example when input arrives before
        // setViewModel.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPhoneNumber);
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies its listeners, including this binding's slot 0
                    // when it is registered. The edited value therefore returns through
                    // onFieldChange, and the next executeBindings pushes it back into the view.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentE21RegisterPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; slots 4 and 5 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentE21RegisterPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the phoneNumber ObservableField. The casts
        // place the header at slot 1, the section headline at 2, the edit field at 3, the
        // description at 4 and the bottom buttons at 5.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.e21Section.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first pass applies the static setup and also reads phoneNumber,
        // because 0x4 falls inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted and goes to setViewModel; anything else returns
        // false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 forces phoneNumber to be re-read from the new view model, which moves the
            // slot 0 registration onto the new field.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the view model property changed before the
        // rebind runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot id returns false.
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // An ObservableField reports a set with field id 0; other ids return false, so no flag is
        // raised and no rebind follows.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags raised during this pass, for example by the inverse listener, are kept for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, because a new phone number, a new view model and a full
        // invalidation each require re-reading the value. For example, after setViewModel the
        // flags are 0x2: this block and the final setValue run, but the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            // Re-points slot 0 at the current field; with no view model this passes null, which
            // drops any earlier registration so an old field no longer triggers rebinds.
            updateRegistration(0, viewModelPhoneNumber);


            if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
            }
        }
        // Static setup runs only on a full invalidation, so labels, hint and the inverse listener
        // are not reapplied after each keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

                    jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e21Section, e21Section.getResources().getString(R.string.e21_section));
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPhoneNumber, editPhoneNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPhoneNumber, 3);
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPhoneNumber, editPhoneNumber.getResources().getString(R.string.e21_number));
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editPhoneNumber, editPhoneNumber.getResources().getString(R.string.e21_field_hint));
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPhoneNumber, true);
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPhoneNumber, false);
            // The listener is installed here, so edits made before the first pass do not reach the
            // view model.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPhoneNumber, editPhoneNumbervalueAttrChanged);
                    jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e21_title));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // When there is no view model or no phoneNumber field, viewModelPhoneNumberGet
                    // stays null and null is what gets passed on.
                    jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPhoneNumber, viewModelPhoneNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
