/*
 * Fills the important-information row with the posting date and title of the view model's current
 * InformationModel, and redraws when either the view model or the value inside its model
 * ObservableField changes. setViewModel and onChangeViewModelModel only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * copies the strings into the two text views. Slot 0 holds the listener on viewModel.model and is
 * re-registered on every pass.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.BR;
import jp.or.tormetra.digitalmembercard.R;

public class ViewE28ImportantInformationRowBindingImpl extends ViewE28ImportantInformationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 through 6 of the bindings array; slots 0 to 2 hold the root
        // and the two text views, which mapBindings locates by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_information_row, 3);
        sViewsWithIds.put(R.id.layout_title_area, 4);
        sViewsWithIds.put(R.id.image_information_link, 5);
        sViewsWithIds.put(R.id.view_underline1, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewE28ImportantInformationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewE28ImportantInformationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the viewModel.model listener; each array slot is
        // cast to the view type the layout declares for it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, then links root back to this
        // binding.
        this.rootLayout.setTag(null);
        this.textPostingStartDate.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass fills both text views even before any
        // view model is set.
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
            // A value that is not an E28ImportantInformationNoticeRowViewModel fails this cast
            // with ClassCastException; null is accepted and empties the texts on the next pass.
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeRowViewModel ViewModel) {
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
        // any other fieldId returns false and leaves the views as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeRowViewModel viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        jp.or.tormetra.digitalmembercard.common.model.InformationModel viewModelModelGet = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.InformationModel> viewModelModel = null;
        java.lang.String viewModelModelDateString = null;

        // 0x7 covers all three flags, so any change re-reads the whole chain; for example
        // setViewModel sets 0x2, and 0x2 & 0x7 = 0x2 passes the test.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Runs even when viewModelModel is null, which drops the listener on a previous
                // field; a different field replaces the old registration in slot 0.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }


                if (viewModelModelGet != null) {
                    // read viewModel.model.get().title
                    viewModelModelTitle = viewModelModelGet.getTitle();
                    // read viewModel.model.get().date_string
                    viewModelModelDateString = viewModelModelGet.getDateString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, model field or model value, both strings stay null and the
            // text views are set to null.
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
