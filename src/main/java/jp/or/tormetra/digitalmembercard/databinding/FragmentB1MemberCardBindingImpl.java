/*
 * Binds the member-card screen: the view model's current-time string goes to one text view and its
 * card model to a B1MemberCardView, while the other views are only exposed as fields. setViewModel
 * stores the view model and flags it, and executeBindings subscribes to its two ObservableFields
 * through updateRegistration. Changes to those fields come back through onFieldChange and set
 * their own dirty bits. Every change ends in a requested rebind, and executeBindings tests the
 * collected bits to decide which of the two targets to rewrite, taking a lock on this object for
 * each flag access.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.BR;
import jp.or.tormetra.digitalmembercard.R;

public class FragmentB1MemberCardBindingImpl extends FragmentB1MemberCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_section_group, 3);
        sViewsWithIds.put(R.id.copy_button, 4);
        sViewsWithIds.put(R.id.current_time_and_update_button_group, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.image_update, 7);
        sViewsWithIds.put(R.id.layout_admission_title, 8);
        sViewsWithIds.put(R.id.layout_footer_button, 9);
        sViewsWithIds.put(R.id.layout_good_thru_title, 10);
        sViewsWithIds.put(R.id.layout_member_name, 11);
        sViewsWithIds.put(R.id.layout_member_name_en, 12);
        sViewsWithIds.put(R.id.layout_member_name_jp, 13);
        sViewsWithIds.put(R.id.layout_member_number_title, 14);
        sViewsWithIds.put(R.id.space_scroll_view_top, 15);
        sViewsWithIds.put(R.id.text_admission, 16);
        sViewsWithIds.put(R.id.text_admission_title_en, 17);
        sViewsWithIds.put(R.id.text_admission_title_jp, 18);
        sViewsWithIds.put(R.id.text_current_time_label, 19);
        sViewsWithIds.put(R.id.text_good_thru, 20);
        sViewsWithIds.put(R.id.text_good_thru_title_en, 21);
        sViewsWithIds.put(R.id.text_good_thru_title_jp, 22);
        sViewsWithIds.put(R.id.text_main_title, 23);
        sViewsWithIds.put(R.id.text_member_name_en, 24);
        sViewsWithIds.put(R.id.text_member_name_jp, 25);
        sViewsWithIds.put(R.id.text_member_name_title_en, 26);
        sViewsWithIds.put(R.id.text_member_name_title_jp, 27);
        sViewsWithIds.put(R.id.text_member_number, 28);
        sViewsWithIds.put(R.id.text_member_number_title_en, 29);
        sViewsWithIds.put(R.id.text_member_number_title_jp, 30);
        sViewsWithIds.put(R.id.text_sub_title, 31);
        sViewsWithIds.put(R.id.top_section_group, 32);
        sViewsWithIds.put(R.id.view_underline1, 33);
        sViewsWithIds.put(R.id.view_underline2, 34);
        sViewsWithIds.put(R.id.view_underline3, 35);
        sViewsWithIds.put(R.id.view_underline4, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentB1MemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 37 slots: 0 is the root, 3 to 36 come from the id table, and 1 and 2 are
        // the two views written by bindings, which are not in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentB1MemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange and
        // the two updateRegistration slots.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[6]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (jp.or.tormetra.digitalmembercard.view.B1MemberCardView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        // The two bound views and the root have their binding tags cleared once mapping is done.
        this.membercard.setTag(null);
        this.textCurrentTimeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the table at the end; because it lies in both 0xd and 0xe, a
                // full invalidation rewrites the time text and the member card. Before this call
                // the field holds all ones.
                mDirtyFlags = 0x8L;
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
        // 13 is the same id setViewModel announces; any other id is refused with false and nothing
        // is stored.
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is part of both masks in executeBindings, so a new view model, or null,
            // rereads both fields and re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Callbacks registered on this binding hear of the new view model before the rebind is
        // queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for currentTime and 1 for model;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.model.B1MemberCardModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTime, int fieldId) {
        // Only a whole-value change, which is what ObservableField.set reports, sets flag 0 and
        // returns true so a rebind follows; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.model.B1MemberCardModel> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 passes only the member-card mask 0xe, so a new model leaves the time
                    // text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
        java.lang.String viewModelCurrentTimeGet = null;
        androidx.databinding.ObservableField<jp.or.tormetra.digitalmembercard.model.B1MemberCardModel> viewModelModel = null;
        jp.or.tormetra.digitalmembercard.model.B1MemberCardModel viewModelModelGet = null;

        // 0xf covers all four flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. Example: a currentTime update alone leaves dirtyFlags at
            // 0x1, which passes this mask (0x1 & 0xd = 0x1) but fails 0xe (0x1 & 0xe = 0), so only
            // the time text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
                    // Called even when the field is null, so slot 0 always follows whatever field
                    // the current view model supplies.
                    updateRegistration(0, viewModelCurrentTime);


                    // A null view model or null field leaves the string null, and that null is
                    // then written to the text view.
                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.get()
                        viewModelCurrentTimeGet = viewModelCurrentTime.get();
                    }
            }
            // 0xe is flags 1, 2 and 3: a model change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    updateRegistration(1, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the model, possibly null, to the card view's binding adapter.
            jp.or.tormetra.digitalmembercard.view.B1MemberCardViewKt.setValue(this.membercard, viewModelModelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the text is set only on the passes that
            // fetched it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentTimeValue, viewModelCurrentTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTime
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
