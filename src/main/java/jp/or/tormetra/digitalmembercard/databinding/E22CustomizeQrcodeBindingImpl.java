/*
 * Connects a layout holding a barcode scanner view, a read-frame image and a description text to
 * the E22CustomizeQrcodeBinding fields. There are no variables or observed fields here, so a
 * binding pass only clears the dirty flag. The public constructor maps the view tree into a
 * four-slot array, hands slots 1 to 3 to the superclass and keeps slot 0 as the root
 * ConstraintLayout.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class E22CustomizeQrcodeBindingImpl extends E22CustomizeQrcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot mapBindings fills for that id; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcode_view, 1);
        sViewsWithIds.put(R.id.qr_code_read_frame, 2);
        sViewsWithIds.put(R.id.qr_code_reader_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public E22CustomizeQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private E22CustomizeQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once mapping has picked it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty flag starts with every bit set; this narrows it to 0x1, and
                // hasPendingBindings reports true until the next pass resets it to zero.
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
            // Nothing is stored for any id, yet true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
