/*
 * Binds a pager layout: two CommonImageView arrows, five ImageView page dots and a
 * ConstraintLayout holding the pages, all under a ConstraintLayout root. The constructor gathers
 * these into a nine-slot array and passes the eight child views to the superclass in slot order.
 * It then calls invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings sets
 * no values on any view and only clears the flags, so the dots and arrows keep whatever state the
 * layout or other callers give them.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ViewCommonPagerBindingImpl extends ViewCommonPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 8 in the order listed: left arrow, dots 1 to 5, right arrow,
        // then the pages container. With the root in slot 0, mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.image_page_dot1, 2);
        sViewsWithIds.put(R.id.image_page_dot2, 3);
        sViewsWithIds.put(R.id.image_page_dot3, 4);
        sViewsWithIds.put(R.id.image_page_dot4, 5);
        sViewsWithIds.put(R.id.image_page_dot5, 6);
        sViewsWithIds.put(R.id.image_right, 7);
        sViewsWithIds.put(R.id.layout_pages, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCommonPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCommonPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. Slots 1 and 7 must be CommonImageView instances and slots 2
        // to 6 plain ImageViews; a mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings reports true until executeBindings
                // resets it.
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
        synchronized(this) {
            // No expressions are evaluated; clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
