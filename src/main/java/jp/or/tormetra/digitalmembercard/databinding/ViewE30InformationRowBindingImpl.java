/*
 * Fills the information row from its view model: category text and color, posting date, the title
 * in two places, and the visibility of the new label. setViewModel and onChangeViewModelModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and decides what to re-read. The label visibility follows only changes to the
 * view model itself, while the texts follow both the view model and the value inside its model
 * ObservableField, watched through slot 0.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.BR;
import jp.or.tormetra.digitalmembercard.R;

public class ViewE30InformationRowBindingImpl extends ViewE30InformationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 6 through 14; slots 0 to 5 hold the root, the new label and the
        // four text views, which mapBindings locates by their binding tags instead.
        sViewsWithIds.put(R.id.layout_information_row, 6);
        sViewsWithIds.put(R.id.image_unread, 7);
        sViewsWithIds.put(R.id.information_data_container, 8);
        sViewsWithIds.put(R.id.eye_catch_group, 9);
        sViewsWithIds.put(R.id.image_eye_catch, 10);
        sViewsWithIds.put(R.id.negativeMargin, 11);
        sViewsWithIds.put(R.id.layout_important_information_row, 12);
        sViewsWithIds.put(R.id.image_important, 13);
        sViewsWithIds.put(R.id.image_information_link, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewE30InformationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewE30InformationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the viewModel.model listener; each array slot is
        // cast to the view type the layout gives it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used on the bound views, then links root back to this
        // binding.
        this.imageNewLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCategory.setTag(null);
        this.textPostingStartDate.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleImportant.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass fills every bound view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13: the viewModel binding variable
        if (13 == variableId) {
            // A value that is not an E30InformationRowViewModel fails this cast with
            // ClassCastException; null is accepted and resets the views on the next pass.
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel> ViewModelModel, int fieldId) {
        // Only a whole-object change, as reported when the field's value is set, marks flag 0x1;
        // any other fieldId returns false.
        if (fieldId == BR._all) {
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
        int viewModelIsNew = 0;
        int viewModelModelGetTagColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a change made during this
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationRowViewModel viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        java.lang.String viewModelModelGetTagText = null;
        java.lang.String viewModelModelDateString = null;
        jp.or.tormetra.digitalmembercard.common.model.InformationModel viewModelModelGet = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel> viewModelModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // isNew is re-read only on view model changes or full invalidation (0x2 | 0x4 = 0x6);
            // a model-only change sets 0x1, and 0x1 & 0x6 = 0, so the label keeps its visibility.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNew
                        viewModelIsNew = viewModel.isNew();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Runs even with a null field, dropping the listener on any previous one, so only
                // the current field can trigger flag 0x1.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }


                if (viewModelModelGet != null) {
                    // read viewModel.model.get().tag_text
                    viewModelModelGetTagText = viewModelModelGet.getTagText();
                    // read viewModel.model.get().title
                    viewModelModelTitle = viewModelModelGet.getTitle();
                    // read viewModel.model.get().tag_color
                    viewModelModelGetTagColor = viewModelModelGet.getTagColor();
                    // read viewModel.model.get().date_string
                    viewModelModelDateString = viewModelModelGet.getDateString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageNewLabel.setVisibility(viewModelIsNew);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, viewModelModelGetTagText);
            // tagColor is a packed color int; with no model value it stays 0, a fully transparent
            // color.
            this.textCategory.setTextColor(viewModelModelGetTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostingStartDate, viewModelModelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelModelTitle);
            // Both title views get the same string, null when there is no model value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleImportant, viewModelModelTitle);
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
