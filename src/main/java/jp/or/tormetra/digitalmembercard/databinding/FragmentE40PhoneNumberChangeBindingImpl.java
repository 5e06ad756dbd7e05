/*
 * Binds a layout with a header, a headline, a phone-number CommonEditText and a bottom button area
 * to an E40PhoneNumberChangeViewModel, in both directions. In the forward direction, setViewModel
 * or a change in viewModel.phoneNumber sets a dirty bit and asks for a rebind. executeBindings
 * then copies the field's current string into the edit text, and on a full pass also applies fixed
 * titles, hint, ems, input type and the inverse listener. In the backward direction, that listener
 * writes the typed value into viewModel.phoneNumber, and the change marks the field dirty again.
 * Every read and write of mDirtyFlags holds the lock on this.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt;

public class FragmentE40PhoneNumberChangeBindingImpl extends FragmentE40PhoneNumberChangeBinding  {

    /**
     * Null because no included layouts are declared here; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Only the bottom button layout is found by
        // id, at index 4; the views at indexes 0 to 3 are located by mapBindings through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_button_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener editPhoneNumbervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CommonEditTextKt.getValue(editPhoneNumber);
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null phoneNumber field leaves the typed value unstored;
            // nothing is thrown and no dirty bit is set here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    // If set notifies, the listener registered in slot 0 calls
                    // onChangeViewModelPhoneNumber, which marks bit 0x1; a later rebind then
                    // writes the stored string back through setValue.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentE40PhoneNumberChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a five-slot bindings array, indexes 0 to 4, which mapBindings fills from the
        // inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentE40PhoneNumberChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds viewModel.phoneNumber, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            );
        this.e40Section.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass with bit 0x4 so the fixed settings and the listener get applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Because 0x4 & 0x7 is non-zero, the next
                // pass also rereads the phone number, so every binding is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the last set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setViewModel also reports to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With bit 0x2 alone, the next pass rereads phoneNumber and rewrites the edit text but
            // skips the 0x4 block of fixed settings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, filled by updateRegistration(0, ...), is the only case handled; any
                // other slot returns false.
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its changes with id 0. Any other id is ignored and returns
            // false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet = null;

        // Example: after setViewModel the snapshot is 0x2. Since 0x2 & 0x7 is non-zero,
        // phoneNumber is reread here; since 0x2 & 0x4 is zero, the fixed settings below are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Runs even when the view model is null. Registering null in slot 0 drops the
                // listener on a previous field, so the old view model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
        }
        // Bit 0x4 comes only from invalidateAll or the all-ones initial value. These
        // resource-based settings and the inverse listener are therefore reapplied only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e40Section, this.e40Section.getResources().getString(R.string.e40_section));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPhoneNumber, this.editPhoneNumber.getResources().getString(R.string.e40_number));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPhoneNumber, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editPhoneNumber, this.editPhoneNumber.getResources().getString(R.string.e21_field_hint));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPhoneNumber, this.editPhoneNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPhoneNumber, editPhoneNumbervalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPhoneNumber, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPhoneNumber, android.text.InputType.TYPE_CLASS_PHONE);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e40_title));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field passes null here; how the edit text shows that is
            // decided inside CommonEditTextKt.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet);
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
