/*
 * Binds the dealer information edit layout to typed view fields. The constructor resolves the
 * views into a 15-slot array and wraps each included template in its own binding. It then marks
 * the binding dirty, so the first executeBindings pass sets the fixed header, section and button
 * text and the button colour. mDirtyFlags is the shared state: invalidateAll sets it under the
 * object lock, hasPendingBindings reads it, and executeBindings takes and clears it. Setting the
 * view model only stores the reference.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE393DealerInformationEditBindingImpl extends FragmentE393DealerInformationEditBinding {

    /**
     * Null, so mapBindings gets no included-layout table; the included templates are found by view
     * id through sViewsWithIds and wrapped in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 14 of the bindings array; slots 0 to 4 come from views
        // tagged in the layout, so the array size 15 passed to mapBindings must cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e393_dealer_type, 5);
        sViewsWithIds.put(R.id.e393_dealer_maker, 6);
        sViewsWithIds.put(R.id.e393_dealer_prefecture, 7);
        sViewsWithIds.put(R.id.e393_dealer_city, 8);
        sViewsWithIds.put(R.id.e393_dealer_shop, 9);
        sViewsWithIds.put(R.id.e393_factory_shop, 10);
        sViewsWithIds.put(R.id.e393_tel, 11);
        sViewsWithIds.put(R.id.e393_staff, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root tree once and returns the array that the private constructor only
     * reads.
     */
    public FragmentE393DealerInformationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentE393DealerInformationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included template is wrapped only when its slot holds a view; an empty slot yields a
        // null binding instead of an exception. Slots 1, 3, 4, 13 and 14 are plain views and are
        // cast directly.
        super(bindingComponent, root, 0
            , (bindings[8] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding.bind((View) bindings[8]) : null
            , (bindings[6] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding.bind((View) bindings[7]) : null
            , (bindings[9] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding.bind((View) bindings[9]) : null
            , (bindings[5] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateRadioCartypeBinding.bind((View) bindings[5]) : null
            , (bindings[10] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((View) bindings[10]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (bindings[12] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateStaffNameBinding.bind((View) bindings[12]) : null
            , (bindings[11] != null) ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((View) bindings[11]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[14]
            );
        // Slots 0 to 4 were found by tag; clearing those tags stops them being taken for unbound
        // views, and setRootTag then links the root to this binding.
        this.e393Section.setTag(null);
        this.e39Button.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2, so assigning it outright is enough to
                // request the static text pass again.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E393DealerInformationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E393DealerInformationEditViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock as invalidateAll, so an invalidation
        // either falls into this snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x2 is nonzero, so the texts
        // are applied; an immediate second pass sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e393Section, this.e393Section.getResources().getString(R.string.e393_section));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.e39Button, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.e39Button, this.e39Button.getResources().getString(R.string.e393_button));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e393_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
