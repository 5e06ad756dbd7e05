/*
 * Binds a layout whose ConstraintLayout root contains a Button, a CommonHeaderView, a TextView, an
 * ImageView, a DecoratedBarcodeView and a RelativeLayout. One mapBindings pass fills seven slots;
 * the constructor casts slots 1 to 6 in the order the parent constructor expects and keeps slot 0
 * as the root. No variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE221QrcodeCertificateBindingImpl extends FragmentE221QrcodeCertificateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 6 in a fixed order; each number is the array slot whose cast must
        // match the parent's parameter at that position.
        sViewsWithIds.put(R.id.e221_close_button, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.qr_tutorial_description, 3);
        sViewsWithIds.put(R.id.qr_tutorial_img, 4);
        sViewsWithIds.put(R.id.qr_view, 5);
        sViewsWithIds.put(R.id.tutorial_base, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE221QrcodeCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus six mapped views; with a smaller count, storing slot 6 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentE221QrcodeCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is cast to DecoratedBarcodeView, so the qr_view element in the layout must
        // be that class or a subclass of it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
