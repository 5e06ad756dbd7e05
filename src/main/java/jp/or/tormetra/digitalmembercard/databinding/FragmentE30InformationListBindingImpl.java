/*
 * Connects the information list layout to E30InformationListViewModel using a dirty-flag mask. The
 * bits are 0x1 for changes inside the information list, 0x2 for a new view model and 0x4 for a
 * full invalidation. Setters and the list callback only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads the list from the model, moves the
 * slot-0 observer onto it and hands it to the list view. Only the list view receives a bound
 * value, while the other views are just located by id and exposed as fields.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

@SuppressWarnings("unchecked")
public class FragmentE30InformationListBindingImpl extends FragmentE30InformationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 6 of the bindings array to views found by id; slot 0 is the root and slot
     * 1 the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.read_all_button, 3);
        sViewsWithIds.put(R.id.text_emplty_data, 4);
        sViewsWithIds.put(R.id.layout_refresh, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentE30InformationListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentE30InformationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the information list; slot 2 holds the included
        // toolbar's root view, which is wrapped with ToolbarBackBinding.bind or passed as null
        // when absent.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.view.PullToRefreshLayout) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonListView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? jp.or.tormetra.digitalmembercard.databinding.ToolbarBackBinding.bind((android.view.View) bindings[2]) : null
            );
        // Only the list view's tag is reset, since the views in slots 2 to 6 were found by id.
        this.listInformationList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds the list even before a view model is set; the list view
        // then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests 0x7, and 0x4 & 0x7 = 0x4
                // rebinds the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the all-ones initial value, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id handled; other ids return false and change nothing.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModel ViewModel) {
        // A null model is allowed and leads the next pass to give the list view a null list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 13 as setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model's information list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformationList((androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationList(androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel> ViewModelInformationList, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true to request a rebind; other field ids are
        // ignored.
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
            // Taking and clearing the mask under the lock lets an update arriving mid-pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.InformationModel> viewModelInformationList = null;

        // All three bits lead to the same work, since each can change which list or which contents
        // are shown; for example, dirtyFlags 0x1 & 0x7 = 0x1 rebinds.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.informationList
                    viewModelInformationList = viewModel.getInformationList();
                }
                // Re-registers slot 0 on the current list; a null list clears the registration, so
                // a previous model's list stops causing rebinds.
                updateRegistration(0, viewModelInformationList);
        }

        // Applies the same 0x7 test, so whatever list was read above, possibly null, goes to the
        // list view.
        if ((dirtyFlags & 0x7L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonListViewKt.setList(this.listInformationList, viewModelInformationList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
