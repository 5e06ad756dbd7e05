/*
 * Maps the tutorial layout's views at construction and has one binding step: while bit 0x1 of the
 * dirty flags is set, executeBindings sets the next button's text from the e02_button_next_page
 * string. invalidateAll sets that bit and requests a rebind, and the constructor calls it once.
 * executeBindings snapshots and clears the flags under the lock before acting on the copy.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ActivityE02OfficialAppsTutorialBindingImpl extends ActivityE02OfficialAppsTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order the parent constructor takes its views; slot 0 stays for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.button_skip, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityE02OfficialAppsTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityE02OfficialAppsTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Copies the flags before clearing them, so an invalidation arriving after the lock is
            // released sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // E.g. right after construction the flags are 0x1, so the text is set; a second run
        // without invalidateAll finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonNext, buttonNext.getResources().getString(R.string.e02_button_next_page));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
