/*
 * Concrete binding that keeps the login form's member-number field and corporation checkbox in
 * two-way sync with a NumberCheckViewModel and applies the fixed button, hint and header values.
 * Changes are tracked in a 4-bit dirty mask. Setting the view model, or a change that its
 * memberNumber or isCorporation observable reports through onFieldChange, sets a bit and requests
 * a rebind. executeBindings takes and clears the mask under the lock, re-reads only the affected
 * observables, re-registers them as watched fields 0 and 1, and pushes their values into the
 * views. User edits travel back through two InverseBindingListener fields that write the view's
 * current value into the view model's observables.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE07LoginBindingImpl extends FragmentE07LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id get fixed slots 6 to 13 of the bindings array; slots 0 to 5
        // hold the root and the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_english, 6);
        sViewsWithIds.put(R.id.text_description, 7);
        sViewsWithIds.put(R.id.button_help, 8);
        sViewsWithIds.put(R.id.view_corporation, 9);
        sViewsWithIds.put(R.id.headline_non_member, 10);
        sViewsWithIds.put(R.id.button_unregistered, 11);
        sViewsWithIds.put(R.id.button_forget_password, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE07LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentE07LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: memberNumber as local field 0 and isCorporation
        // as 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags that were used to locate these views, so they no longer carry binding
        // markers.
        this.buttonNext.setTag(null);
        this.buttonNotUseLogin.setTag(null);
        this.checkCorporation.setTag(null);
        this.editMemberNumber.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the constant attributes as well as any
        // view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 3 alone. Every mask that
                // executeBindings tests (0xf, 0xd, 0xe, 0xc) includes 0x8, so a full invalidation
                // still refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to swap the mask to zero, so a
            // pending change is never missed halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: id of the viewModel variable
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel) variable);
        }
        else {
            // A false result tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Masks 0xd and 0xe both contain 0x4, so a new view model re-reads both observables
            // and also rewires the input listener through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding's own viewModel property.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for memberNumber and 1 for
        // isCorporation; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCorporation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberNumber, int fieldId) {
        // Only property id 0 marks the field dirty; any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCorporation(androidx.databinding.ObservableBoolean ViewModelIsCorporation, int fieldId) {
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
        synchronized(this) {
            // Copy and clear happen under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single view model.
        jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelMemberNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;
        androidx.databinding.ObservableBoolean viewModelIsCorporation = null;
        boolean viewModelIsCorporationGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers memberNumber (0x1), the view model (0x4) and a full invalidation
                // (0x8). For example, a text change alone gives 0x1 and skips the isCorporation
                // block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberNumber
                            viewModelMemberNumber = viewModel.getMemberNumber();
                        }
                        // Passing null unregisters the previous observable, so a detached view
                        // model's field stops marking this binding dirty.
                        updateRegistration(0, viewModelMemberNumber);

                        if (viewModelMemberNumber != null) {
                            // read viewModel.memberNumber.get()
                            viewModelMemberNumberGet = viewModelMemberNumber.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCorporation
                            viewModelIsCorporation = viewModel.isCorporation();
                        }
                        // Re-registered on every such pass, so a new ObservableBoolean from a new
                        // view model is watched in place of the old one.
                        updateRegistration(1, viewModelIsCorporation);

                        if (viewModelIsCorporation != null) {
                            // read viewModel.isCorporation.get()
                            viewModelIsCorporationGet = viewModelIsCorporation.get();
                        }
                }
        }
        // Only a full invalidation applies these constant attributes; later passes for the view
        // model or a field leave them untouched.
        if ((0x8L & dirtyFlags) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonNext, this.buttonNext.getResources().getString(R.string.e07_next));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonNext, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setEnabled(this.buttonNext, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonNotUseLogin, this.buttonNotUseLogin.getResources().getString(R.string.e07_not_use_login));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonNotUseLogin, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            // No own OnCheckedChangeListener is given, so toggling the box only feeds the inverse
            // listener below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCorporation, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCorporationandroidCheckedAttrChanged);
            // Installs the path by which typed text is written back into memberNumber.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editMemberNumber, editMemberNumbervalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e07_edit_member_number_hint));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editMemberNumber, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editMemberNumber.getContext(), R.drawable.common_img_55));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.member_number_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editMemberNumber, 1);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setImeOptions(this.editMemberNumber, Integer.MIN_VALUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e07_title));
        }
        if ((0xeL & dirtyFlags) != 0) {

            // With mask 0x1 alone (text change) this block is skipped, so
            // viewModelIsCorporationGet's false default never overwrites the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCorporation, viewModelIsCorporationGet);
        }
        if ((0xdL & dirtyFlags) != 0) {

            // Likewise, mask 0x2 alone skips this block. With no view model or no field, the value
            // pushed is null.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editMemberNumber, viewModelMemberNumberGet);
        }
        // 0xc: only a new view model or a full invalidation rewires this listener, and the view
        // model itself is passed, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editMemberNumber, viewModel);
        }
    }
    /**
     * Runs when the user toggles checkCorporation. It reads mViewModel at call time, so it follows
     * the current view model without being recreated.
     */
    @Nullable
    private  InverseBindingListener checkCorporationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCorporation.get()
            //         is viewModel.isCorporation.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkCorporation.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCorporation
            androidx.databinding.ObservableBoolean viewModelIsCorporation = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCorporation = viewModel.isCorporation();

                if (viewModelIsCorporation != null) {
                    // Setting the observable reports through onFieldChange case 1, which sets 0x2
                    // and rebinds. The rebind pushes back the state the box already shows.
                    viewModelIsCorporation.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on user input in editMemberNumber, reading the text through CommonEditTextKt.getValue.
     * Nothing is written when the view model or its memberNumber is null.
     */
    @Nullable
    private  InverseBindingListener editMemberNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memberNumber.get()
            //         is viewModel.memberNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editMemberNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;
            // viewModel.memberNumber != null
            boolean viewModelMemberNumberJavaLangObjectNull = false;
            // viewModel.memberNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMemberNumber = viewModel.getMemberNumber();

                viewModelMemberNumberJavaLangObjectNull = (viewModelMemberNumber) != (null);
                if (viewModelMemberNumberJavaLangObjectNull) {




                    // The change notification sets 0x1 and rebinds, so setValue in executeBindings
                    // receives the text the field already holds.
                    viewModelMemberNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberNumber
        flag 1 (0x2L): viewModel.isCorporation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
