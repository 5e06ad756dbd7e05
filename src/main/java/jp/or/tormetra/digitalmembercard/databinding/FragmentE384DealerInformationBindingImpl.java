/*
 * Shows a dealer's details from a view model: four text views take maker, shop, tel and staff from
 * the DealerModel inside the view model's observable model field, and the headline and two buttons
 * receive fixed strings. Changes are recorded as bits in mDirtyFlags under the binding's lock. The
 * bits are 0x1 when the model field reports a change, 0x2 when setViewModel installs a view model
 * and 0x4 on invalidateAll. Each of these requests a rebind, and executeBindings then applies only
 * what the bits require, reading resource strings only on a full refresh.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE384DealerInformationBindingImpl extends FragmentE384DealerInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 16 are for views with ids but no expressions: the scroll view, four titles,
        // three divider lines and the progress bar; slots 0 to 7 belong to the root and the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.e38_item_1_title, 9);
        sViewsWithIds.put(R.id.e38_line1, 10);
        sViewsWithIds.put(R.id.e38_item_2_title, 11);
        sViewsWithIds.put(R.id.e38_line2, 12);
        sViewsWithIds.put(R.id.e38_item_3_title, 13);
        sViewsWithIds.put(R.id.e38_line3, 14);
        sViewsWithIds.put(R.id.e38_item_4_title, 15);
        sViewsWithIds.put(R.id.e384_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE384DealerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indexes 0 to 16, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentE384DealerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for viewModel.model; the remaining arguments are
        // views picked from the array by index.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[16]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkButton) bindings[7]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Removes the binding tags from the seven bound views once they have been mapped.
        this.e38ButtonDelete.setTag(null);
        this.e38ButtonEdit.setTag(null);
        this.e38Item1.setTag(null);
        this.e38Item2.setTag(null);
        this.e38Item3.setTag(null);
        this.e38Item4.setTag(null);
        this.e38Section1.setTag(null);
        // Slot 0 is the layout root; it is kept only so that its tag can be cleared too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with every view due for an update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that also drops any earlier bits, since 0x4 already covers
                // everything the other bits would trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind is queued but executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 13 is rejected with false; the value is cast to
        // E384DealerInformationViewModel, so an object of another type throws.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as new; notifyPropertyChanged(13) then tells observers of this
            // binding that the viewModel property changed, and the rebind picks up the new model
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever holding viewModel.model, which
                // executeBindings registers.
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.DealerModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.DealerModel> ViewModelModel, int fieldId) {
        // A true result makes the base class schedule a rebind; changes reported under other field
        // ids are ignored.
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
        // Read-and-reset under the lock, so bits set later by another thread stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelModelMaker = null;
        java.lang.String viewModelModelShop = null;
        java.lang.String viewModelModelStaff = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.DealerModel> viewModelModel = null;
        jp.or.tormetra.digitalmembercard.common.model.DealerModel viewModelModelDealer = null;
        java.lang.String e38ButtonDeleteAndroidResourcesE384ButtonDelete1 = null;
        java.lang.String e38ButtonEditAndroidResourcesE384ButtonEdit1 = null;
        java.lang.String viewModelModelTel = null;
        java.lang.String e38Section1AndroidResourcesE384SectionTitleDealerInformation1 = null;

        // Example: after setViewModel(null) the flags are 0x2, so this block runs, viewModelModel
        // stays null, the registration on slot 0 is dropped and the four items get null text,
        // while the resource block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Registered before the value is read, so later set calls on this field trigger
                // onFieldChange.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelDealer = viewModelModel.get();
                }


                if (viewModelModelDealer != null) {
                    // read viewModel.model.get().tel
                    viewModelModelTel = viewModelModelDealer.getTel();
                    // read viewModel.model.get().shop
                    viewModelModelShop = viewModelModelDealer.getShop();
                    // read viewModel.model.get().staff
                    viewModelModelStaff = viewModelModelDealer.getStaff();
                    // read viewModel.model.get().maker
                    viewModelModelMaker = viewModelModelDealer.getMaker();
                }
        }
        // 0x4 is set by the constructor's invalidateAll and by later invalidateAll calls, never by
        // model changes, so the button and headline labels are loaded from resources only then.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/e384_button_delete
                e38ButtonDeleteAndroidResourcesE384ButtonDelete1 = e38ButtonDelete.getResources().getString(R.string.e384_button_delete);
                // read @string/e384_button_edit
                e38ButtonEditAndroidResourcesE384ButtonEdit1 = e38ButtonEdit.getResources().getString(R.string.e384_button_edit);
                // read @string/e384_section_title_dealer_information
                e38Section1AndroidResourcesE384SectionTitleDealerInformation1 = e38Section1.getResources().getString(R.string.e384_section_title_dealer_information);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonLinkButtonKt.setText(this.e38ButtonDelete, e38ButtonDeleteAndroidResourcesE384ButtonDelete1);
            // Styles the edit button with the WHITE color type alongside its label.
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.e38ButtonEdit, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.WHITE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.e38ButtonEdit, e38ButtonEditAndroidResourcesE384ButtonEdit1);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e38Section1, e38Section1AndroidResourcesE384SectionTitleDealerInformation1);
        }
        // e38Item1 shows maker, e38Item2 shop, e38Item3 tel and e38Item4 staff.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38Item1, viewModelModelMaker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38Item2, viewModelModelShop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38Item3, viewModelModelTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e38Item4, viewModelModelStaff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
