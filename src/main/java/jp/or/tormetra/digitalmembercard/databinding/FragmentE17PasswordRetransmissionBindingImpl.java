/*
 * Binds the member-number entry screen to E17PasswordRetransmissionViewModel in both directions.
 * The observable memberNumber field is pushed into the edit field, and text typed into that field
 * is written back through an inverse listener. Three dirty bits tell executeBindings what to
 * refresh. 0x1 means memberNumber changed, 0x2 means a new view model was set, and 0x4 means
 * everything. setViewModel, onFieldChange and invalidateAll set the bits under the object's lock,
 * and executeBindings clears them in one step before applying the views. The static setup of the
 * edit field, header and headline runs only on a full invalidate.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE17PasswordRetransmissionBindingImpl extends FragmentE17PasswordRetransmissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have no bound attributes, so they are found by id and stored in slots 4 to
    // 6.
    sViewsWithIds.put(R.id.text_description, 4);
    sViewsWithIds.put(R.id.bottom_button_layout, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentE17PasswordRetransmissionBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, covering the root, the three tagged views and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentE17PasswordRetransmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves the single observed-field slot that
    // updateRegistration(0, ...) uses for viewModel.memberNumber.
    super(bindingComponent, root, 1
        , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[5]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
        , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the lookup tags only on the tagged views. The views found by id are left alone.
    this.editMemberNumber.setTag(null);
    this.header.setTag(null);
    this.headlinePasswordRetransmission.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run at this point, so mDirtyFlags is all ones and
    // editMemberNumbervalueAttrChanged exists. invalidateAll narrows the flags to 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers the static setup block. It also falls inside the 0x7 and 0x6 masks,
        // so a full invalidate refreshes the value and the inputting listener too.
        mDirtyFlags = 0x4L;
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
    // variable id of viewModel
    if (13 == variableId) {
      setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel viewModel) {
    // Bit 0x2 makes the next pass reload and re-register memberNumber and hand the model to
    // setOnInputtingListener. The 0x4-only static setup is skipped.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the registration made in executeBindings for viewModel.memberNumber, and
            // the cast relies on that.
            return onChangeViewModelMemberNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMemberNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberNumber, int fieldId) {
    // Returning true asks ViewDataBinding to schedule a pass. Any other fieldId returns false and
    // changes nothing.
    switch (fieldId) {
      // whole-object change
      case 0: {
        synchronized(this) {
              // Bit 0x1 makes the next pass read memberNumber again and push it to the edit field.
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset together under the lock, so a change that arrives during
      // the pass sets a fresh bit for the next one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel viewModel = mViewModel;
    // viewModel.memberNumber.get()
    java.lang.String viewModelMemberNumberGet = null;
    // viewModel.memberNumber
    androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;



    // Any of the three bits needs the current value. For example, a memberNumber change leaves
    // dirtyFlags at 0x1. 0x1 & 0x7 is nonzero, so the value is read and set. 0x1 & 0x4 and 0x1 &
    // 0x6 are both zero, so nothing else runs.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.memberNumber
                viewModelMemberNumber = viewModel.getMemberNumber();
            }
        // Re-registering on every such pass moves the observer to the current model's field. A
        // replaced model's field therefore stops triggering rebinds.
        updateRegistration(0, viewModelMemberNumber);


        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMemberNumber != null) {
                    // read viewModel.memberNumber.get()
                    viewModelMemberNumberGet = viewModelMemberNumber.get();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // viewModelMemberNumberGet stays null when the model or its field is absent. In that case
        // setValue receives null.
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editMemberNumber, viewModelMemberNumberGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Installs the inverse listener once per full invalidate. It is not reinstalled when only
        // the model or the value changes.
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editMemberNumber, editMemberNumbervalueAttrChanged);
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.member_number_max_length));
        // Passes the input type constant 2, together with the length limit and ems width read from
        // integer resources.
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editMemberNumber, 2);
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editMemberNumber, true);
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e17_edit_member_number_title));
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e17_edit_member_number_hint));
        jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e17_title));
        jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordRetransmission, this.headlinePasswordRetransmission.getResources().getString(R.string.e17_headline_password_retransmission));
    }
    // Mask 0x6 covers a new view model or a full invalidate, but not a change of memberNumber
    // alone.
    if ((dirtyFlags & 0x6L) != 0) {

        // viewModel can be null here, and it is passed to the view as is.
        jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editMemberNumber, viewModel);
    }
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editMemberNumbervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Copies the edit field's current value into viewModel.memberNumber. If there is no model or
    // no field, the typed text is dropped. The set can fire the field's own change callback. That
    // callback sets bit 0x1, and the next pass pushes the same text back through setValue.
    @Override
    public void onChange() {
      // Inverse of viewModel.memberNumber.get()
      java.lang.String viewModelMemberNumberGet = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editMemberNumber);
      // viewModel
      jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel viewModel = mViewModel;
      // viewModel.memberNumber
      androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumber = null;



      if (viewModel != null) {
          // read viewModel.memberNumber
          viewModelMemberNumber = viewModel.getMemberNumber();


          if (viewModelMemberNumber != null) {
              // viewModel.memberNumber.set(java.lang.String)
              viewModelMemberNumber.set(((java.lang.String) (viewModelMemberNumberGet)));
          }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.memberNumber
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
