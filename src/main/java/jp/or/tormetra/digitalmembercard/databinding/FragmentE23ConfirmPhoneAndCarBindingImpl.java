/*
 * Implements the phone-and-car confirmation binding. The constructor maps 23 slots from the view
 * tree, wraps each included template view in its own binding, clears lookup tags and calls
 * invalidateAll. invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under
 * the object lock and, if bit 0x2 is set, fills in the three section headlines and the text and
 * blue color of both setting buttons. setVariable routes one id to setViewModel. The stored model
 * is not read by executeBindings.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType;
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt;

public class FragmentE23ConfirmPhoneAndCarBindingImpl extends FragmentE23ConfirmPhoneAndCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 22 are found by view ID. These are views with no binding expression, and
        // include the template roots that get wrapped below. Slots 0 to 7 are found by binding
        // tags.
        sViewsWithIds.put(R.id.e23_phone, 8);
        sViewsWithIds.put(R.id.e23_phone_btn, 9);
        sViewsWithIds.put(R.id.e23_type, 10);
        sViewsWithIds.put(R.id.e23_bike_name, 11);
        sViewsWithIds.put(R.id.e23_car_bike_name, 12);
        sViewsWithIds.put(R.id.e23_bike_number, 13);
        sViewsWithIds.put(R.id.e23_maker, 14);
        sViewsWithIds.put(R.id.e23_name_other, 15);
        sViewsWithIds.put(R.id.e23_plate, 16);
        sViewsWithIds.put(R.id.e23_color, 17);
        sViewsWithIds.put(R.id.e23_weight, 18);
        sViewsWithIds.put(R.id.e23_car_btn, 19);
        sViewsWithIds.put(R.id.header, 20);
        sViewsWithIds.put(R.id.e23_line, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner ConstraintLayout in slot 1. It is held here because it is tagged, but nothing else
     * in this class uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentE23ConfirmPhoneAndCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22, which holds the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentE23ConfirmPhoneAndCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is wrapped with its template's bind only when its slot is filled.
        // An empty slot passes null instead of calling bind on null.
        super(bindingComponent, root, 0
            , bindings[11] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[11]) : null
            , bindings[13] != null ? TemplateTableBinding.bind((android.view.View) bindings[13]) : null
            , bindings[12] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[12]) : null
            , bindings[19] != null ? TemplateButtonWhiteImageBinding.bind((android.view.View) bindings[19]) : null
            , bindings[17] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[17]) : null
            , (android.view.View) bindings[21]
            , bindings[14] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[14]) : null
            , bindings[15] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[15]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[7]
            , bindings[8] != null ? TemplateTableBinding.bind((android.view.View) bindings[8]) : null
            , bindings[9] != null ? TemplateButtonWhiteImageBinding.bind((android.view.View) bindings[9]) : null
            , bindings[16] != null ? TemplateTableBinding.bind((android.view.View) bindings[16]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[6]
            , bindings[10] != null ? TemplateTableUnderlineBinding.bind((android.view.View) bindings[10]) : null
            , bindings[18] != null ? TemplateTableBinding.bind((android.view.View) bindings[18]) : null
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[22]
            );
        // Only views found by binding tag are cleared here. Views found by ID had no such tag.
        this.e23NotLoginSettingBtn.setTag(null);
        this.e23Section1.setTag(null);
        this.e23Section2.setTag(null);
        this.e23Section3.setTag(null);
        this.e23SettingBtn.setTag(null);
        this.layoutInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests for the fixed texts. For example, 0x2 &
                // 0x2 is not 0, so the texts are applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it is cast and passed to setViewModel. Any other id
        // returns false so the caller knows nothing was set.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E23ConfirmPhoneAndCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E23ConfirmPhoneAndCarViewModel ViewModel) {
        // Only stores the reference. It neither sets mDirtyFlags nor calls requestRebind, so
        // setting the model causes no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a bit set by an invalidateAll during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both setting buttons get the same e23_setting_btn string and the blue color.
            CommonButtonKt.setText(this.e23NotLoginSettingBtn, this.e23NotLoginSettingBtn.getResources().getString(R.string.e23_setting_btn));
            CommonButtonKt.setColor(this.e23NotLoginSettingBtn, CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e23Section1, this.e23Section1.getResources().getString(R.string.e23_section1));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e23Section2, this.e23Section2.getResources().getString(R.string.e23_section2));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e23Section3, this.e23Section3.getResources().getString(R.string.e23_addition_car_information));
            CommonButtonKt.setText(this.e23SettingBtn, this.e23SettingBtn.getResources().getString(R.string.e23_setting_btn));
            CommonButtonKt.setColor(this.e23SettingBtn, CommonButtonColorType.BLUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
