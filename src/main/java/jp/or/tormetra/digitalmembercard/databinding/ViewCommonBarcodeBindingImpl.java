/*
 * Builds the binding for view_common_barcode. mapBindings fills a five-slot array from the root,
 * the private constructor casts the slots into the parent's fields, and executeBindings styles the
 * close button. invalidateAll sets the dirty flag and requests a rebind. executeBindings then
 * snapshots and clears the flag, and applies the button text and colour only when bit 0x1 was set.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class ViewCommonBarcodeBindingImpl extends ViewCommonBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three ids are mapped. closeButton's slot 1 is absent because it carries a binding
        // expression, so mapBindings locates it by its binding tag instead.
        sViewsWithIds.put(R.id.barcode_view, 2);
        sViewsWithIds.put(R.id.qr_code_reader_description, 3);
        sViewsWithIds.put(R.id.qr_code_read_frame, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCommonBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the tagged close button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.BarcodeView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tag mapBindings used to find the button, as is done for the root just
        // after.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 covers the close button's text and colour expressions.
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
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets a fresh flag instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 is set, so after the first pass the button is not restyled unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is read from R.string.e12_close_button_text through the button's own
            // resources and applied with the CommonButtonKt helper. The colour is then set to
            // CommonButtonColorType.WHITE the same way.
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.closeButton, this.closeButton.getResources().getString(R.string.e12_close_button_text));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.closeButton, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.WHITE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
