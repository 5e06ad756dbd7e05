/*
 * Implements the binding for the certification-code screen. It keeps the certification-code field
 * and the view model's authCode ObservableField in step in both directions, and it applies the
 * fixed view setup once. All change tracking lives in mDirtyFlags and is guarded by
 * synchronized(this). setViewModel, authCode change callbacks and invalidateAll set bits and
 * request a rebind. executeBindings then takes a snapshot of the bits, clears them, and updates
 * only the views that those bits affect. Text typed into the field goes back through the inverse
 * listener into authCode.set, and that can mark flag 0 again so the value is written back to the
 * field.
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
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel2;

/**
 * Adds rebinding logic on top of the base class's view references. Dirty bits decide which views
 * each pass touches.
 */
public class FragmentE17PasswordRetransmission2BindingImpl extends FragmentE17PasswordRetransmission2Binding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that need no binding logic. Together
     * with the tagged bound views, these fill slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_description, 5);
        sViewsWithIds.put(R.id.bottom_button_layout, 6);
        sViewsWithIds.put(R.id.bottom_button_divider, 7);
        sViewsWithIds.put(R.id.bottom_button_space, 8);
        sViewsWithIds.put(R.id.bottom_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener editCertificationCodevalueAttrChanged = new InverseBindingListener() {
        // Runs when the certification-code field reports a value change. It reads the field's text
        // with CommonEditTextKt.getValue and stores it in viewModel.authCode. If either the view
        // model or authCode is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((String) callbackArg_0)
            String callbackArg_0 = CommonEditTextKt.getValue(editCertificationCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode
            androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel
            E17PasswordRetransmissionViewModel2 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAuthCode = viewModel.getAuthCode();

                if (viewModelAuthCode != null) {
                    // When this changes authCode's value, its observers are notified. That
                    // includes this binding through onChangeViewModelAuthCode (flag 0x1), which
                    // schedules setValue on the field with the stored text.
                    viewModelAuthCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 10-slot array. Slots 5 to 9 come from
     * sViewsWithIds, and slots 0 to 4 are the bound views whose tags are cleared below.
     */
    public FragmentE17PasswordRetransmission2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. It passes 1 as the local field count because only one
     * observable, authCode, is registered, under local field id 0.
     */
    private FragmentE17PasswordRetransmission2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapping, since the references are now held
        // directly.
        this.buttonWithoutMail.setTag(null);
        this.editCertificationCode.setTag(null);
        this.header.setTag(null);
        this.headlinePasswordRetransmission.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. mDirtyFlags starts as all ones, but invalidateAll replaces it
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x4 alone. Because
                // 0x4 lies inside masks 0x7 and 0x6, the pass still rereads authCode and rewires
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change request until the next executeBindings clears the flags.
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
     * Setter by variable id for the binding framework. It returns false for any id other than 13,
     * meaning the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: viewModel variable id
        if (13 == variableId) {
            // A value of another type under id 13 fails this cast with ClassCastException.
            setViewModel((E17PasswordRetransmissionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Setting flag 1 makes the next pass reread authCode from the new model and pass
     * the model to the field as its inputting listener.
     */
    public void setViewModel(@Nullable E17PasswordRetransmissionViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model property changed. This is separate
        // from the rebind requested next.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. Local field 0 is the authCode
     * field registered by updateRegistration(0, ...), and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 and returns true. A true result is what makes the base class
     * schedule a rebind, so other field ids trigger nothing.
     */
    private boolean onChangeViewModelAuthCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        // 0: the whole field changed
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
        // Takes the flags and clears them in one locked step. A change that arrives during this
        // pass then sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel2 viewModel = mViewModel;

        // 0x7 covers flags 0 to 2, so any dirty bit rereads authCode. For example, after
        // setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.authCode
                    viewModelAuthCode = viewModel.getAuthCode();
                }
                // Registers the current authCode as local field 0, or unregisters when it is null.
                // Any earlier registration is replaced, so a newly set model's field is observed
                // and the old one's is not.
                updateRegistration(0, viewModelAuthCode);


                // A null authCode leaves viewModelAuthCodeGet null, and that null is what setValue
                // writes below.
                if (viewModelAuthCode != null) {
                    // read viewModel.authCode.get()
                    viewModelAuthCodeGet = viewModelAuthCode.get();
                }
        }
        // Only invalidateAll sets flag 2 (0x4). This fixed setup therefore runs on the first pass
        // and on explicit invalidation, not when the view model or authCode changes.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonWithoutMail, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setEnabled(this.buttonWithoutMail, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonWithoutMail, buttonWithoutMail.getResources().getString(R.string.e17_retransmission_button_without_mail));
            // Attaching the inverse listener is what sends user edits back into authCode. Without
            // it the binding would only flow from model to view.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editCertificationCode, (androidx.databinding.InverseBindingListener)editCertificationCodevalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editCertificationCode, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editCertificationCode, editCertificationCode.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editCertificationCode, 1);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editCertificationCode, editCertificationCode.getResources().getInteger(R.integer.member_number_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editCertificationCode, editCertificationCode.getResources().getString(R.string.e17_edit_member_number_title_2));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e17_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordRetransmission, headlinePasswordRetransmission.getResources().getString(R.string.e17_headline_password_retransmission));
        }
        // Uses the same mask as the read block, so the field is rewritten whenever authCode or the
        // view model may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editCertificationCode, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 means flags 1 and 2, so the view model becomes the inputting listener when it is
            // replaced or on full invalidation. An authCode-only change (0x1) skips this, because
            // 0x1 & 0x6 is 0.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editCertificationCode, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
