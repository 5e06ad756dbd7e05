/*
 * Binds a ConstraintLayout root and one TextView whose text comes from the view model's
 * getTitle_name(). Changes arrive as bits in mDirtyFlags: setCtx sets 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings copies and clears the bits under the lock,
 * then reads the title and sets the text when either bit was set. No fields are observed, so the
 * text refreshes only when setCtx or invalidateAll runs, not when the view model changes by
 * itself.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityE52RoadServiceContractBindingImpl extends ActivityE52RoadServiceContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityE52RoadServiceContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root and index 1 is the TextView. No views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityE52RoadServiceContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also clears the all-ones starting value; 0x2 is
                // the bit used for a full refresh.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setCtx((jp.or.tormetra.digitalmembercard.common.viewmodel.E52RoadServiceContrastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtx(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E52RoadServiceContrastViewModel Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the value under the id checked in setVariable has changed,
        // before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a setCtx made during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctxTitleName = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E52RoadServiceContrastViewModel ctx = mCtx;

        // The mask 0x3 covers both bits. After setCtx alone the flags are 0x1, after invalidateAll
        // they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the title stays null, so the TextView is set from null.
                if (ctx != null) {
                    // read ctx.title_name
                    ctxTitleName = ctx.getTitle_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctxTitleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctx
        flag 1 (0x2L): null
    flag mapping end*/
}
