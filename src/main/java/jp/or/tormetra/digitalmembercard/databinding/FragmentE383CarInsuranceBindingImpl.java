/*
 * Fills an insurance-details screen from a view model: five text views show fields of the
 * InsuranceModel held in the view model's observable model field, and a headline and two buttons
 * get fixed strings and styling. setViewModel, a model change reported through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views that depend on them. Bit 0x1 marks a model
 * change, 0x2 a new view model and 0x4 a full refresh, and only the full refresh reloads the
 * resource strings. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE383CarInsuranceBindingImpl extends FragmentE383CarInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by resource id and given array slots 9
        // to 19, after the slots 0 to 8 used for the root and the bound views; the private
        // constructor reads them back from exactly these positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.e38_car_type_title, 10);
        sViewsWithIds.put(R.id.e38_line1, 11);
        sViewsWithIds.put(R.id.e38_car_maker_title, 12);
        sViewsWithIds.put(R.id.e38_line2, 13);
        sViewsWithIds.put(R.id.e38_car_number_plate_title, 14);
        sViewsWithIds.put(R.id.e38_line3, 15);
        sViewsWithIds.put(R.id.e38_car_vin_title, 16);
        sViewsWithIds.put(R.id.e38_line4, 17);
        sViewsWithIds.put(R.id.e38_car_form_title, 18);
        sViewsWithIds.put(R.id.e383_progress, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE383CarInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 20 slots, one for each index from 0 to 19 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentE383CarInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the view model's model
        // field, is ever registered.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[19]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Clears the tags on the bound views, which mapBindings used to find them, so the views'
        // tags are free again.
        this.e38ButtonDelete.setTag(null);
        this.e38ButtonEdit.setTag(null);
        this.e38CarForm.setTag(null);
        this.e38CarMaker.setTag(null);
        this.e38CarNumberPlate.setTag(null);
        this.e38CarType.setTag(null);
        this.e38CarVin.setTag(null);
        this.e38Section1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view, resource
        // strings included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x4 alone already reaches both the
                // model block (mask 0x7) and the resource block (mask 0x4) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from setViewModel, a model change or invalidateAll, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel reports; any other id is not handled and yields
        // false so the caller knows the variable was not set, and a value of the wrong type fails
        // the cast with a ClassCastException.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModel ViewModel) {
        // Bit 0x2 only makes executeBindings reread the model chain; the resource strings under
        // 0x4 are not reloaded, and a null view model is accepted and later clears the five text
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered in executeBindings; other ids
                // are not observed and report no change.
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InsuranceModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InsuranceModel> ViewModelModel, int fieldId) {
        // fieldId 0 is the id data binding uses when the whole value changes, as when the field is
        // set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the model bit; the base class schedules the rebind itself when
                    // this method returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change arriving while views
        // are updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelInsuranceTel = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModel viewModel = mViewModel;
        java.lang.String viewModelModelInsurancePolicynumber = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InsuranceModel> viewModelModel = null;
        java.lang.String e38ButtonDeleteAndroidResourcesE383ButtonDeleteInsuranceInformation1 = null;
        jp.or.tormetra.digitalmembercard.common.model.InsuranceModel viewModelModelInsurance = null;
        java.lang.String e38ButtonEditAndroidResourcesE383ButtonEditInsuranceInformation1 = null;
        java.lang.String viewModelModelInsuranceStaff = null;
        java.lang.String viewModelModelInsuranceCompany = null;
        java.lang.String e38Section1AndroidResourcesE383SectionTitleInsuranceInformation1 = null;
        java.lang.String viewModelModelInsuranceExpiration = null;

        // Runs for any of the three bits; each step of viewModel.model.get() is guarded for null,
        // and a null at any level leaves all five strings null, so the text views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Registers a listener on the current field as local field 0 so its changes arrive
                // through onFieldChange; it runs on every pass so a field from a new view model
                // replaces the old registration, and a null value drops it.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelInsurance = viewModelModel.get();
                }


                if (viewModelModelInsurance != null) {
                    // read viewModel.model.get().tel
                    viewModelModelInsuranceTel = viewModelModelInsurance.getTel();
                    // read viewModel.model.get().policynumber
                    viewModelModelInsurancePolicynumber = viewModelModelInsurance.getPolicynumber();
                    // read viewModel.model.get().staff
                    viewModelModelInsuranceStaff = viewModelModelInsurance.getStaff();
                    // read viewModel.model.get().company
                    viewModelModelInsuranceCompany = viewModelModelInsurance.getCompany();
                    // read viewModel.model.get().expiration
                    viewModelModelInsuranceExpiration = viewModelModelInsurance.getExpiration();
                }
        }
        // Resource strings do not depend on the view model, so they are read only on a full
        // refresh (bit 0x4), as after construction; setting a new view model alone does not reload
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/e383_button_delete_insurance_information
                e38ButtonDeleteAndroidResourcesE383ButtonDeleteInsuranceInformation1 = e38ButtonDelete.getResources().getString(R.string.e383_button_delete_insurance_information);
                // read @string/e383_button_edit_insurance_information
                e38ButtonEditAndroidResourcesE383ButtonEditInsuranceInformation1 = e38ButtonEdit.getResources().getString(R.string.e383_button_edit_insurance_information);
                // read @string/e383_section_title_insurance_information
                e38Section1AndroidResourcesE383SectionTitleInsuranceInformation1 = e38Section1.getResources().getString(R.string.e383_section_title_insurance_information);
        }
        // Uses the same bit as the block above, so every string read there is non-null here.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonLinkButtonKt.setText(this.e38ButtonDelete, e38ButtonDeleteAndroidResourcesE383ButtonDeleteInsuranceInformation1);
            // The edit button is given the WHITE color type on each full refresh.
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.e38ButtonEdit, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.WHITE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.e38ButtonEdit, e38ButtonEditAndroidResourcesE383ButtonEditInsuranceInformation1);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e38Section1, e38Section1AndroidResourcesE383SectionTitleInsuranceInformation1);
        }
        // e38CarForm shows staff, e38CarMaker expiration, e38CarNumberPlate policynumber,
        // e38CarType company and e38CarVin tel; with bit 0x2 alone, for example right after
        // setViewModel, only this block and the model reads run.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarForm, viewModelModelInsuranceStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarMaker, viewModelModelInsuranceExpiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarNumberPlate, viewModelModelInsurancePolicynumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarType, viewModelModelInsuranceCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarVin, viewModelModelInsuranceTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
