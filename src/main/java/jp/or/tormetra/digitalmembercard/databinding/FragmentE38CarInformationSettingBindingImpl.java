/*
 * Binds the car-information list screen to its view model. It fills the header and headline with
 * fixed strings, feeds the view model's observable car list to the list view, and routes item
 * clicks back to the view model. A long dirty mask records what changed: setViewModel, the
 * list-change callback and invalidateAll each set bits and ask for a rebind. executeBindings later
 * reads and clears the mask and pushes only the affected values into the views. Bit 0x1 means the
 * list changed, 0x2 the view model changed, and 0x4 a full refresh.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE38CarInformationSettingBindingImpl extends FragmentE38CarInformationSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_underline1, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // listeners
    @Nullable
    private OnItemClickListenerImpl mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener;

    public FragmentE38CarInformationSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentE38CarInformationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the car list, watched under local field id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonListView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.constraintLayout.setTag(null);
        this.header.setTag(null);
        this.headlinePasswordRetransmission.setTag(null);
        this.listCarInformation.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes every mask tested in executeBindings (0x7, 0x6
                // and 0x4), so the strings, the list and the click listener are all rebound.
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
        // 13 is the generated id of the viewModel variable
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel) variable);
        }
        else {
            // Any other id is not this layout's variable, and returning false tells the caller it
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks but not 0x4, so a new view model rebinds the
            // list and the listener but does not reload the strings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarInformationList((androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarInformationList(androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel> ViewModelCarInformationList, int fieldId) {
        // field id 0 means the whole list changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x7 mask: the list is reread and reset, while the
                    // listener and strings stay as they are. Returning true requests the rebind.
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
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXmlResourcesStringE38TitleHeader = null;
        java.lang.String androidXmlResourcesStringE38HeadlineCarInformationHeadlinePasswordRetransmission = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel> viewModelCarInformationList = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        // When the view model is null this block is skipped, so the listener
                        // variable stays null and the list's click listener is cleared below.
                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = (((mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener == null) ? (mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl()) : mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener).setValue(viewModel));
                        }
                }
                if (viewModel != null) {
                    // read viewModel.carInformationList
                    viewModelCarInformationList = viewModel.getCarInformationList();
                }


                // Moves the observation at local field 0 to the current list. A null list drops
                // it, so edits to an earlier list no longer set 0x1.
                updateRegistration(0, viewModelCarInformationList);
        }
        // Strings come from resources and do not depend on the view model, so they are read only
        // on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {


                // read @string/e38_title
                androidXmlResourcesStringE38TitleHeader = header.getResources().getString(R.string.e38_title);
                // read @string/e38_headline_car_information
                androidXmlResourcesStringE38HeadlineCarInformationHeadlinePasswordRetransmission = headlinePasswordRetransmission.getResources().getString(R.string.e38_headline_car_information);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so a null view model passes a null list to setList.
            jp.or.tormetra.digitalmembercard.common.view.CommonListViewKt.setList(this.listCarInformation, viewModelCarInformationList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, androidXmlResourcesStringE38TitleHeader);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordRetransmission, androidXmlResourcesStringE38HeadlineCarInformationHeadlinePasswordRetransmission);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.listCarInformation.setOnItemClickListener(viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        private jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel value;
        public OnItemClickListenerImpl setValue(jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to
            // setOnItemClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            // Forwards every argument unchanged to the view model's handler.
            this.value.onItemClick(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
