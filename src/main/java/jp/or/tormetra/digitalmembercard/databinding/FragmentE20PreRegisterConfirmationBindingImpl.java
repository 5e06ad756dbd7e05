package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

/**
 * Concrete binding for the E20 confirmation layout that applies fixed button labels and colours
 * once per invalidation. The constructor maps the layout into a five-slot array, hands the views
 * to the base class, clears their lookup tags and calls invalidateAll. invalidateAll sets dirty
 * flag 0x2 and schedules a rebind. executeBindings then takes and clears the flags under the lock.
 * While 0x2 is set, it gives the later button its text and paints both buttons blue. No observable
 * fields are watched, so onFieldChange always returns false.
 */
public class FragmentE20PreRegisterConfirmationBindingImpl extends FragmentE20PreRegisterConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for the views that are found by id rather than by binding tag:
     * the header goes to slot 3 and the title text to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE20PreRegisterConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indices 0 to 4, which the private constructor then casts
        // to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentE20PreRegisterConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered; bindings[2] becomes
        // buttonLater and bindings[1] becomes buttonPersonalSettings.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.buttonLater.setTag(null);
        this.buttonPersonalSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the static button settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only flag executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it is routed to setViewModel; any other id returns
        // false, so the caller knows the value was not applied.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E20PreRegisterConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E20PreRegisterConfirmationViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from the view model, so no flag
        // is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so flags raised while the views are being
        // updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonLater, buttonLater.getResources().getString(R.string.e20_later_button_text));
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonLater, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
                    jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonPersonalSettings, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
