/*
 * Keeps the TextView's text in step with the bound License. Pending work is tracked as bits in
 * mDirtyFlags: setLicense sets 0x1, invalidateAll sets 0x2, and each of them schedules a rebind.
 * On that rebind, executeBindings takes and clears the flags under the lock and writes
 * license.getContent() into text, or null when no license is set. The constructor captures the two
 * mapped views, clears their tags and forces a first full bind.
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

public class TemplateE55LicenseHeaderBindingImpl extends TemplateE55LicenseHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;
  public TemplateE55LicenseHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 2 views from the tree: index 0 is the root LinearLayout and index 1 is
    // the TextView. No included layouts or id-only views are tracked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TemplateE55LicenseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers zero observable local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags used to locate bound views are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings, so text
        // is rewritten even when license has not changed.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id of the license variable; any other id returns false to show the variable is not
    // part of this layout.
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
    // The field is written before the flag is raised, so the later executeBindings, which reads
    // mLicense after taking the flags, sees this value.
    this.mLicense = license;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 6 and then schedules the deferred rebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a concurrent setLicense raises a fresh bit and a
      // new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    License license = mLicense;
    String licenseContent = null;

    // Example: after only setLicense, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the content
    // is read. With a null license, licenseContent stays null and text is set to null.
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

  /* flag mapping
      flag 0 (0x1L): license
      flag 1 (0x2L): null
    flag mapping end*/
}
