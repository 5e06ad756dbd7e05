/*
 * Concrete binding for the car information edit layout. It resolves 23 view slots from the root in
 * one pass, wraps each included template in its own binding when its view exists, and passes all
 * handles to the abstract parent's constructor. After clearing the lookup tags it calls
 * invalidateAll, so the first executeBindings sets the section headline and header title from
 * string resources. invalidateAll, hasPendingBindings and executeBindings share the dirty flag
 * under the object lock. Only bit 0x2 causes any work. The view model is stored when set, but no
 * binding step reads it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE39CarInformationEditBindingImpl extends FragmentE39CarInformationEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 22 come from view ids and slots 0 to 3 from tagged views, which is why the
        // array passed to mapBindings holds 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_car_type, 4);
        sViewsWithIds.put(R.id.e39_vehicle_classification, 5);
        sViewsWithIds.put(R.id.e39_name_two, 6);
        sViewsWithIds.put(R.id.e39_number_plate_two, 7);
        sViewsWithIds.put(R.id.e39_maker, 8);
        sViewsWithIds.put(R.id.e39_name_four, 9);
        sViewsWithIds.put(R.id.e39_name_four_other, 10);
        sViewsWithIds.put(R.id.e39_color, 11);
        sViewsWithIds.put(R.id.e39_number_plate_four, 12);
        sViewsWithIds.put(R.id.e39_car_weight, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.e39_warning, 15);
        sViewsWithIds.put(R.id.alert_e39_vehicle_classification, 16);
        sViewsWithIds.put(R.id.alert_e39_name_two, 17);
        sViewsWithIds.put(R.id.alert_e39_number_plate_two, 18);
        sViewsWithIds.put(R.id.alert_e39_maker, 19);
        sViewsWithIds.put(R.id.alert_e39_name_four, 20);
        sViewsWithIds.put(R.id.bottom_button_layout, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentE39CarInformationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the private constructor then only reads the resulting
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentE39CarInformationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example the first
        // alert TextView comes from slot 19, the next from slot 20, then 17, 18 and 16. Each
        // included template is wrapped only when its slot holds a view, otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[21]
            , (bindings[13] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputCarWeightBinding.bind((View) bindings[13]) : null
            , (bindings[11] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding.bind((View) bindings[11]) : null
            , (bindings[8] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding.bind((View) bindings[8]) : null
            , (bindings[9] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding.bind((View) bindings[9]) : null
            , (bindings[10] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((View) bindings[10]) : null
            , (bindings[6] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((View) bindings[6]) : null
            , (bindings[12] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputCardNumberplateBinding.bind((View) bindings[12]) : null
            , (bindings[7] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputCardNumberplateBinding.bind((View) bindings[7]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (bindings[5] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[15]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[22]
            , (bindings[4] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateRadioCartypeBinding.bind((View) bindings[4]) : null
            );
        // Slots 0 to 3 were found by tag; clearing those tags keeps them from being taken for
        // unbound views, and setRootTag then links the root to this binding.
        this.e39Section.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x2, the only bit executeBindings tests, so each invalidation
                // reapplies the headline and header text.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, because the constructor
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E39CarInformationEditViewModel) variable);
        }
        else {
            // Any id other than 13 is reported as not belonging to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E39CarInformationEditViewModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings reads nothing from the view model,
        // so the views stay unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll either falls into
        // this snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, and 0x2 & 0x2 is nonzero, so both texts are set; a
        // second pass with no invalidation sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e39Section, this.e39Section.getResources().getString(R.string.e22_section));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e22_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
