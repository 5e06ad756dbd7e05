/*
 * Connects the information detail screen's views to an E31InformationDetailViewModel using
 * AndroidX data binding. The constructor maps the inflated hierarchy into a 15-slot array and
 * hands those slots to the superclass. It then marks everything dirty, so the first pass writes
 * every bound view. setViewModel and the observable callback for viewModel.model OR bits into
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings takes and clears
 * those bits and rewrites only the views whose mask matches. viewModel.model is tracked as local
 * field 0, so its changes come back through onFieldChange.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE31InformationDetailBindingImpl extends FragmentE31InformationDetailBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, 6 to 14; slots 0 to 5 are
        // the root and the five views that the constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.layout_posting_start_date, 7);
        sViewsWithIds.put(R.id.layout_eye_catch, 8);
        sViewsWithIds.put(R.id.image_eye_catch, 9);
        sViewsWithIds.put(R.id.headline_information_detail, 10);
        sViewsWithIds.put(R.id.layout_description, 11);
        sViewsWithIds.put(R.id.text_description, 12);
        sViewsWithIds.put(R.id.web_view_coupon, 13);
        sViewsWithIds.put(R.id.layout_button_detail, 14);
    }
    
    /**
     * Root ConstraintLayout from slot 0, held so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;
    
    public FragmentE31InformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size needed for slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentE31InformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables (viewModel.model as field 0); each slot is
        // cast to the superclass parameter's type, so a layout whose view types differ fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tag on every view that executeBindings writes to, plus the root below.
        this.buttonDetail.setTag(null);
        this.header.setTag(null);
        this.headlineCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
        this.textPostingStartDate.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a full first pass so the static texts and button colour are applied even if no
        // view model is ever set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes the 0x7, 0x6 and 0x4 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the viewModel variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not applied.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E31InformationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E31InformationDetailViewModel ViewModel) {
        // The field is stored before the flag so the rebind reads the new model; bit 0x2 covers
        // button visibility (0x6) and the model texts (0x7).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, as the constructor's count of 1 shows; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel> ViewModelModel, int fieldId) {
        // ObservableField reports fieldId 0 when its value is replaced with set, so that case
        // marks bit 0x1; other ids are ignored.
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
        // Taking and clearing the flags under the lock means bits set while this pass runs start a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or its model is null: visibility 0
        // (View.VISIBLE), null texts and colour 0 (fully transparent).
        int viewModelDetailButtonVisible = 0;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E31InformationDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelModelDateString = null;
        jp.or.tormetra.digitalmembercard.common.model.InformationModel viewModelModelGetValue = null;
        java.lang.String viewModelModelTagText = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel> viewModelModel = null;
        int viewModelModelTagColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // Visibility is read only for bits 0x2 or 0x4; with flags 0x1 alone it stays
                    // at its default, and the matching 0x6 check below also skips writing it, so
                    // the button keeps its last value.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.detailButtonVisible
                        viewModelDetailButtonVisible = viewModel.getDetailButtonVisible();
                    }
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Moves the field-0 listener to the current observable; with null it only drops
                // the previous one, so a replaced view model stops sending updates.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGetValue = viewModelModel.get();
                }


                if (viewModelModelGetValue != null) {
                    // read viewModel.model.get().getDateString()
                    viewModelModelDateString = viewModelModelGetValue.getDateString();
                    // read viewModel.model.get().getTagText()
                    viewModelModelTagText = viewModelModelGetValue.getTagText();
                    // read viewModel.model.get().getTagColor()
                    viewModelModelTagColor = viewModelModelGetValue.getTagColor();
                }
        }
        // Only a full rebind writes these, as they come from resources and a fixed colour and do
        // not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonDetail, this.buttonDetail.getResources().getString(R.string.e31_button_detail));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonDetail, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e31_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineCoupon, this.headlineCoupon.getResources().getString(R.string.e31_headline_coupon));
        }
        // For example, flags 0x1 (model changed) fail this mask and leave visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonDetail.setVisibility(viewModelDetailButtonVisible);
        }
        // Any of the three bits rewrites category and date; a null model clears both texts and
        // sets the category colour to 0.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, viewModelModelTagText);
            this.textCategory.setTextColor(viewModelModelTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostingStartDate, viewModelModelDateString);
        }
    }
}
