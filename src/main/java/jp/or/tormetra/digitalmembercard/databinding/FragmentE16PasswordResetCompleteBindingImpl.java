/*
 * Sets the header, headline and button of the E16 completion layout from string resources, and
 * gives the button a colour. The constructor maps five views: four of them by binding tag and the
 * TextView by its id through sViewsWithIds. It then clears the tags on the tagged views, registers
 * itself on the root and calls invalidateAll. executeBindings copies and clears mDirtyFlags under
 * a lock. When bit 0 is set, it applies the colour and the three strings. The TextView gets no
 * value from this class.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE16PasswordResetCompleteBindingImpl extends FragmentE16PasswordResetCompleteBinding {

  /**
   * Null, so no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a view id to its slot for views that carry no binding tag. mapBindings uses this to
    // place the text view.
    sViewsWithIds = new SparseIntArray();
    // The text view goes into slot 4, the one slot beyond the four tagged views at 0 to 3.
    sViewsWithIds.put(R.id.text_password_reset_complete, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public FragmentE16PasswordResetCompleteBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 5 slots. Slot 0 is the root ConstraintLayout, 1 the header, 2 the headline, 3 the
    // button and 4 the text view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentE16PasswordResetCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[3]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags used to locate these views. The text view is not cleared here
    // because it was found by id, not by tag.
    this.buttonSubmit.setTag(null);
    this.header.setTag(null);
    this.headlinePasswordResetComplete.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    // Registers this binding as the root's tag so it can be found from the view.
    setRootTag(root);
    // Leaves bit 0 set so the first pass writes the colour and the texts.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, so assigning it directly is enough.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not yet applied a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is discarded and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a concurrent invalidateAll is either
      // captured now or leaves bit 0 set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The initial -1 and invalidateAll's 0x1 both have bit 0 set (for example, -1 & 1 = 1), so
    // both lead to a full write.
    if ((dirtyFlags & 0x1L) != 0) {
      // read buttonSubmit.resources.getString(R.string.e16_go_to_login_btn)
      java.lang.String buttonSubmitResourcesGetStringRStringE16GoToLoginBtn1 = buttonSubmit.getResources().getString(R.string.e16_go_to_login_btn);
      // read header.resources.getString(R.string.e16_title)
      java.lang.String headerResourcesGetStringRStringE16Title1 = header.getResources().getString(R.string.e16_title);
      // read headlinePasswordResetComplete.resources.getString(R.string.password_reset_complete_headline)
      java.lang.String headlinePasswordResetCompleteResourcesGetStringRStringPasswordResetCompleteHeadline1 = headlinePasswordResetComplete.getResources().getString(R.string.password_reset_complete_headline);


      // The colour setter runs before the text setter on the same button, so both are reapplied on
      // each pass that has bit 0 set.
      jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonSubmit, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
      jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonSubmit, buttonSubmitResourcesGetStringRStringE16GoToLoginBtn1);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, headerResourcesGetStringRStringE16Title1);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordResetComplete, headlinePasswordResetCompleteResourcesGetStringRStringPasswordResetCompleteHeadline1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
