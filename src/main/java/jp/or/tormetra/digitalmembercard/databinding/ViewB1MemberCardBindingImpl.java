/*
 * Binds the member card layout by resolving 34 id-bearing views plus the root into a 35-slot
 * array. Each slot is cast to its view type and passed to the superclass in slot order. The root
 * ConstraintLayout is kept privately. No variables or observable fields exist, so after
 * construction the binding only tracks whether a rebind is pending. The rebind itself clears that
 * flag without changing any view. The order of the id table and the order of the constructor's
 * casts must agree, slot for slot.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ViewB1MemberCardBindingImpl extends ViewB1MemberCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 34 in the order the superclass constructor receives its views, and
        // slot 0 stays reserved for the root. Slots 1 and 2 are ImageViews.
        sViewsWithIds.put(R.id.discount_rewards_logo, 1);
        sViewsWithIds.put(R.id.fia_logo, 2);
        // Slots 3 and 4 are ConstraintLayout Group helpers and are cast to Group.
        sViewsWithIds.put(R.id.group_mypage_member, 3);
        sViewsWithIds.put(R.id.group_temporary_member, 4);
        // Slots 5 to 20 are Guideline views, sixteen in all, each cast to Guideline in the
        // constructor.
        sViewsWithIds.put(R.id.guideline_logo_group_bottom, 5);
        sViewsWithIds.put(R.id.guideline_logo_group_end, 6);
        sViewsWithIds.put(R.id.guideline_logo_group_start, 7);
        sViewsWithIds.put(R.id.guideline_logo_group_top, 8);
        sViewsWithIds.put(R.id.guideline_member_information_text_start, 9);
        sViewsWithIds.put(R.id.guideline_text_application_number, 10);
        sViewsWithIds.put(R.id.guideline_text_expiration_date, 11);
        sViewsWithIds.put(R.id.guideline_text_issue_date, 12);
        sViewsWithIds.put(R.id.guideline_text_member_name1, 13);
        sViewsWithIds.put(R.id.guideline_text_member_name2, 14);
        sViewsWithIds.put(R.id.guideline_text_member_number, 15);
        sViewsWithIds.put(R.id.guideline_text_member_since, 16);
        sViewsWithIds.put(R.id.guideline_text_member_since_start, 17);
        sViewsWithIds.put(R.id.guideline_text_members_type, 18);
        sViewsWithIds.put(R.id.guideline_text_temporary_member_name1, 19);
        sViewsWithIds.put(R.id.guideline_text_temporary_member_name2, 20);
        // Slots 21 and 22 are ImageViews.
        sViewsWithIds.put(R.id.image_member_card_base_layer, 21);
        sViewsWithIds.put(R.id.image_member_card_top_layer, 22);
        // Slots 23 and 24 are nested ConstraintLayouts.
        sViewsWithIds.put(R.id.logo_group, 23);
        sViewsWithIds.put(R.id.member_card_group, 24);
        // Slots 25 to 34 are the ten TextViews. For example, text_member_number sits at 30 and is
        // read back as bindings[30].
        sViewsWithIds.put(R.id.text_application_number, 25);
        sViewsWithIds.put(R.id.text_expiration_date, 26);
        sViewsWithIds.put(R.id.text_issue_date, 27);
        sViewsWithIds.put(R.id.text_member_name1, 28);
        sViewsWithIds.put(R.id.text_member_name2, 29);
        sViewsWithIds.put(R.id.text_member_number, 30);
        sViewsWithIds.put(R.id.text_member_since, 31);
        sViewsWithIds.put(R.id.text_members_type, 32);
        sViewsWithIds.put(R.id.text_temporary_member_name1, 33);
        sViewsWithIds.put(R.id.text_temporary_member_name2, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewB1MemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 35 slots: index 0 for the root plus 34 mapped ids. A slot whose id is
        // absent from the hierarchy stays null, and casting null succeeds, so the matching field
        // would be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewB1MemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, bindings[30] is cast to
        // TextView, and a layout where that id names another view type would throw
        // ClassCastException here. The local field count is 0, so no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // The root is kept privately in mboundView0 and is not passed to the superclass. Its tag
        // is cleared once mapping has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit. hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observer is registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
