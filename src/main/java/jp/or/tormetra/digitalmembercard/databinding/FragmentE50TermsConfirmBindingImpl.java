/*
 * Binds the terms-confirmation screen to an E50TermsConfirmViewModel in both directions.
 * executeBindings pushes the view model's agree value into the checkAgree checkbox, and an inverse
 * listener writes the checkbox's checked state back through setAgree. Two dirty bits decide the
 * work: 0x1 marks a new view model, and 0x2 marks the fixed texts, colour, button state and
 * checkbox listener. setViewModel and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings then takes and clears all bits in one step.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE50TermsConfirmBindingImpl extends FragmentE50TermsConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and go into fixed slots 6 to 11 of the
        // bindings array. Slot 0 is the root, and slots 1 to 5 hold the views located through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headline_terms, 6);
        sViewsWithIds.put(R.id.view_underline, 7);
        sViewsWithIds.put(R.id.layout_temporary_member_info, 8);
        sViewsWithIds.put(R.id.headline_agreement, 9);
        sViewsWithIds.put(R.id.layout_checkbox, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the view model's agree
        // property.
        @Override
        public void onChange() {
            // Inverse of viewModel.agree
            //         is viewModel.setAgree((boolean) callbackArg_0)
            boolean callbackArg_0 = checkAgree.isChecked();
            // localize variables for thread safety
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model set, the tick is not stored anywhere. The next pass on bit 0x1 or
            // 0x2 then sets the box back to unchecked, because agree defaults to false.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAgree(((boolean) callbackArg_0));
            }
        }
    };

    /**
     * Allocates 12 slots, which is one more than the highest index (11) used by the id table and
     * the private constructor.
     */
    public FragmentE50TermsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentE50TermsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. The arguments must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonLinkView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Only the views located by tag have their tags cleared. setRootTag then ties this binding
        // to the root view.
        this.buttonStart.setTag(null);
        this.checkAgree.setTag(null);
        this.header.setTag(null);
        this.linkE49Privacy.setTag(null);
        this.linkE51Terms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass with the static bit, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which overwrites a pending 0x1. No update is lost, because
                // executeBindings refreshes the checkbox when either bit is set (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from a setter or invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this class pairs with the view model. Any other id returns false and its
        // value is ignored.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel ViewModel) {
        // The reference is stored before bit 0x1 is raised, so a pass that sees the bit reads the
        // new view model. notifyPropertyChanged(13) reports the change to this binding's
        // listeners, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel viewModel = mViewModel;
        // viewModel.agree
        boolean viewModelAgree = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: after setViewModel alone, the flags are 0x1. 0x1 & 0x3 is nonzero, so agree is
        // read. 0x1 & 0x2 is zero, so the static block is skipped and only setChecked runs.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAgree = viewModel.getAgree();
            }
        }
        // Runs only when bit 0x2 is pending, that is on the first pass and after invalidateAll. It
        // disables the start button and makes it unclickable, sets the button's label and blue
        // colour, attaches the inverse listener with no plain change listener, and loads the
        // header and both link texts. A later view model change does not re-run this block.
        if ((dirtyFlags & 0x2L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setEnabled(this.buttonStart, false);
            this.buttonStart.setClickable(false);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonStart, buttonStart.getResources().getString(R.string.e50_button_start));
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonStart, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAgree, (null), checkAgreeandroidCheckedAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, header.getResources().getString(R.string.e50_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.linkE49Privacy, linkE49Privacy.getResources().getString(R.string.e49_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonLinkViewKt.setText(this.linkE51Terms, linkE51Terms.getResources().getString(R.string.e51_title));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pushes agree into the checkbox on every pass that has either bit. The inverse
            // listener carries user changes back the other way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgree, viewModelAgree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
