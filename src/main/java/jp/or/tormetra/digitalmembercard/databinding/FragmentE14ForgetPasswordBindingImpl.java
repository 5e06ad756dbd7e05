/*
 * Applies fixed string resources to the header and two link views of the E14 layout. The
 * constructor maps the views into a 4-slot array, clears their binding tags, registers on the root
 * and calls invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind. executeBindings
 * then takes and clears the flags under a lock and, when bit 0 is set, writes the three strings
 * through extension setters. No variables or observed fields exist here, so only invalidateAll or
 * the initial all-ones flag value can cause a write.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE14ForgetPasswordBindingImpl extends FragmentE14ForgetPasswordBinding {

  /**
   * Null, so mapBindings handles no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so views are found by binding tag only and none by plain id.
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

  public FragmentE14ForgetPasswordBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root ConstraintLayout. Slot 1 is the header, slot 2 the forgetPassword link
    // and slot 3 the passwordRetransmission link, in the order of the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentE14ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable objects are tracked.
    super(bindingComponent, root, 0
        , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[2]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[3]
        );
    // Clears the tags that identified each view during mapping.
    this.forgetPassword.setTag(null);
    this.header.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.passwordRetransmission.setTag(null);
    // Ties this binding to the root view's tag so it can be looked up from the view.
    setRootTag(root);
    // Schedules the first pass that writes the texts.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the single flag bit used by this binding.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost: it
      // either precedes the copy or sets the flag again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The initial value -1 has bit 0 set (-1 & 1 = 1), so the first pass writes the texts, as does
    // every pass after invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // read forgetPassword.resources.getString(R.string.e14_registered_mail_address)
      java.lang.String forgetPasswordResourcesGetStringRStringE14RegisteredMailAddress1 = forgetPassword.getResources().getString(R.string.e14_registered_mail_address);
      // read header.resources.getString(R.string.e13_title)
      java.lang.String headerResourcesGetStringRStringE13Title1 = header.getResources().getString(R.string.e13_title);
      // read passwordRetransmission.resources.getString(R.string.e14_forget_mail_address)
      java.lang.String passwordRetransmissionResourcesGetStringRStringE14ForgetMailAddress1 = passwordRetransmission.getResources().getString(R.string.e14_forget_mail_address);


      // forgetPassword shows e14_registered_mail_address and passwordRetransmission shows
      // e14_forget_mail_address.
      jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.forgetPassword, forgetPasswordResourcesGetStringRStringE14RegisteredMailAddress1);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, headerResourcesGetStringRStringE13Title1);
      jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.passwordRetransmission, passwordRetransmissionResourcesGetStringRStringE14ForgetMailAddress1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
