/*
 * Concrete binding for activity_simple_top that resolves each view from an indexed array and
 * tracks whether a rebind is pending. The static table maps view ids to slots in the 21-element
 * array that mapBindings fills; slot 0, which is absent from the table, becomes scrollTopArea, and
 * the private constructor casts every slot into the parent's fields. The layout declares no
 * variables, so the dirty flag only records that one pass of executeBindings is outstanding.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class ActivitySimpleTopBindingImpl extends ActivitySimpleTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot index into the bindings array. The indices must stay unique and below
    // 21, the size passed to mapBindings, or views would overwrite one another or fall outside the
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.mainMenuArea, 2);
    sViewsWithIds.put(R.id.loadService, 3);
    sViewsWithIds.put(R.id.infoSearch, 4);
    sViewsWithIds.put(R.id.request_history, 5);
    sViewsWithIds.put(R.id.request_history_badge, 6);
    sViewsWithIds.put(R.id.vertical_guideline_start, 7);
    sViewsWithIds.put(R.id.vertical_guideline_end, 8);
    sViewsWithIds.put(R.id.horizontal_guideline_top, 9);
    sViewsWithIds.put(R.id.horizontal_guideline_bottom, 10);
    sViewsWithIds.put(R.id.member, 11);
    sViewsWithIds.put(R.id.subMenuArea, 12);
    sViewsWithIds.put(R.id.info, 13);
    sViewsWithIds.put(R.id.mypage, 14);
    sViewsWithIds.put(R.id.infoBadge, 15);
    sViewsWithIds.put(R.id.message, 16);
    sViewsWithIds.put(R.id.messageBadge, 17);
    sViewsWithIds.put(R.id.site, 18);
    sViewsWithIds.put(R.id.jmo, 19);
    sViewsWithIds.put(R.id.help, 20);
  }

  /**
   * -1L sets every bit, so the object reports pending bindings from creation until the
   * constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySimpleTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 21 is the root slot plus the 20 ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySimpleTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast uses the slot assigned in the static table; for example, R.id.help maps to 20, so
    // bindings[20] is the first view argument, matching help in the parent constructor.
    super(bindingComponent, root, 0,
        (ImageButton) bindings[20],
        (Guideline) bindings[10],
        (Guideline) bindings[9],
        (ImageView) bindings[1],
        (ImageButton) bindings[13],
        (ImageView) bindings[15],
        (ImageButton) bindings[4],
        (ImageButton) bindings[19],
        (ImageButton) bindings[3],
        (LinearLayout) bindings[2],
        (ImageButton) bindings[11],
        (ImageButton) bindings[16],
        (ImageView) bindings[17],
        (ImageButton) bindings[14],
        (ImageButton) bindings[5],
        (ImageView) bindings[6],
        (LinearLayout) bindings[0],
        (ImageButton) bindings[18],
        (ConstraintLayout) bindings[12],
        (Guideline) bindings[8],
        (Guideline) bindings[7]);
    // Clears any tag the layout set on the root view, and setRootTag then records this binding on
    // the root so that a later bind call on the same view can find it.
    this.scrollTopArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, because there are no variables or observed fields to track
      // separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read happens under the same lock as the writes, so a flag set on another thread is
      // seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this only resets the flag, which makes hasPendingBindings return
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

}
