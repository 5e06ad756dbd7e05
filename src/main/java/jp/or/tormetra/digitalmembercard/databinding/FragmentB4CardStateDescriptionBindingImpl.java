/*
 * Concrete binding for the card state description layout. It locates the views through the
 * library's mapping step, then fills the header title and three headline texts from string
 * resources. Binding is driven by a single dirty bit: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it under the instance lock before writing the texts. No observed
 * fields feed the layout, so after the first pass the binding becomes dirty again only through
 * invalidateAll.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentB4CardStateDescriptionBindingImpl extends FragmentB4CardStateDescriptionBinding {

    /**
     * Null because the layout includes no other layouts, so the mapping step has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 8 of the bindings array, for views found by id rather than by a
     * layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_about_expiration_date, 5);
        sViewsWithIds.put(R.id.text_about_expiration_update, 6);
        sViewsWithIds.put(R.id.image_about_member_card_blinking, 7);
        sViewsWithIds.put(R.id.text_about_member_card_blinking, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nine slots are needed: slot 0 is the root ConstraintLayout, slots 1 to 4 hold the header and
     * the three headlines, and slots 5 to 8 hold the views listed in sViewsWithIds.
     */
    public FragmentB4CardStateDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentB4CardStateDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The image sits in slot 7 but is passed before the
        // text views in slots 5, 6 and 8, so any new view needs both a slot and the matching
        // argument position.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout placed on the bound views once mapping has used them.
        this.header.setTag(null);
        this.headlineAboutExpirationDate.setTag(null);
        this.headlineAboutExpirationUpdate.setTag(null);
        this.headlineAboutMemberCardBlinking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // Marks the texts dirty so they are written on the first pending binding pass.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with exactly the one bit that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the flags start as
     * all ones and invalidateAll sets 0x1.
     */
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

    /**
     * The local field count is zero, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. An invalidateAll that arrives while the texts
     * are being written then sets a fresh bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x1, and 0x1 & 0x1 is non-zero, so all
        // four texts are set and hasPendingBindings then returns false.
        if ((dirtyFlags & 0x1L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.b4_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineAboutExpirationDate, headlineAboutExpirationDate.getResources().getString(R.string.b4_headline_about_expiration_date));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineAboutExpirationUpdate, headlineAboutExpirationUpdate.getResources().getString(R.string.b4_headline_about_expiration_update));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineAboutMemberCardBlinking, headlineAboutMemberCardBlinking.getResources().getString(R.string.b4_headline_about_member_card_blinking));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
