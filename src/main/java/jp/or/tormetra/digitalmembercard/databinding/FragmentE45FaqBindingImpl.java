/*
 * Binds the FAQ layout: it finds the views, stores them in the superclass fields and sets three
 * static texts. The constructor calls mapBindings to fill a 22-slot array and casts each slot to
 * the matching superclass parameter. It clears the binding tags on the views that carry them and
 * calls invalidateAll. Rebinding is driven by the mDirtyFlags long, guarded by synchronized(this).
 * executeBindings consumes the flags and, when bit 0x1 is set, loads e45_section1, e45_section2
 * and e45_title from resources into the two headlines and the header.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt;

public class FragmentE45FaqBindingImpl extends FragmentE45FaqBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here land in slots 4 to 21. Slots 0 to 3 (root, header and the two section
        // headlines) are absent and are filled from the views' binding tags instead. For example,
        // arrow2 maps to 10, which is the second ImageView cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.e45_precedure, 6);
        sViewsWithIds.put(R.id.arrow1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.e45_my_page, 9);
        sViewsWithIds.put(R.id.arrow2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.e45_app_question, 12);
        sViewsWithIds.put(R.id.arrow3, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.e45_warning, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.e45_normal_tel_btn, 17);
        sViewsWithIds.put(R.id.e45_normal_description, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.e45_plan_tel_btn, 20);
        sViewsWithIds.put(R.id.e45_plan_description, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentE45FaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexed 0 to 21, where 21 is the highest slot used (e45_plan_description).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentE45FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, so slot numbers jump around: arrow1
        // is slot 7 but the first argument. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[6]
            , (CommonHeadlineView) bindings[2]
            , (CommonHeadlineView) bindings[3]
            , (TextView) bindings[15]
            , (CommonHeaderView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[19]
            , (NestedScrollView) bindings[4]
            );
        // Clears the binding tags from the three views that receive text, since the tags were only
        // needed to place them in slots 1 to 3.
        this.e45Section1.setTag(null);
        this.e45Section2.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty so the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and assigning it also clears the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so each invalidation is handled
        // by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only trigger, so with flags 0 the method returns without touching any
        // view.
        if ((dirtyFlags & 0x1L) != 0) {
            // Strings are looked up through each view's own Resources, so they follow that view's
            // current configuration.
            CommonHeadlineViewKt.setText(this.e45Section1, this.e45Section1.getResources().getString(R.string.e45_section1));
            CommonHeadlineViewKt.setText(this.e45Section2, this.e45Section2.getResources().getString(R.string.e45_section2));
            CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e45_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
