/*
 * Fills the JAF app terms-of-service screen with fixed strings: the page title and eleven section
 * headings, read from string resources during a binding pass. There is no view model. A single
 * dirty bit, 0x1, stands for these texts; invalidateAll sets it from the constructor, and
 * executeBindings clears it when it writes the texts. The body texts and the close control are
 * only located and held, and nothing here sets them.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE51JafAppTermsOfServiceBindingImpl extends FragmentE51JafAppTermsOfServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 24 are filled by id: the close control and text1 to text11, none of which
        // gets a bound value. Slot 0 is the root, slot 1 the header and slots 2 to 12 the
        // headings, all located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.text4, 17);
        sViewsWithIds.put(R.id.text5, 18);
        sViewsWithIds.put(R.id.text6, 19);
        sViewsWithIds.put(R.id.text7, 20);
        sViewsWithIds.put(R.id.text8, 21);
        sViewsWithIds.put(R.id.text9, 22);
        sViewsWithIds.put(R.id.text10, 23);
        sViewsWithIds.put(R.id.text11, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 25 is one more than the highest slot used (24). A smaller count would leave id-mapped views
     * outside the array.
     */
    public FragmentE51JafAppTermsOfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentE51JafAppTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] and [12] go to header10 and header11 because the base constructor lists the
        // headings in name-sorted order. text10 and text11 likewise take slots 23 and 24.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[13]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[11]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[12]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[6]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[7]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[9]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Only the views located through layout tags get their tags cleared. closeButton and the
        // text views, found by id, are left as they are.
        this.header.setTag(null);
        this.header1.setTag(null);
        this.header10.setTag(null);
        this.header11.setTag(null);
        this.header2.setTag(null);
        this.header3.setTag(null);
        this.header4.setTag(null);
        this.header5.setTag(null);
        this.header6.setTag(null);
        this.header7.setTag(null);
        this.header8.setTag(null);
        this.header9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass writes all the texts, replacing the all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings consumes the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held here. Every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps an invalidateAll that arrives during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only if bit 0x1 was pending; otherwise a pass changes nothing. Each string is read
        // through its target view's own resources, so a later invalidateAll reloads the texts with
        // whatever resources that view has at that time.
        if ((dirtyFlags & 0x1L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e51_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header1, header1.getResources().getString(R.string.e51_section1));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header10, header10.getResources().getString(R.string.e51_section10));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header11, header11.getResources().getString(R.string.e51_section11));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header2, header2.getResources().getString(R.string.e51_section2));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header3, header3.getResources().getString(R.string.e51_section3));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header4, header4.getResources().getString(R.string.e51_section4));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header5, header5.getResources().getString(R.string.e51_section5));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header6, header6.getResources().getString(R.string.e51_section6));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header7, header7.getResources().getString(R.string.e51_section7));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header8, header8.getResources().getString(R.string.e51_section8));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.header9, header9.getResources().getString(R.string.e51_section9));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
