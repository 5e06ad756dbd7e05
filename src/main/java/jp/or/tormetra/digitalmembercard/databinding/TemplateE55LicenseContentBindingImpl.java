/*
 * setLicense stores the License, sets a dirty bit and asks for a rebind. executeBindings later
 * copies the license's content into the text view. The dirty bits are read and cleared under the
 * instance lock, so a change made during a pass sets a bit that the next pass sees.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.or.tormetra.digitalmembercard.common.fragment.License;

public class TemplateE55LicenseContentBindingImpl extends TemplateE55LicenseContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public TemplateE55LicenseContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's tree: index 0 holds the root
        // LinearLayout and index 1 the TextView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateE55LicenseContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before a license is set, passing
        // null text to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognised, the same id setLicense notifies. Any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            setLicense((License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicense(@Nullable License license) {
        this.mLicense = license;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        License license = mLicense;
        String licenseContent = null;

        // Either bit triggers the update. For example, after invalidateAll dirtyFlags is 0x2, and
        // 0x2 & 0x3 is nonzero, so the text is rewritten even with an unchanged license. A null
        // license leaves licenseContent null, and that null is passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (license != null) {
                    // read license.content
                    licenseContent = license.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, licenseContent);
        }
    }
    // 0x1: license changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
