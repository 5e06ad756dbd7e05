/*
 * Gives the member number information layout its fixed header and headline texts and does nothing
 * else. There are no variables or observable fields, so the only dirty bit is the full-invalidate
 * flag. The constructor maps fifteen view slots, clears the tags of the views it found by tag and
 * calls invalidateAll, and the next executeBindings pass writes three strings from resources.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE11AboutMemberNumberBindingImpl extends FragmentE11AboutMemberNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are found by resource id. Slot 0 is the root, and slots 1 to 3, the header
        // and the two headlines, come from binding tags, which gives the 15 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_member_number, 4);
        sViewsWithIds.put(R.id.note_card, 5);
        sViewsWithIds.put(R.id.layout_temporary_member_info, 6);
        sViewsWithIds.put(R.id.guideline_temporary_member_info_description_text_start, 7);
        sViewsWithIds.put(R.id.text_username_value, 8);
        sViewsWithIds.put(R.id.text_username_title, 9);
        sViewsWithIds.put(R.id.text_application_number_title, 10);
        sViewsWithIds.put(R.id.text_temporary_password_title, 11);
        sViewsWithIds.put(R.id.text_temporary_password_value, 12);
        sViewsWithIds.put(R.id.image_qr_code, 13);
        sViewsWithIds.put(R.id.text_qr_code_description, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE11AboutMemberNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentE11AboutMemberNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // headlineApplicationNumber is slot 3 and headlineMemberCard is slot 2. The leading 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views located by binding tag have their tags cleared; the id-mapped views keep
        // theirs.
        this.header.setTag(null);
        this.headlineApplicationNumber.setTag(null);
        this.headlineMemberCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so one bit covers every block in
                // executeBindings.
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
        // Nothing is stored for any id, and the result is true without reading variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notices reach this binding.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so hasPendingBindings reports
        // false once this pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three texts are written on the first pass and again only after a later
        // invalidateAll, because nothing else sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e11_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineApplicationNumber, this.headlineApplicationNumber.getResources().getString(R.string.e11_headline_application_number));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineMemberCard, this.headlineMemberCard.getResources().getString(R.string.e11_headline_member_card));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
