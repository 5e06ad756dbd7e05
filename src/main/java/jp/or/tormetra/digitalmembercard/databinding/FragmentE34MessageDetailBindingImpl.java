/*
 * Binds the message detail screen's views to an E34MessageDetailViewModel and keeps them current.
 * The constructor collects 16 view slots through mapBindings, passes them to the base class and
 * schedules a first full binding. Three bits in mDirtyFlags record what changed: a bit for the
 * observed model field, a bit for a new view model and a bit for a full invalidation.
 * setViewModel, onFieldChange and invalidateAll set those bits under the object lock.
 * executeBindings takes and clears them in one step, reads the view model and its model once,
 * re-registers the model listener and updates only the views whose inputs changed.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE34MessageDetailBindingImpl extends FragmentE34MessageDetailBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0 through 5 are
     * absent here; they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.layout_posting_start_date, 8);
        sViewsWithIds.put(R.id.layout_eye_catch, 9);
        sViewsWithIds.put(R.id.image_eye_catch, 10);
        sViewsWithIds.put(R.id.headline_information_detail, 11);
        sViewsWithIds.put(R.id.layout_description, 12);
        sViewsWithIds.put(R.id.text_description, 13);
        sViewsWithIds.put(R.id.web_view_coupon, 14);
        sViewsWithIds.put(R.id.layout_button_detail, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE34MessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed the highest slot used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentE34MessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local field 0, for the view model's model
        // field. The casts must follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[14]
            );
        // These views were found through their tags in mapBindings; clearing the tags frees them
        // for other uses.
        this.buttonDetail.setTag(null);
        this.header.setTag(null);
        this.headlineCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
        this.textPostingStartDate.setTag(null);
        setRootTag(root);
        // Without this first invalidation the static texts and model values would never be
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit matches all three masks in executeBindings
                // (0x4&0x7, 0x4&0x6 and 0x4&0x4 are all non-zero), so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: view model variable id
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E34MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E34MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With dirtyFlags 0x2, 0x2&0x7 and 0x2&0x6 are non-zero but 0x2&0x4 is zero, so values
            // and visibility are refreshed while the fixed texts are skipped.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 13 changed, before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField that executeBindings registers through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel> ViewModelModel, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids return false, so no rebind is requested
        // for them.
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to the views when the view model or model is null: no text,
        // color 0 and visibility 0, which is View.VISIBLE.
        int viewModelModelTagColor = 0;
        java.lang.String viewModelModelDate = null;
        jp.or.tormetra.digitalmembercard.common.viewmodel.E34MessageDetailViewModel viewModel = mViewModel;
        jp.or.tormetra.digitalmembercard.common.model.MessageModel viewModelModel = null;
        java.lang.String viewModelModelTagText = null;
        int detailButtonVisible = 0;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel> viewModelModelRef = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // A model-only change (0x1) skips this read. That is harmless because the
                    // visibility block at the 0x6 check is skipped for the same flags.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.detailButtonVisible
                        detailButtonVisible = viewModel.getDetailButtonVisible();
                    }
                    // read viewModel.model
                    viewModelModelRef = viewModel.getModel();
                }
                // Runs even when the reference is null, so replacing or clearing the view model
                // moves the listener off the old field.
                updateRegistration(0, viewModelModelRef);


                if (viewModelModelRef != null) {
                    // read viewModel.model.get()
                    viewModelModel = viewModelModelRef.get();
                }


                // When the field holds null, the category and date views are cleared rather than
                // left with stale text.
                if (viewModelModel != null) {
                    // read viewModel.model.get().date
                    viewModelModelDate = viewModelModel.getDate();
                    // read viewModel.model.get().tagText
                    viewModelModelTagText = viewModelModel.getTagText();
                    // read viewModel.model.get().tagColor
                    viewModelModelTagColor = viewModelModel.getTagColor();
                }
        }
        // The fixed button, header and headline texts are resolved from resources only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonDetail, this.buttonDetail.getResources().getString(R.string.e31_button_detail));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonDetail, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e32_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineCoupon, this.headlineCoupon.getResources().getString(R.string.e34_headline_coupon));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model must supply a View visibility value. The int is passed unchecked.
            this.buttonDetail.setVisibility(detailButtonVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a change to the model field alone is enough to
            // refresh the category text, its color and the date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, viewModelModelTagText);
            this.textCategory.setTextColor(viewModelModelTagColor);
            this.textPostingStartDate.setText(viewModelModelDate);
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
