/*
 * Binds the privacy policy layout: a header and nine numbered headlines get their texts from
 * resources. The constructor fills a 20-slot array with mapBindings, where slots 0 to 10 (root,
 * header, header1 to header9) come from binding tags and slots 11 to 19 from the text ids. It
 * passes the casts to the superclass, clears the tags on the ten titled views and calls
 * invalidateAll. The mDirtyFlags long, guarded by synchronized(this), records pending work. When
 * bit 0x1 is set, executeBindings writes e49_title and e49_section1 to e49_section9 into the
 * matching views.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt;

public class FragmentE49PrivacyPolicyBindingImpl extends FragmentE49PrivacyPolicyBinding  {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text1 to text9 are looked up by id, at slots 11 to 19 in order. text5, for example,
        // sits at 15. These slots must match the TextView casts at the end of the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.text3, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.text5, 15);
        sViewsWithIds.put(R.id.text6, 16);
        sViewsWithIds.put(R.id.text7, 17);
        sViewsWithIds.put(R.id.text8, 18);
        sViewsWithIds.put(R.id.text9, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentE49PrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19, and text9 at 19 is the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentE49PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here: header is slot 1 and header1 to header9 are
        // slots 2 to 10. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (CommonHeaderView) bindings[1]
            , (CommonHeadlineView) bindings[2]
            , (CommonHeadlineView) bindings[3]
            , (CommonHeadlineView) bindings[4]
            , (CommonHeadlineView) bindings[5]
            , (CommonHeadlineView) bindings[6]
            , (CommonHeadlineView) bindings[7]
            , (CommonHeadlineView) bindings[8]
            , (CommonHeadlineView) bindings[9]
            , (CommonHeadlineView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // Removes the binding tags from every view that receives text in executeBindings; the text
        // views at slots 11 to 19 are found by id and need no such step.
        this.header.setTag(null);
        this.header1.setTag(null);
        this.header2.setTag(null);
        this.header3.setTag(null);
        this.header4.setTag(null);
        this.header5.setTag(null);
        this.header6.setTag(null);
        this.header7.setTag(null);
        this.header8.setTag(null);
        this.header9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root view so this binding can be looked up from it later.
        setRootTag(root);
        // Without this call the ten titles would stay empty until some other rebind happened.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x1, the single flag executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, although this binding has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and resetting them in one synchronized block prevents two passes from
        // both acting on the same invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 1, all ten texts are written in one pass. For example, header3 receives
        // e49_section3. With flags 0 nothing runs.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is resolved through the target view's Resources at bind time.
            CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e49_title));
            CommonHeadlineViewKt.setText(this.header1, this.header1.getResources().getString(R.string.e49_section1));
            CommonHeadlineViewKt.setText(this.header2, this.header2.getResources().getString(R.string.e49_section2));
            CommonHeadlineViewKt.setText(this.header3, this.header3.getResources().getString(R.string.e49_section3));
            CommonHeadlineViewKt.setText(this.header4, this.header4.getResources().getString(R.string.e49_section4));
            CommonHeadlineViewKt.setText(this.header5, this.header5.getResources().getString(R.string.e49_section5));
            CommonHeadlineViewKt.setText(this.header6, this.header6.getResources().getString(R.string.e49_section6));
            CommonHeadlineViewKt.setText(this.header7, this.header7.getResources().getString(R.string.e49_section7));
            CommonHeadlineViewKt.setText(this.header8, this.header8.getResources().getString(R.string.e49_section8));
            CommonHeadlineViewKt.setText(this.header9, this.header9.getResources().getString(R.string.e49_section9));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
