/*
 * Binds a login-style screen layout to a NumberCheckViewModel, keeping a member-number text field
 * and a checkbox in step with two observable fields on the view model in both directions. Views
 * bound by expression are taken from the inflated bindings array and handed to the superclass. A
 * long bit mask, mDirtyFlags, records what changed. setViewModel, the field-change callbacks and
 * invalidateAll set bits in it and request a rebind. executeBindings then takes and clears the
 * mask under the object lock and refreshes only the views whose bits are set.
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

public class FragmentE08SecondLoginBindingImpl extends FragmentE08SecondLoginBinding  {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 7 to 20 for views found only by id. Slots 0 to 6
        // belong to the root and to views with binding expressions, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_english, 7);
        sViewsWithIds.put(R.id.button_help, 8);
        sViewsWithIds.put(R.id.view_corporation, 9);
        sViewsWithIds.put(R.id.text_login_description, 10);
        sViewsWithIds.put(R.id.button_unregistered, 11);
        sViewsWithIds.put(R.id.button_forget_password, 12);
        sViewsWithIds.put(R.id.view_underline, 13);
        sViewsWithIds.put(R.id.text_registration_guide, 14);
        sViewsWithIds.put(R.id.text_registration_guide_description, 15);
        sViewsWithIds.put(R.id.image_merit1, 16);
        sViewsWithIds.put(R.id.image_merit2, 17);
        sViewsWithIds.put(R.id.image_merit3, 18);
        sViewsWithIds.put(R.id.registration_guide_group, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }
    /**
     * Root ConstraintLayout of the screen, taken from bindings slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkCorporationandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into
        // viewModel.isCorporation. If the view model or its field is null the new value is
        // dropped, and the view is not reset.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCorporation.get()
            //         is viewModel.isCorporation.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkCorporation.isChecked();
            // localize variables for thread safety
            // viewModel.isCorporation
            androidx.databinding.ObservableBoolean viewModelIsCorporation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;



            // Reads mViewModel once into a local, so a concurrent setViewModel cannot make the
            // null check and the use see different objects.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCorporation = viewModel.isCorporation();

                if (viewModelIsCorporation != null) {
                    viewModelIsCorporation.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editMemberNumbervalueAttrChanged = new InverseBindingListener() {
        // Runs when the member-number field reports a new value and writes that string into
        // viewModel.memberNumber. This is the reverse half of the setValue call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.memberNumber.get()
            //         is viewModel.memberNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = CommonEditTextKt.getValue(editMemberNumber);
            // localize variables for thread safety
            // viewModelMemberNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;
            // viewModelMemberNumber != null
            boolean viewModelMemberNumberJavaLangObjectNull1 = false;



            // If there is no view model or no memberNumber field, the typed text is not stored
            // anywhere.
            if ((viewModel) != (null)) {


                viewModelMemberNumber = viewModel.getMemberNumber();
                viewModelMemberNumberJavaLangObjectNull1 = (viewModelMemberNumber) != (null);
                if (viewModelMemberNumberJavaLangObjectNull1) {




                    viewModelMemberNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 memberNumber changed, 0x2 isCorporation changed, 0x4 view model replaced, 0x8 full
     * rebind. The -1 start value is overwritten by invalidateAll in the constructor, so the first
     * pass sees only 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentE08SecondLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, which covers slot 0 through the highest slot, 20,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentE08SecondLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two local observable field slots, ids 0 and 1,
        // used by updateRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order. A mismatch would assign views to the wrong fields or
        // throw ClassCastException.
        super(bindingComponent, root, 2
                , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[8]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[5]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.CheckBox) bindings[4]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[13]
                );
        // Clears the layout tags on the expression-bound views once they have been mapped, so the
        // tags are not mistaken for binding markers later.
        this.buttonLogin.setTag(null);
        this.buttonMemberRegistration.setTag(null);
        this.checkCorporation.setTag(null);
        this.editMemberNumber.setTag(null);
        this.header.setTag(null);
        this.headlineMember.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the static setup in executeBindings runs before the
        // screen is shown.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than OR-ing it in. 0x8 is inside every mask tested in
     * executeBindings (0xf, 0xd, 0xe, 0xc), so one full pass refreshes everything. Any bits that
     * were pending before are covered by that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock used by every writer, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCorporation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberNumber, int fieldId) {
        // Only the whole-value notification counts. ObservableField.set and ObservableBoolean.set
        // report their changes with BR._all, so every ordinary set reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCorporation(androidx.databinding.ObservableBoolean ViewModelIsCorporation, int fieldId) {
        // Same rule as the member-number handler, but it sets bit 0x2 so only the isCorporation
        // paths re-run.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;
        java.lang.String commonResourcesGetStringViewModelCommonResourcesE08LoginJavaLangObject = null;
        android.content.res.Resources commonResources = null;
        boolean viewModelIsCorporationGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCorporation = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel viewModel = mViewModel;
        android.content.res.Resources buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistrationJavaLangObject = null;
        java.lang.String buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistration = null;
        android.content.res.Resources headerResources = null;
        java.lang.String headerResourcesGetStringViewModelResourcesE07Title = null;
        android.content.res.Resources headlineMemberResources = null;
        java.lang.String headlineMemberResourcesGetStringViewModelResourcesE08HeadlineMemberJavaLangObject = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = memberNumber (0x1) | view model (0x4) | full (0x8). Any of these requires
                // re-reading the field and re-registering for its changes.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberNumber
                            viewModelMemberNumber = viewModel.getMemberNumber();
                        }
                        // Registers the current memberNumber field under local id 0, so later sets
                        // on it arrive in onFieldChange case 0. With no view model this receives
                        // null.
                        updateRegistration(0, viewModelMemberNumber);


                        if (viewModelMemberNumber != null) {
                            // read viewModel.memberNumber.get()
                            viewModelMemberNumberGet = viewModelMemberNumber.get();
                        }
                }
                // 0xe = isCorporation (0x2) | view model (0x4) | full (0x8), mirroring the
                // member-number branch with local id 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCorporation
                            viewModelIsCorporation = viewModel.isCorporation();
                        }
                        updateRegistration(1, viewModelIsCorporation);


                        if (viewModelIsCorporation != null) {
                            // read viewModel.isCorporation.get()
                            viewModelIsCorporationGet = viewModelIsCorporation.get();
                        }
                }
        }
        // Only a full rebind (0x8) sets the static attributes and attaches the inverse listeners,
        // so they are applied once and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

                // The login button is disabled at setup. Nothing in this class enables it again.
                jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setEnabled(this.buttonLogin, false);
                commonResources = this.buttonLogin.getResources();
                commonResourcesGetStringViewModelCommonResourcesE08LoginJavaLangObject = commonResources.getString(R.string.e08_login);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonLogin, commonResourcesGetStringViewModelCommonResourcesE08LoginJavaLangObject);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonLogin, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistrationJavaLangObject = this.buttonMemberRegistration.getResources();
            buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistration = buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistrationJavaLangObject.getString(R.string.e08_member_registration);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonMemberRegistration, buttonMemberRegistrationResourcesGetStringViewModelResourcesE08MemberRegistration);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonMemberRegistration, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            // Passes a null OnCheckedChangeListener together with the inverse listener, so
            // checkbox changes are forwarded only to viewModel.isCorporation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCorporation, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCorporationandroidCheckedAttrChanged);
            // Attaches the reverse listener for the member-number field; without it, typed text
            // would never reach the view model.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editMemberNumber, editMemberNumbervalueAttrChanged);
            commonResources = this.editMemberNumber.getResources();
            commonResourcesGetStringViewModelCommonResourcesE08LoginJavaLangObject = commonResources.getString(R.string.e07_edit_member_number_hint);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editMemberNumber, commonResourcesGetStringViewModelCommonResourcesE08LoginJavaLangObject);
                jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editMemberNumber, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editMemberNumber.getContext(), R.drawable.common_img_55));
            commonResources = this.editMemberNumber.getResources();
            // The maximum length comes from an integer resource, so it can vary by configuration
            // without changes here.
            int commonResourcesGetIntegerViewModelCommonResourcesMemberNumberMaxLength = commonResources.getInteger(R.integer.member_number_max_length);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editMemberNumber, commonResourcesGetIntegerViewModelCommonResourcesMemberNumberMaxLength);

                // InputType.TYPE_CLASS_TEXT
                jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editMemberNumber, 1);

                // EditorInfo.IME_FLAG_FORCE_ASCII
                jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setImeOptions(this.editMemberNumber, Integer.MIN_VALUE);
            commonResources = this.editMemberNumber.getResources();
            int commonResourcesGetIntegerViewModelCommonResourcesCommonEditTextDefaultEms = commonResources.getInteger(R.integer.common_edit_text_default_ems);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editMemberNumber, commonResourcesGetIntegerViewModelCommonResourcesCommonEditTextDefaultEms);
            headerResources = this.header.getResources();
            headerResourcesGetStringViewModelResourcesE07Title = headerResources.getString(R.string.e07_title);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, headerResourcesGetStringViewModelResourcesE07Title);
            headlineMemberResources = this.headlineMember.getResources();
            headlineMemberResourcesGetStringViewModelResourcesE08HeadlineMemberJavaLangObject = headlineMemberResources.getString(R.string.e08_headline_member);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineMember, headlineMemberResourcesGetStringViewModelResourcesE08HeadlineMemberJavaLangObject);
        }
        // Pushes the current isCorporation value into the checkbox whenever that field or the view
        // model changed. It is false when either is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCorporation, viewModelIsCorporationGet);
        }
        // Pushes memberNumber into the field. When the view model or field is null, the value
        // passed is null.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editMemberNumber, viewModelMemberNumberGet);
        }
        // 0xc = view model (0x4) | full (0x8). The view model is handed to the edit text as its
        // inputting listener only when the view model itself changes, not on value changes.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editMemberNumber, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.memberNumber
        flag 1 (0x2L): viewModel.isCorporation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
