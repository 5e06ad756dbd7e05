/*
 * Connects the message list screen to an E33MessageListViewModel; the only view fed with data is
 * the list, which receives the model's ObservableArrayList through CommonListViewKt.setList. The
 * constructor maps 7 slots and builds the included toolbar binding from slot 2. It then marks
 * everything dirty. Setting the view model and any change to the list OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes the bits, re-registers the list as local field 0
 * and passes it on.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE33MessageListBindingImpl extends FragmentE33MessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are located by id; slot 0 (root) and slot 1 (list) are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.read_all_button, 3);
        sViewsWithIds.put(R.id.no_message_text, 4);
        sViewsWithIds.put(R.id.layout_refresh, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;
    
    public FragmentE33MessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentE33MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is turned into a ToolbarBackBinding when a view was found there, otherwise
        // toolbarBack is null; the 1 is the single tracked observable, messageList.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.view.PullToRefreshLayout) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonListView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (bindings[2] != null) ? jp.or.tormetra.digitalmembercard.databinding.ToolbarBackBinding.bind((View) bindings[2]) : null
            );
        this.listMessageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass so the list is set even if no view model arrives.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 alone satisfies the 0x7 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the viewModel variable; any other id returns false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModel ViewModel) {
        // Stored before the flag so the next pass reads the new view model's list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the message list, is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageList((androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.MessageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageList(androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.MessageModel> ViewModelMessageList, int fieldId) {
        // List change callbacks arrive as fieldId 0, so any insert, removal or replacement marks
        // bit 0x1.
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
        // Taking and clearing the bits under the lock lets changes made during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.MessageModel> viewModelMessageList = null;

        // Every dirty bit leads to re-reading the list; with a null view model the list stays
        // null, the old listener is dropped and setList receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageList
                    viewModelMessageList = viewModel.getMessageList();
                }
                updateRegistration(0, viewModelMessageList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // After an in-place change the same list instance is passed again.
            jp.or.tormetra.digitalmembercard.common.view.CommonListViewKt.setList(this.listMessageList, viewModelMessageList);
        }
    }
}
