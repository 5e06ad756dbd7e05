/*
 * Connects the E28 notice layout to its view model through a bitmask of dirty flags. Bit 0x1 means
 * the view model's information list changed, 0x2 means a different view model was set, and 0x4
 * means a full invalidation. setViewModel and the list change callback only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock, reads the list and click
 * handler from the view model, re-registers the list observer and pushes both into the list view.
 * The close button's text and blue colour are applied only on a full invalidation.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

@SuppressWarnings("unchecked")
public class FragmentE28ImportantInformationNoticeBindingImpl extends FragmentE28ImportantInformationNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view's id to slot 3 of the bindings array so mapBindings can place it by id;
     * slots 1 and 2 hold the list and the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private FragmentE28ImportantInformationNoticeBindingImpl.OnItemClickListenerImpl viewModelOnItemClickListener;

    public FragmentE28ImportantInformationNoticeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array: root layout at 0, list at 1, button at 2, title at
        // 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentE28ImportantInformationNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the view model's
        // information list.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonListView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonClose.setTag(null);
        this.listInformationList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Starts with mask 0x4 so the first executeBindings also writes the button text and
        // colour, which no other flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every branch: 0x4 & 0x7 and
                // 0x4 & 0x6 are both non-zero, so all bindings are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding answers to; any other id is ignored and reported
        // as false so the caller can tell it was not applied.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which makes the next executeBindings pass a null list to the list view and
     * remove the click listener.
     */
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 13, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in executeBindings for the information list, is handled; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformationList((androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationList(androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel> ViewModelInformationList, int fieldId) {
        // A change arriving with fieldId 0 sets 0x1, which refreshes the list but keeps the click
        // listener; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change made during binding sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel> viewModelInformationList = null;
        FragmentE28ImportantInformationNoticeBindingImpl.OnItemClickListenerImpl viewModelOnItemClickListenerValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only 0x2 or 0x4 rebuild the click listener; for example, a list change gives
            // dirtyFlags 0x1, and 0x1 & 0x6 = 0, so the existing listener stays.
            if((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read @{viewModel::onItemClick}
                    viewModelOnItemClickListenerValue = (((viewModelOnItemClickListener == null) ? (viewModelOnItemClickListener = new FragmentE28ImportantInformationNoticeBindingImpl.OnItemClickListenerImpl()) : viewModelOnItemClickListener).setValue(viewModel));
                }
            }
                // The list is read whenever any flag is set, since a new model, a list change or a
                // full invalidation can each change what the list view shows.
                if (viewModel != null) {
                    // read viewModel.informationList
                    viewModelInformationList = viewModel.getInformationList();
                }
                // Moves the slot-0 observer onto the current list; with a null list the slot is
                // unregistered, so a previous model's list no longer triggers rebinds.
                updateRegistration(0, viewModelInformationList);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonClose, buttonClose.getResources().getString(R.string.e28_button_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonClose, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands the list, or null when there is no view model, to the list view through the
            // CommonListView helper.
            jp.or.tormetra.digitalmembercard.common.view.CommonListViewKt.setList(this.listInformationList, viewModelInformationList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The value is null when the model is null, which clears any earlier listener.
            this.listInformationList.setOnItemClickListener(viewModelOnItemClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass where 0x2 or
         * 0x4 is set.
         */
        private jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel value;
        public OnItemClickListenerImpl setValue(jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2,
                long arg3) {
            // Forwards all four AdapterView arguments unchanged to the model's onItemClick.
            this.value.onItemClick(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
