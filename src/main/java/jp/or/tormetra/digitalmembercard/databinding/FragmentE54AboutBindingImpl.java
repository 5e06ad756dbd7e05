package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE54AboutBindingImpl extends FragmentE54AboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 come from this id table. Slot 0 is the root, slot 1 the header and slots 2
        // to 4 the section headings, all located by tag.
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.e54_version, 6);
        sViewsWithIds.put(R.id.e54_copyright, 7);
        sViewsWithIds.put(R.id.e54_licence, 8);
        sViewsWithIds.put(R.id.arrow1, 9);
        sViewsWithIds.put(R.id.line1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE54AboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentE54AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: arrow1 (slot 9) comes first and
        // header (slot 1) eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Only the tag-located views have their tags cleared.
        this.e54Section1.setTag(null);
        this.e54Section2.setTag(null);
        this.e54Section3.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so plain assignment is enough.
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
        // Reports every id as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Writes the texts only while bit 0x1 is pending. Each string is fetched through its own
        // view's resources.
        if ((dirtyFlags & 0x1L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e54Section1, e54Section1.getResources().getString(R.string.e54_section1));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e54Section2, e54Section2.getResources().getString(R.string.e54_section2));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e54Section3, e54Section3.getResources().getString(R.string.e54_section3));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e54_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
