/*
 * Connects the pre-registration screen layout to its views and sets fixed texts and colors. The
 * constructor finds the views with mapBindings, clears their tags and calls invalidateAll, which
 * sets one dirty bit and schedules a rebind. When the rebind runs, executeBindings takes that bit
 * and writes the header title plus the label and blue color of the three buttons. There are no
 * variables or observed fields, so only another invalidateAll call sets the bit again.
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

public class FragmentE22PreRegistationCarBindingImpl extends FragmentE22PreRegistationCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is found by its ID, and it goes into slot 5. The root (slot 0), the
        // header (1) and the three buttons (2 to 4) are found by their binding tags, so
        // mapBindings needs 6 slots.
        sViewsWithIds.put(R.id.e22_text, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE22PreRegistationCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentE22PreRegistationCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the app can use View tags
        // on them.
        this.e22ManualButton.setTag(null);
        this.e22QrButton.setTag(null);
        this.e22WithoutRegistrationButton.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit that executeBindings tests.
                // requestRebind schedules executeBindings for later instead of running it at once.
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
        // This layout has no variables, so the value is ignored and every id is reported as set.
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
            // Reading and clearing the bits in one locked step means an invalidateAll that runs at
            // the same time still leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string comes from the view's own resources, so it follows the current locale
            // and configuration.
            CommonButtonKt.setText(this.e22ManualButton, this.e22ManualButton.getResources().getString(R.string.e22_btn_manual));
            CommonButtonKt.setColor(this.e22ManualButton, CommonButtonColorType.BLUE);
            CommonButtonKt.setText(this.e22QrButton, this.e22QrButton.getResources().getString(R.string.e22_btn_register_qr));
            CommonButtonKt.setColor(this.e22QrButton, CommonButtonColorType.BLUE);
            CommonButtonKt.setText(this.e22WithoutRegistrationButton, this.e22WithoutRegistrationButton.getResources().getString(R.string.e22_btn_without_registration));
            CommonButtonKt.setColor(this.e22WithoutRegistrationButton, CommonButtonColorType.BLUE);
            CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e22_preregistration_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
