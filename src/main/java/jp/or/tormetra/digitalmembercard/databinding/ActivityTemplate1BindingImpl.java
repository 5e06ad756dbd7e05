/*
 * Concrete binding for activity_template1 that reads its views from a five-slot array built by
 * mapBindings. Slot 0 becomes the DrawerLayout, slot 1 the content frame, slot 4 the main
 * contents, slot 2 the included toolbar, and slot 3 an included drawer menu. Only slots 2 and 4
 * are listed in the id table. The layout has no variables, so one dirty flag records whether
 * executeBindings still needs to run.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.or.tormetra.digitalmembercard.R;

public class ActivityTemplate1BindingImpl extends ActivityTemplate1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indices and must stay below 5, the array size passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.mainContents, 4);
  }

  /**
   * The drawer menu's binding is kept privately and is not exposed through the parent class.
   */
  @Nullable
  private final DrawerMenuBinding mboundView01;

  /**
   * -1L sets every bit, so bindings count as pending from construction until invalidateAll narrows
   * the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityTemplate1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 covers slots 0 through 4: the root, the content frame, the two included
    // layouts and mainContents.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTemplate1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows its slot index; the toolbar slot is converted with
    // ToolbarDarkBinding.bind, and the result is null when that slot is empty.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[1],
        (DrawerLayout) bindings[0],
        (RelativeLayout) bindings[4],
        bindings[2] != null ? ToolbarDarkBinding.bind((View) bindings[2]) : null);
    // Clears layout-supplied tags on the two views that are resolved by slot rather than by id.
    this.contentFrame.setTag(null);
    this.drawerLayout.setTag(null);
    // Binds the drawer menu from slot 3 when that view is present and otherwise leaves the field
    // null.
    this.mboundView01 = bindings[3] != null ? DrawerMenuBinding.bind((View) bindings[3]) : null;
    // Records this binding on the root view, then marks everything dirty so that a rebind is
    // scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, because there are no variables or observed fields.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is synchronized with the writers, so it sees the latest flag value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id and stores nothing, since the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

}
