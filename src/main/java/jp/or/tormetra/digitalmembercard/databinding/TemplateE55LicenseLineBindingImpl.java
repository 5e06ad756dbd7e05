/*
 * Binds a License to the single TextView of the license line layout. setLicense and invalidateAll
 * each set a bit in mDirtyFlags (0x1 and 0x2) and request a rebind. executeBindings later takes
 * and clears those bits under the lock and, when either bit is set, copies license.getContent()
 * into text. The constructor takes the root LinearLayout and the TextView from mapBindings and
 * schedules the first bind.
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

public class TemplateE55LicenseLineBindingImpl extends TemplateE55LicenseLineBinding {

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
   * The initial value of every bit set marks the binding dirty until invalidateAll replaces it
   * with 0x2.
   */
  private long mDirtyFlags = -1L;
  public TemplateE55LicenseLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 2 tagged views into an array: the root LinearLayout at index 0 and the TextView at
    // index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TemplateE55LicenseLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the count of observed local fields, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The views were found through their tags, so the tags are reset now that the fields hold
    // them.
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it forces executeBindings to rewrite text even when no
        // license was set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so pending work means only a non-zero dirty mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is license; any other id leaves state untouched and returns false.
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
    // Stores the value before raising bit 0x1 so that the rebind reads the new License.
    this.mLicense = license;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the change for property 6 before scheduling the rebind.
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
      // Taking and zeroing the flags in one locked step means a later setLicense starts its own
      // rebind rather than being cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    License license = mLicense;
    String licenseContent = null;

    // Both bits fall inside the 0x3 mask. For example, after the constructor's invalidateAll,
    // dirtyFlags is 0x2 and text receives the current content, or null when license is null.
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
