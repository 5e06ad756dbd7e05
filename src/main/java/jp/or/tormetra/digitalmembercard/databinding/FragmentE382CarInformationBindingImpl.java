/*
 * Binds the car information layout to an E382CarInformationViewModel. It copies nine strings from
 * the view model's observable CarModel into TextViews and sets fixed labels and a button color.
 * The static table assigns view ids to slots 14 to 31 of a 32-entry array that mapBindings fills,
 * and the private constructor passes those slots to the parent. Changes are recorded as dirty
 * bits: setViewModel sets 0x2, a replaced model value sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, re-registers
 * the listener on the model field, and rewrites only the views the set bits cover.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E382CarInformationViewModel;

public class FragmentE382CarInformationBindingImpl extends FragmentE382CarInformationBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no tag of their own. Slot 0 (the root) and slots 1 to 13
        // are absent here; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.e38_car_type_title, 15);
        sViewsWithIds.put(R.id.e38_line_bike_name, 16);
        sViewsWithIds.put(R.id.e38_bike_name_title, 17);
        sViewsWithIds.put(R.id.e38_line_car_bike_name, 18);
        sViewsWithIds.put(R.id.e38_car_bike_name_title, 19);
        sViewsWithIds.put(R.id.e38_line_bike_number_plate, 20);
        sViewsWithIds.put(R.id.e38_bike_number_plate_title, 21);
        sViewsWithIds.put(R.id.e38_line1, 22);
        sViewsWithIds.put(R.id.e38_car_maker_title, 23);
        sViewsWithIds.put(R.id.e38_line_car_name_other, 24);
        sViewsWithIds.put(R.id.e38__car_name_other_title, 25);
        sViewsWithIds.put(R.id.e38_line2, 26);
        sViewsWithIds.put(R.id.e38_car_number_plate_title, 27);
        sViewsWithIds.put(R.id.e38_car_color_title, 28);
        sViewsWithIds.put(R.id.e38_line8, 29);
        sViewsWithIds.put(R.id.e38_car_weight_title, 30);
        sViewsWithIds.put(R.id.e382_progress, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 32 covers slots 0 through 31, where 31 is the highest slot used in
     * sViewsWithIds.
     */
    public FragmentE382CarInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 matches the single observed object, viewModel.model, which is
     * registered at local id 0. The bindings indices are cast to the parent's parameter types in
     * the parent's parameter order. For example, slot 31 holds the progress bar and slot 14 holds
     * the scroll view.
     */
    private FragmentE382CarInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton) bindings[13]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.e38BikeName.setTag(null);
        this.e38BikeNumberPlate.setTag(null);
        this.e38ButtonDeleteCarInformation.setTag(null);
        this.e38ButtonEdit.setTag(null);
        this.e38CarBikeName.setTag(null);
        this.e38CarColor.setTag(null);
        this.e38CarMaker.setTag(null);
        this.e38CarNameOther.setTag(null);
        this.e38CarNumberPlate.setTag(null);
        this.e38CarType.setTag(null);
        this.e38CarWeight.setTag(null);
        this.e38Section1.setTag(null);
        this.e38Section2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root can find it.
        setRootTag(root);
        // Forces the first pass. Bit 0x4 alone is enough for executeBindings to write both the
        // static labels and the model texts, which are null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. Any earlier bits
                // are not lost in effect, because 0x4 already passes the 0x7 test that rewrites
                // every model-driven view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id used for the view model; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not accepted.
        if (13 == variableId) {
            setViewModel((E382CarInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable E382CarInformationViewModel ViewModel) {
        // Stores the reference before raising the bit, so the pass triggered by requestRebind
        // reads the new view model. For example, after setViewModel(vm) the flags are 0x2: the 0x7
        // test passes and the texts are rewritten, but the 0x4 test fails and the labels are left
        // as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 13 changed, before the views are
        // rebound.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers with updateRegistration(0, ...).
        // Other ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarModel> ViewModelModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is ignored and returns false.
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
        // Copies and zeroes the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and requests another pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelBikeName = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E382CarInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelModelNameother = null;
        jp.or.tormetra.digitalmembercard.common.model.CarModel viewModelModel = null;
        java.lang.String viewModelModelColor = null;
        java.lang.String viewModelModelBikename = null;
        java.lang.String viewModelModelNumberPlateForTwo = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarModel> viewModelModelJavaLangObjectNull = null;
        java.lang.String viewModelModelCarType = null;
        java.lang.String viewModelModelNumberPlateForFour = null;
        java.lang.String viewModelModelCarWeight = null;
        java.lang.String viewModelModelMakerName = null;

        // 0x7 covers all three bits, so a new view model, a new model value, or a full
        // invalidation each trigger the read below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.model
                viewModelModelJavaLangObjectNull = viewModel.getModel();
            }
            // Runs even when the field is null. This drops the listener on a previous view model's
            // field when the view model is replaced or cleared.
            updateRegistration(0, viewModelModelJavaLangObjectNull);


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelModelJavaLangObjectNull != null) {
                    // read viewModel.model.get()
                    viewModelModel = viewModelModelJavaLangObjectNull.get();
                }


                // With a null model every string stays null, so the TextViews below are set to
                // null text.
                if (viewModelModel != null) {
                    // read viewModel.model.bikeName
                    viewModelModelBikeName = viewModelModel.getBikeName();
                    // read viewModel.model.nameother
                    viewModelModelNameother = viewModelModel.getNameother();
                    // read viewModel.model.color
                    viewModelModelColor = viewModelModel.getColor();
                    // read viewModel.model.bikename
                    viewModelModelBikename = viewModelModel.getBikename();
                    // read viewModel.model.numberPlateForTwo
                    viewModelModelNumberPlateForTwo = viewModelModel.getNumberPlateForTwo();
                    // read viewModel.model.carType
                    viewModelModelCarType = viewModelModel.getCarType();
                    // read viewModel.model.numberPlateForFour
                    viewModelModelNumberPlateForFour = viewModelModel.getNumberPlateForFour();
                    // read viewModel.model.carWeight
                    viewModelModelCarWeight = viewModelModel.getCarWeight();
                    // read viewModel.model.makerName
                    viewModelModelMakerName = viewModelModel.getMakerName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The two plate strings go to different rows: numberPlateForTwo to the bike plate view
            // and numberPlateForFour to the car plate view. getBikeName and getBikename are
            // separate getters feeding e38BikeName and e38CarBikeName respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38BikeName, viewModelModelBikeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38BikeNumberPlate, viewModelModelNumberPlateForTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarBikeName, viewModelModelBikename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarColor, viewModelModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarMaker, viewModelModelMakerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarNameOther, viewModelModelNameother);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarNumberPlate, viewModelModelNumberPlateForFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarType, viewModelModelCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38CarWeight, viewModelModelCarWeight);
        }
        // Bit 0x4 is set only by invalidateAll. The labels and the white edit-button color are
        // therefore written on the first pass and after each invalidateAll, never on model or view
        // model changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each label is read from the resources of the view it is set on.
            jp.or.tormetra.digitalmembercard.common.view.CommonLinkButtonKt.setText(this.e38ButtonDeleteCarInformation, e38ButtonDeleteCarInformation.getResources().getString(R.string.e382_button_delete_car_information));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.e38ButtonEdit, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.WHITE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.e38ButtonEdit, e38ButtonEdit.getResources().getString(R.string.e382_button_edit_car_information));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e38Section1, e38Section1.getResources().getString(R.string.e382_section_title_car_information));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e38Section2, e38Section2.getResources().getString(R.string.e382_section_title_addition_car_information));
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
