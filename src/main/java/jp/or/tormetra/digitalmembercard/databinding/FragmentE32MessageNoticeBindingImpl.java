/*
 * Wires the notice layout's views to this binding and, on its first binding pass, gives the
 * negative button a white style and the positive button a blue style, each with a fixed string
 * resource. A pass is scheduled by invalidateAll and runs in executeBindings. The two share
 * mDirtyFlags, which is read and cleared under the object's lock.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE32MessageNoticeBindingImpl extends FragmentE32MessageNoticeBinding {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two text views have ids but no binding expressions, so they get array slots 3 and 4;
        // slots 0 to 2, the root and both buttons, are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_dialog_title, 3);
        sViewsWithIds.put(R.id.text_remain, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE32MessageNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentE32MessageNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the negative button and slot 1 to the positive one; swapping them would
        // swap which button gets which text and colour.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to mark these views for lookup.
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so this guarantees the next pass
                // sets both buttons.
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
        // Returns false for any id other than the view model's, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 13 is the generated id of the viewModel variable
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: an invalidation that arrives after this point sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so the test passes and both
        // buttons get their string and colour; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonNegative, buttonNegative.getResources().getString(R.string.e32_negative));
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonNegative, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.WHITE);
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonPositive, buttonPositive.getResources().getString(R.string.e32_positive));
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonPositive, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
