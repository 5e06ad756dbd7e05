/*
 * Implements the completion screen binding. The constructor maps 4 slots, clears the lookup tags
 * and calls invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings takes and
 * clears the flags under the object lock, then sets the button's text and blue color and the
 * header title. There are no variables or observed fields, so only another invalidateAll call
 * schedules these writes again.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType;
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt;

public class FragmentE24CompletePhoneAndCarBindingImpl extends FragmentE24CompletePhoneAndCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message text is found by ID, into slot 3. The root (0), header (1) and button
        // (2) are found by binding tags, which gives 4 slots in total.
        sViewsWithIds.put(R.id.e24_text, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE24CompletePhoneAndCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentE24CompletePhoneAndCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. The text view found
        // by ID has no such tag to clear.
        this.e24Button.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit executeBindings tests. The
                // next pass therefore sees 0x1 & 0x1, which is not 0, and applies the texts.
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
        // This layout has no variables, so every id is reported as set and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps any bit set during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Strings are read from the view's own resources, so they follow the current locale.
            CommonButtonKt.setText(this.e24Button, this.e24Button.getResources().getString(R.string.e24_button_text));
            CommonButtonKt.setColor(this.e24Button, CommonButtonColorType.BLUE);
            CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e24_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
