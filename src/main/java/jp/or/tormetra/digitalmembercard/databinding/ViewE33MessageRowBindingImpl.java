/*
 * Fills a message row from an E33MessageRowViewModel. It reads the view model's ObservableField of
 * MessageModel and writes the tag text, tag color, date string and title into three TextViews.
 * setViewModel sets bit 1, a whole-object change of the observed field sets bit 0 through
 * onFieldChange, and invalidateAll sets bit 2; each of these requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then re-reads and rewrites all four values when
 * any of the three bits is set. Each pass re-registers the field as local observable 0, so
 * replacing the view model also moves the listener.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.BR;
import jp.or.tormetra.digitalmembercard.R;

public class ViewE33MessageRowBindingImpl extends ViewE33MessageRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound values are listed, in slots 4 to 8. mapBindings fills slots 1
        // to 3, the three text views written by executeBindings, without this table.
        sViewsWithIds.put(R.id.image_eye_catch, 4);
        sViewsWithIds.put(R.id.image_unread, 5);
        sViewsWithIds.put(R.id.layout_message_row, 6);
        sViewsWithIds.put(R.id.message_row, 7);
        sViewsWithIds.put(R.id.text_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewE33MessageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewE33MessageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the model field, which executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and the three bound text views once they have been located.
        this.textCategory.setTag(null);
        this.textPostingStartDate.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate-all bit from the flag mapping below. executeBindings
                // tests the mask 0x7, so any one of bits 0 to 2 leads to a full re-read.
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
        // 13 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 1, notifies listeners of property 13 and schedules a rebind.
     * A null view model is accepted: the next pass then clears the three texts and sets the
     * category color to 0.
     */
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageRowViewModel ViewModel) {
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
                // Local field 0 is always the ObservableField registered in executeBindings, which
                // is what makes this cast hold.
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel> ViewModelModel, int fieldId) {
        // ObservableField.set reports its change as BR._all. Only that id marks bit 0 and returns
        // true to trigger a rebind; any other id returns false and changes nothing.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        int viewModelModelGetTagColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageRowViewModel viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        java.lang.String viewModelModelGetTagText = null;
        java.lang.String viewModelModelDateString = null;
        jp.or.tormetra.digitalmembercard.common.model.MessageModel viewModelModelGet = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.MessageModel> viewModelModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Registering on every pass points the listener at the field the current view
                // model returns, and passing null drops the previous listener.
                updateRegistration(0, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }

                // When the view model, its field or the field's value is null, the strings stay
                // null and the color stays 0. The texts are then cleared, and the category color
                // becomes ARGB 0, which is fully transparent.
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
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, viewModelModelGetTagText);
            // Unlike the texts, the color is applied directly on every pass that reaches this
            // block.
            this.textCategory.setTextColor(viewModelModelGetTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostingStartDate, viewModelModelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelModelTitle);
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
