/*
 * Binds a car information row to an E38CarInformationRowViewModel, showing carInformationFirstLine
 * and numberPlateForFour of the car held in the view model's observable model in two text views.
 * Setting the view model, a change in that observable and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under the lock
 * and re-reads the whole chain viewModel.model.get().car. The observable is registered as local
 * field 0 on every pass, and that registration is how its changes come back through onFieldChange.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.BR;

public class ViewE38CarInformationRowBindingImpl extends ViewE38CarInformationRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewE38CarInformationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 for the root layout, and slots 1 and 2 for the two
        // text views handed to the parent constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewE38CarInformationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable field is tracked, namely the viewModel.model
        // observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCarName.setTag(null);
        this.textNumberPlate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the text views are filled on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it and only marks the whole binding dirty.
                // executeBindings tests the mask 0x7, so this bit alone forces the full chain to
                // be read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, which is the same id announced in setViewModel. Any
        // other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. For example, after setViewModel(vm)
            // the flags hold at least 0x2, 0x2 & 0x7 is nonzero, and the next pass reads vm.model
            // afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable that executeBindings registers with
                // updateRegistration(0, ...). Other ids return false, so no rebind is requested
                // for them.
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel> ViewModelModel, int fieldId) {
        // Only a change reported for the whole observable (BR._all) dirties the row. A change with
        // any other field id returns false and the texts keep their current values.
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.common.model.CarInformationModel> viewModelModel = null;
        jp.or.tormetra.digitalmembercard.common.model.CarInformationModel viewModelModelGet = null;
        jp.or.tormetra.digitalmembercard.common.model.CarModel viewModelModelCar = null;
        java.lang.String viewModelModelCarCarInformationFirstLine = null;
        java.lang.String viewModelModelCarNumberPlateForFour = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Registering on every pass moves the listener to the current observable, or drops
                // it when the view model is null.
                updateRegistration(0, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }

                if (viewModelModelGet != null) {
                    // read viewModel.model.get().car
                    viewModelModelCar = viewModelModelGet.getCar();
                }

                // A null at any link of the chain leaves both strings null, and both text views
                // are then given null.
                if (viewModelModelCar != null) {
                    // read viewModel.model.get().car.carInformationFirstLine
                    viewModelModelCarCarInformationFirstLine = viewModelModelCar.getCarInformationFirstLine();
                    // read viewModel.model.get().car.numberPlateForFour
                    viewModelModelCarNumberPlateForFour = viewModelModelCar.getNumberPlateForFour();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarName, viewModelModelCarCarInformationFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberPlate, viewModelModelCarNumberPlateForFour);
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
