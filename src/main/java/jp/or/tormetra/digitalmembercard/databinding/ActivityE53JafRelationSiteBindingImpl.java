/*
 * Binds the relation-site layout: a ConstraintLayout root and fourteen TextViews located by
 * resource id. The static table maps each id to a slot in the array that mapBindings fills. The
 * private constructor hands slots 1 to 14 to the parent in field order and keeps slot 0 for the
 * root. With no variables or observed fields, binding passes only set and clear the dirty flag.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ActivityE53JafRelationSiteBindingImpl extends ActivityE53JafRelationSiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the array index the constructor reads. Slot 0 is absent because it
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.e53_jaf_contact, 2);
        sViewsWithIds.put(R.id.e53_jaf_drive_info, 3);
        sViewsWithIds.put(R.id.e53_jaf_kuruma_qa, 4);
        sViewsWithIds.put(R.id.e53_jaf_mate, 5);
        sViewsWithIds.put(R.id.e53_jaf_mate_online, 6);
        sViewsWithIds.put(R.id.e53_jaf_motorsports, 7);
        sViewsWithIds.put(R.id.e53_jaf_mypage, 8);
        sViewsWithIds.put(R.id.e53_jaf_navi, 9);
        sViewsWithIds.put(R.id.e53_jaf_official, 10);
        sViewsWithIds.put(R.id.e53_jaf_parking, 11);
        sViewsWithIds.put(R.id.e53_jaf_presents, 12);
        sViewsWithIds.put(R.id.e53_jaf_shopping, 13);
        sViewsWithIds.put(R.id.e53_jaf_stamprally, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityE53JafRelationSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityE53JafRelationSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow the parent constructor's parameters: back_button at slot 1
        // becomes backButton, and e53_jaf_stamprally at slot 14 becomes e53JafStamprally. Adding a
        // view means a new id entry, a larger slot count and a new argument in the matching
        // position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the first rebind runs even though it binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist; the id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
