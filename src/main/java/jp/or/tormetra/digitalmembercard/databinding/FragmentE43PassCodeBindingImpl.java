/*
 * Binds the pass code screen layout to its views and fills in the header title. The constructor
 * gathers the inflated views into an array with mapBindings and passes them to the superclass
 * fields. It then clears their binding tags and calls invalidateAll. Pending work is held in one
 * long, mDirtyFlags, read and written under synchronized(this). invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings later takes and clears the flags. When that bit was set,
 * executeBindings writes the e43_title string into the header, the one value this binding sets.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt;

public class FragmentE43PassCodeBindingImpl extends FragmentE43PassCodeBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Each slot must match the cast at that
        // index in the private constructor: pass_btn0 sits at 18 and is the first ImageButton
        // passed up. Slots 0 and 1, the root and the header, are not listed here, so mapBindings
        // fills them from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_passcode, 2);
        sViewsWithIds.put(R.id.passCodeDesc, 3);
        sViewsWithIds.put(R.id.passcode_1, 4);
        sViewsWithIds.put(R.id.passcode_2, 5);
        sViewsWithIds.put(R.id.passcode_3, 6);
        sViewsWithIds.put(R.id.passcode_4, 7);
        sViewsWithIds.put(R.id.passCodeError, 8);
        sViewsWithIds.put(R.id.pass_btn1, 9);
        sViewsWithIds.put(R.id.pass_btn2, 10);
        sViewsWithIds.put(R.id.pass_btn3, 11);
        sViewsWithIds.put(R.id.pass_btn4, 12);
        sViewsWithIds.put(R.id.pass_btn5, 13);
        sViewsWithIds.put(R.id.pass_btn6, 14);
        sViewsWithIds.put(R.id.pass_btn7, 15);
        sViewsWithIds.put(R.id.pass_btn8, 16);
        sViewsWithIds.put(R.id.pass_btn9, 17);
        sViewsWithIds.put(R.id.pass_btn0, 18);
        sViewsWithIds.put(R.id.pass_btnx, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentE43PassCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 to 19, and 19 is the highest index used (pass_btnx).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentE43PassCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (CommonHeaderView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        // Clears the binding tag the layout put on the header, so only the root keeps the tag set
        // by setRootTag.
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the header would never receive its title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also narrows the all-ones initial value to the
                // single bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means an invalidateAll that arrives after the
        // read sets the bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 1, and 1 & 0x1 is non-zero, so the title is set. A
        // later pass with flags 0 skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e43_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
