/*
 * Sets the header and link texts of the E13 layout from string resources. The constructor collects
 * the views with mapBindings, clears their binding tags, registers itself on the root and calls
 * invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind, which leads to
 * executeBindings. executeBindings copies and clears mDirtyFlags under a lock, then writes the
 * three strings when bit 0 is set. The binding has no variables or observed fields, so
 * invalidateAll and the initial all-ones value are the only sources of that bit.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE13ForgetPasswordBindingImpl extends FragmentE13ForgetPasswordBinding {

  /**
   * Null, so mapBindings expects no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so only views carrying binding tags are collected and none are found by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public FragmentE13ForgetPasswordBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 4-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the header,
    // change-password link and unregistered link, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentE13ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[2]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[3]
        );
    // Removes the binding tags that mapBindings used to locate each view.
    this.changePasswordLink.setTag(null);
    this.header.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.unregisteredLink.setTag(null);
    // Stores this binding as the root's tag so it can be retrieved from the view.
    setRootTag(root);
    // Leaves a rebind pending so the texts are written on the first executeBindings.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, so assigning 0x1 sets everything there is to set.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has work left.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This binding holds no variables, so the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under the same lock. An invalidateAll that runs concurrently
      // either lands before the copy or sets the flag again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both the initial value -1 and the 0x1 set by invalidateAll pass this test. For example, -1 &
    // 1 = 1, so the texts are applied on the first pass.
    if ((dirtyFlags & 0x1L) != 0) {
      // read changePasswordLink.resources.getString(R.string.e13_change_password_link)
      java.lang.String changePasswordLinkResourcesGetStringRStringE13ChangePasswordLink1 = changePasswordLink.getResources().getString(R.string.e13_change_password_link);
      // read header.resources.getString(R.string.e13_title)
      java.lang.String headerResourcesGetStringRStringE13Title1 = header.getResources().getString(R.string.e13_title);
      // read unregisteredLink.resources.getString(R.string.e13_unregistered_link)
      java.lang.String unregisteredLinkResourcesGetStringRStringE13UnregisteredLink1 = unregisteredLink.getResources().getString(R.string.e13_unregistered_link);


      jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.changePasswordLink, changePasswordLinkResourcesGetStringRStringE13ChangePasswordLink1);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, headerResourcesGetStringRStringE13Title1);
      jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.unregisteredLink, unregisteredLinkResourcesGetStringRStringE13UnregisteredLink1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
