/*
 * Concrete binding for the insurance registration screen. It locates the views and included
 * templates, then fills the header, section headline and register button with fixed strings and a
 * blue button color. No observable field is watched, so invalidateAll, which sets dirty bit 0x2,
 * is the only trigger for a rebind. executeBindings reads and clears the mask and applies the
 * strings when that bit is set. The view model is stored, but no binding expression here reads it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE392InsuranceRegisterBindingImpl extends FragmentE392InsuranceRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views known only by id go to slots 5 to 10, after the tagged views in slots 0 to 4.
    sViewsWithIds.put(R.id.e392_company, 5);
    sViewsWithIds.put(R.id.e392_expiration, 6);
    sViewsWithIds.put(R.id.e392_policy, 7);
    sViewsWithIds.put(R.id.e392_tel, 8);
    sViewsWithIds.put(R.id.e392_staff, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Kept in a field so its tag can be cleared. Nothing else in this class uses it or mboundView0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public FragmentE392InsuranceRegisterBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: five tagged views plus six id-only ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentE392InsuranceRegisterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Each include slot is wrapped by its template's bind only when the view
    // was found, and a missing one yields a null binding. Slot 9 feeds staff and slot 8 feeds tel,
    // matching the id map.
    super(bindingComponent, root, 0
        , bindings[5] != null ? jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding.bind((android.view.View) bindings[5]) : null
        , bindings[6] != null ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputDateBinding.bind((android.view.View) bindings[6]) : null
        , bindings[7] != null ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((android.view.View) bindings[7]) : null
        , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[4]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
        , bindings[9] != null ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((android.view.View) bindings[9]) : null
        , bindings[8] != null ? jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding.bind((android.view.View) bindings[8]) : null
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[10]
        );
    this.e392RegisterButton.setTag(null);
    this.e392Section.setTag(null);
    this.header.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit this class tests, so a full refresh reloads all three strings and
      // reapplies the button color.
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
    // 13 is the generated id of the viewModel variable
    if (13 == variableId) {
      setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E392InsuranceRegisterViewModel) variable);
    }
    else {
      // Other ids are declined with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E392InsuranceRegisterViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change event can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a refresh requested during this pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidXmlResourcesStringE392ButtonE392RegisterButton = null;
    java.lang.String androidXmlResourcesStringE392SectionE392Section = null;
    java.lang.String androidXmlResourcesStringE392TitleHeader = null;

    if ((dirtyFlags & 0x2L) != 0) {

        // read @string/e392_button
        androidXmlResourcesStringE392ButtonE392RegisterButton = e392RegisterButton.getResources().getString(R.string.e392_button);
        // read @string/e392_section
        androidXmlResourcesStringE392SectionE392Section = e392Section.getResources().getString(R.string.e392_section);
        // read @string/e392_title
        androidXmlResourcesStringE392TitleHeader = header.getResources().getString(R.string.e392_title);
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      // The color is a constant, so it is set on every full refresh alongside the text.
      jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.e392RegisterButton, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
      jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.e392RegisterButton, androidXmlResourcesStringE392ButtonE392RegisterButton);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e392Section, androidXmlResourcesStringE392SectionE392Section);
      jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, androidXmlResourcesStringE392TitleHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
