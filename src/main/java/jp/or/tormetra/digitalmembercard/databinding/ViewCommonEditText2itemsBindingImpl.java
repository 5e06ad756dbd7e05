/*
 * Connects the views of the two-field text entry layout to the typed fields of its binding. A
 * static table gives each view id a slot number. The constructor has mapBindings walk the inflated
 * tree into an array of that size and passes each slot, cast to its widget type, up to the
 * superclass. No variables are bound, so mDirtyFlags only records whether a rebind has been asked
 * for, and executeBindings just clears it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ViewCommonEditText2itemsBindingImpl extends ViewCommonEditText2itemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, so these ids take slots 1 to 14, and the
        // numbers must match the bindings indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_required, 2);
        sViewsWithIds.put(R.id.view_title_spacer, 3);
        sViewsWithIds.put(R.id.layout_title_first, 4);
        sViewsWithIds.put(R.id.text_item_name_first, 5);
        sViewsWithIds.put(R.id.view_value_first, 6);
        sViewsWithIds.put(R.id.edit_value_first, 7);
        sViewsWithIds.put(R.id.layout_title_second, 8);
        sViewsWithIds.put(R.id.text_item_name_second, 9);
        sViewsWithIds.put(R.id.view_value_second, 10);
        sViewsWithIds.put(R.id.edit_value_second, 11);
        sViewsWithIds.put(R.id.text_description, 12);
        sViewsWithIds.put(R.id.text_value_first_error_message, 13);
        sViewsWithIds.put(R.id.text_value_second_error_message, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCommonEditText2itemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCommonEditText2itemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; a cast that disagrees with the layout's widget type
        // throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // With mapping done, the root's tag is cleared, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variables are declared, so true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so resetting to 0 is all a pass does, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
