/*
 * Binds the E16 reregister-password layout to an E16ReregisterPasswordViewModel in both
 * directions. The view model has nine ObservableField<String> properties: first and second name,
 * first and second kana name, birthday, phone number, member number, password and password
 * re-entry. Each property owns one bit of mDirtyFlags. Bit 0x200 marks a new view model, and bit
 * 0x400, set by invalidateAll, asks for the fixed setup of titles, hints, limits and listeners.
 * Setting the view model or changing a field sets bits and requests a rebind; executeBindings then
 * takes the bits, re-reads only the affected fields, re-registers their observers and pushes the
 * values into the views, while the InverseBindingListener fields carry user edits back into the
 * same view model fields.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE16ReregisterPasswordBindingImpl extends FragmentE16ReregisterPasswordBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here and resolves views
     * only from the root hierarchy and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * a binding tag; these fill slots 11 to 19, and the tagged views take slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id must map to a distinct slot below 20, the array size passed to mapBindings, or
        // the constructor's casts would pick up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_error, 11);
        sViewsWithIds.put(R.id.identification_container, 12);
        sViewsWithIds.put(R.id.birthday_title_layout, 13);
        sViewsWithIds.put(R.id.birthday_title, 14);
        sViewsWithIds.put(R.id.image_required, 15);
        sViewsWithIds.put(R.id.button_date, 16);
        sViewsWithIds.put(R.id.password_input_container, 17);
        sViewsWithIds.put(R.id.bottom_button_layout, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 20-slot array (indices 0 to 19), which the
     * private constructor then casts into the typed view fields of the parent binding.
     */
    public FragmentE16ReregisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable ids this binding tracks, matching
     * cases 0 to 8 in onFieldChange and the first arguments of updateRegistration in
     * executeBindings. Each bindings index must hold a view of the cast type, or construction
     * fails with ClassCastException.
     */
    private FragmentE16ReregisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText2Items) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText2Items) bindings[5]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[9]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[10]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonEditText) bindings[7]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[8]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 10; the id-located views in
        // slots 11 to 19 are not touched.
        this.editMemberNumber.setTag(null);
        this.editName.setTag(null);
        this.editNameKana.setTag(null);
        this.editPassword.setTag(null);
        this.editPasswordReinput.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.header.setTag(null);
        this.headlineInputPassword.setTag(null);
        this.headlineReregisterPassword.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only by this class, not passed to
        // the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // view field is assigned, because it schedules the first executeBindings, which uses all
        // of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced by the single setup bit
     * 0x400. Because 0x400 is inside every field mask (for example 0x601 = 0x400 | 0x200 | 0x1),
     * the next pass still re-reads all nine fields as well as running the fixed setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Done under the same lock that the field handlers and executeBindings use, so a
                // bit set on another thread cannot be torn by this write.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including the setup bit, is still waiting for executeBindings;
     * after a pass has zeroed the flags it returns false until something sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted and routed to setViewModel, the same id that setViewModel
     * passes to notifyPropertyChanged. Any other id returns false so the caller knows this layout
     * has no such variable; a wrong type passed with id 13 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 0x200 is inside every field mask, so the next pass re-reads all nine
     * fields from the new object and calls updateRegistration with them, which moves observation
     * off the previous view model's fields.
     */
    @Override
    public void setViewModel(@Nullable jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass is certain to see the bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateRegistration in executeBindings, so each
     * case number must stay in step with that call and with the dirty bit its handler sets. A true
     * result tells the caller a rebind is needed; an id outside 0 to 8 falls through and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordReinput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameKanaSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNameKanaFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMemberNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1; any
     * other fieldId leaves the flags alone and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelNameSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelNameSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the nameSecond handler, but marks bit 0x2, which the 0x602 mask in
     * executeBindings picks up to refresh editPasswordReinput alone.
     */
    private boolean onChangeViewModelPasswordReinput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordReinput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: when nameFirst is set, this marks 0x4; the next pass sees dirtyFlags 0x4, which
     * meets only the 0x604 mask, so just the nameFirst read and setValueFirst on editName run, and
     * the 0x400 setup and every other field are skipped.
     */
    private boolean onChangeViewModelNameFirst(androidx.databinding.ObservableField<java.lang.String> ViewModelNameFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, the birthday bit, which drives the setText on textDate under the 0x608 mask.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so the 0x610 blocks re-read phoneNumber and refresh editPhoneNumber.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20; the 0x620 mask then updates only the second half of editNameKana.
     */
    private boolean onChangeViewModelNameKanaSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelNameKanaSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, read by the 0x640 mask, which refreshes editPassword without touching the
     * re-entry field.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80; the 0x680 mask then updates only the first half of editNameKana.
     */
    private boolean onChangeViewModelNameKanaFirst(androidx.databinding.ObservableField<java.lang.String> ViewModelNameKanaFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, the member number bit; 0x700 is that bit together with 0x200 and 0x400.
     */
    private boolean onChangeViewModelMemberNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view model field has its own mask that combines its bit with 0x200 and 0x400, so a
     * single field change refreshes only that field's views, while a new view model or
     * invalidateAll refreshes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameSecond = null;
        java.lang.String viewModelPasswordReinput = null;
        java.lang.String viewModelNameFirst = null;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelNameKanaSecond = null;
        // mViewModel is read once into a local so every block in this pass works on the same
        // object even if setViewModel runs meanwhile.
        jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelNameKanaFirst = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameSecondgetNameSecond = null;
        java.lang.String viewModelMemberNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordReinputgetPasswordReinput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameFirstgetNameFirst = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdaygetBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumbergetPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameKanaSecondgetNameKanaSecond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordgetPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameKanaFirstgetNameKanaFirst = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumbergetMemberNumber = null;

        // 0x7ff covers all eleven bits in use; with none of them set no field is read, and the
        // later checks all fail as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // If viewModel is null the getter is skipped, so null is registered under id 0, which
            // drops any observer on an earlier view model's field, and null is what setValueSecond
            // later receives.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameSecond
                        viewModelNameSecondgetNameSecond = viewModel.getNameSecond();
                    }
                    // Registration comes before get() so the field whose value is about to be
                    // shown is the one being observed; its later changes return through
                    // onFieldChange with local id 0.
                    updateRegistration(0, viewModelNameSecondgetNameSecond);


                    // A view model may return a null field; then the local value stays null rather
                    // than the call throwing.
                    if (viewModelNameSecondgetNameSecond != null) {
                        // read viewModel.nameSecond.get()
                        viewModelNameSecond = viewModelNameSecondgetNameSecond.get();
                    }
            }
            // Same read, register, get sequence for passwordReinput under local id 1; the value
            // read here is pushed to editPasswordReinput at the 0x602 check below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordReinput
                        viewModelPasswordReinputgetPasswordReinput = viewModel.getPasswordReinput();
                    }
                    updateRegistration(1, viewModelPasswordReinputgetPasswordReinput);


                    if (viewModelPasswordReinputgetPasswordReinput != null) {
                        // read viewModel.passwordReinput.get()
                        viewModelPasswordReinput = viewModelPasswordReinputgetPasswordReinput.get();
                    }
            }
            // nameFirst uses local id 2 and feeds the first half of editName through
            // setValueFirst.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameFirst
                        viewModelNameFirstgetNameFirst = viewModel.getNameFirst();
                    }
                    updateRegistration(2, viewModelNameFirstgetNameFirst);


                    if (viewModelNameFirstgetNameFirst != null) {
                        // read viewModel.nameFirst.get()
                        viewModelNameFirst = viewModelNameFirstgetNameFirst.get();
                    }
            }
            // birthday uses local id 3; its value goes to textDate through
            // TextViewBindingAdapter.setText rather than a custom view helper.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthdaygetBirthday = viewModel.getBirthday();
                    }
                    updateRegistration(3, viewModelBirthdaygetBirthday);


                    if (viewModelBirthdaygetBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthday = viewModelBirthdaygetBirthday.get();
                    }
            }
            // phoneNumber uses local id 4 and feeds editPhoneNumber.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumbergetPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(4, viewModelPhoneNumbergetPhoneNumber);


                    if (viewModelPhoneNumbergetPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumber = viewModelPhoneNumbergetPhoneNumber.get();
                    }
            }
            // nameKanaSecond uses local id 5 and feeds the second half of editNameKana.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameKanaSecond
                        viewModelNameKanaSecondgetNameKanaSecond = viewModel.getNameKanaSecond();
                    }
                    updateRegistration(5, viewModelNameKanaSecondgetNameKanaSecond);


                    if (viewModelNameKanaSecondgetNameKanaSecond != null) {
                        // read viewModel.nameKanaSecond.get()
                        viewModelNameKanaSecond = viewModelNameKanaSecondgetNameKanaSecond.get();
                    }
            }
            // password uses local id 6; its value goes only to editPassword.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordgetPassword = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelPasswordgetPassword);


                    if (viewModelPasswordgetPassword != null) {
                        // read viewModel.password.get()
                        viewModelPassword = viewModelPasswordgetPassword.get();
                    }
            }
            // nameKanaFirst uses local id 7 and feeds the first half of editNameKana.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameKanaFirst
                        viewModelNameKanaFirstgetNameKanaFirst = viewModel.getNameKanaFirst();
                    }
                    updateRegistration(7, viewModelNameKanaFirstgetNameKanaFirst);


                    if (viewModelNameKanaFirstgetNameKanaFirst != null) {
                        // read viewModel.nameKanaFirst.get()
                        viewModelNameKanaFirst = viewModelNameKanaFirstgetNameKanaFirst.get();
                    }
            }
            // memberNumber uses local id 8, the highest of the 9 ids declared to the parent
            // constructor.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberNumber
                        viewModelMemberNumbergetMemberNumber = viewModel.getMemberNumber();
                    }
                    updateRegistration(8, viewModelMemberNumbergetMemberNumber);


                    if (viewModelMemberNumbergetMemberNumber != null) {
                        // read viewModel.memberNumber.get()
                        viewModelMemberNumber = viewModelMemberNumbergetMemberNumber.get();
                    }
            }
        }
        // Runs only when the setup bit is set, which happens on construction and after any later
        // invalidateAll. The values here come from resources and the listener fields, not from the
        // view model, so a field change or a new view model alone never repeats this block.
        if ((dirtyFlags & 0x400L) != 0) {
            // Each of the six CommonEditText and CommonEditText2Items fields gets FOCUSOUT
            // confirmation timing here, and each gets its inverse listener so user edits reach the
            // view model.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editMemberNumber, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editMemberNumber, (androidx.databinding.InverseBindingListener)editMemberNumbervalueAttrChanged);
            // Lengths and ems widths are read from integer resources each time this block runs, so
            // changing a limit needs only the resource value.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.member_number_max_length));
            // Input type code 2 is shared with editPhoneNumber, while both password fields pass
            // 129.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editMemberNumber, 2);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editMemberNumber, this.editMemberNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
            // All six edit fields are marked required; only textDate, which is a plain TextView,
            // is not handled by these helpers.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editMemberNumber, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e16_edit_member_number_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDescription(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e16_edit_member_number_description));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editMemberNumber, this.editMemberNumber.getResources().getString(R.string.e16_edit_member_number_hint));
            // The two-part name view gets one inverse listener per half, so editing the first half
            // writes nameFirst and editing the second half writes nameSecond.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueFirstInverseBindingListener(this.editName, (androidx.databinding.InverseBindingListener)editNamevalueFirstAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueSecondInverseBindingListener(this.editName, (androidx.databinding.InverseBindingListener)editNamevalueSecondAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setOnFocusChangeListener(this.editName, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.showRequired(this.editName, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setTitle(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_title));
            // Long-click is turned off for the name, kana and phone fields; the two password
            // fields use setCanCopy(false) instead, and the member number field gets neither call.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.longClickable(this.editName, false);
            // The per-half labels, hints and description all come from e16 string resources,
            // looked up through the view's own resources.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueNameFirst(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_title_first));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueNameSecond(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_title_second));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setHintFirst(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_hint_first));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setHintSecond(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_hint_second));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setDescription(this.editName, this.editName.getResources().getString(R.string.e16_edit_name_description));
            // The kana view mirrors editName: separate inverse listeners write nameKanaFirst and
            // nameKanaSecond.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueFirstInverseBindingListener(this.editNameKana, (androidx.databinding.InverseBindingListener)editNameKanavalueFirstAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueSecondInverseBindingListener(this.editNameKana, (androidx.databinding.InverseBindingListener)editNameKanavalueSecondAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setOnFocusChangeListener(this.editNameKana, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.showRequired(this.editNameKana, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.longClickable(this.editNameKana, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setTitle(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueNameFirst(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_title_first));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueNameSecond(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_title_second));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setHintFirst(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_hint_first));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setHintSecond(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_hint_second));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setDescription(this.editNameKana, this.editNameKana.getResources().getString(R.string.e16_edit_name_kana_description));
            // editPassword and editPasswordReinput share the input type, the password_max_length
            // limit, the visibility-off drawable and the copy block; only editPassword gets a
            // description.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editPassword, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPassword, this.editPassword.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPassword, (androidx.databinding.InverseBindingListener)editPasswordvalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPassword, 129);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPassword, this.editPassword.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPassword, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPassword, this.editPassword.getResources().getString(R.string.common_password_input_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDescription(this.editPassword, this.editPassword.getResources().getString(R.string.common_password_input_description));
            // The drawable is loaded through AppCompatResources with the view's own context, so it
            // resolves against that context's theme.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(editPassword.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPassword, false);
            // The re-entry field repeats the password setup but writes back to passwordReinput
            // through its own listener, so the two values are stored separately in the view model.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editPasswordReinput, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPasswordReinput, this.editPasswordReinput.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPasswordReinput, (androidx.databinding.InverseBindingListener)editPasswordReinputvalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPasswordReinput, 129);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPasswordReinput, this.editPasswordReinput.getResources().getInteger(R.integer.password_max_length));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPasswordReinput, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPasswordReinput, this.editPasswordReinput.getResources().getString(R.string.common_password_re_input_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setDrawableRight(this.editPasswordReinput, androidx.appcompat.content.res.AppCompatResources.getDrawable(editPasswordReinput.getContext(), R.drawable.icon_password_visibility_off));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setCanCopy(this.editPasswordReinput, false);
            // The phone field takes its length limit from phone_number_max_e16 rather than a
            // shared limit resource.
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnFocusChangeListener(this.editPhoneNumber, jp.or.tormetra.digitalmembercard.common.view.CommonEditText.ConfirmationTimingType.FOCUSOUT);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInverseBindingListener(this.editPhoneNumber, (androidx.databinding.InverseBindingListener)editPhoneNumbervalueAttrChanged);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setInputType(this.editPhoneNumber, 2);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setEms(this.editPhoneNumber, this.editPhoneNumber.getResources().getInteger(R.integer.common_edit_text_default_ems));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.showRequired(this.editPhoneNumber, true);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.longClickable(this.editPhoneNumber, false);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setTitle(this.editPhoneNumber, this.editPhoneNumber.getResources().getString(R.string.e16_edit_phone_number_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setMaxLength(this.editPhoneNumber, this.editPhoneNumber.getResources().getInteger(R.integer.phone_number_max_e16));
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setHint(this.editPhoneNumber, this.editPhoneNumber.getResources().getString(R.string.e16_edit_phone_number_hint));
            // The header and both headlines get fixed string resources; none of them is bound to a
            // view model field.
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e16_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineInputPassword, this.headlineInputPassword.getResources().getString(R.string.e16_headline_input_password));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlineReregisterPassword, this.headlineReregisterPassword.getResources().getString(R.string.e16_headline_reregister_password));
            // textDate is a plain TextView, so its hint and watcher go through the standard
            // setters and TextViewBindingAdapter instead of the project's view helpers.
            this.textDate.setHint(this.textDate.getResources().getString(R.string.e16_edit_birthday_value));
            // The before, on and after callbacks are all null and only the inverse listener is
            // supplied, so a text change in textDate is written back into viewModel.birthday.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textDateandroidTextAttrChanged);
        }
        // Member number is pushed when its own bit, the view model bit or the setup bit is set;
        // the value is null whenever the view model or its memberNumber field is null.
        if ((dirtyFlags & 0x700L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editMemberNumber, viewModelMemberNumber);
        }
        // Whenever the view model changes or a full refresh runs, all six edit fields get the
        // current view model as their input listener; with a null view model each setter receives
        // null.
        if ((dirtyFlags & 0x600L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editMemberNumber, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setOnInputtingListener(this.editName, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setOnInputtingListener(this.editNameKana, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPassword, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPasswordReinput, viewModel);
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setOnInputtingListener(this.editPhoneNumber, viewModel);
        }
        // The name halves are set under separate masks, so a change to nameFirst does not rewrite
        // the second half of editName.
        if ((dirtyFlags & 0x604L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueFirst(this.editName, viewModelNameFirst);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueSecond(this.editName, viewModelNameSecond);
        }
        // Same split for editNameKana: 0x680 updates the first half, 0x620 below the second.
        if ((dirtyFlags & 0x680L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueFirst(this.editNameKana, viewModelNameKanaFirst);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.setValueSecond(this.editNameKana, viewModelNameKanaSecond);
        }
        // With mask 0x640 a change to password refreshes editPassword only; the re-entry field
        // waits for its own bit 0x2.
        if ((dirtyFlags & 0x640L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPasswordReinput, viewModelPasswordReinput);
        }
        // editPhoneNumber follows bit 0x10 together with the view model and setup bits.
        if ((dirtyFlags & 0x610L) != 0) {
            jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.setValue(this.editPhoneNumber, viewModelPhoneNumber);
        }
        // birthday reaches textDate through the standard adapter, which in turn fires the watcher
        // set up in the 0x400 block.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelBirthday);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener editMemberNumbervalueAttrChanged = new InverseBindingListener() {
        // Reads the member number view's current value and stores it in viewModel.memberNumber; if
        // the view model or that field is null the edit is dropped. When set() notifies,
        // onFieldChange receives local id 8, bit 0x100 is marked and a later pass pushes the
        // stored value back into editMemberNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.memberNumber.get()
            //         is viewModel.memberNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editMemberNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.memberNumber != null
            boolean viewModelMemberNumberJavaLangObjectNull = false;
            // viewModel.memberNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMemberNumbergetMemberNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemberNumbergetMemberNumber = viewModel.getMemberNumber();

                viewModelMemberNumberJavaLangObjectNull = (viewModelMemberNumbergetMemberNumber) != (null);
                if (viewModelMemberNumberJavaLangObjectNull) {




                    viewModelMemberNumbergetMemberNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the first half of editName into viewModel.nameFirst; a notifying set() comes back as
     * local id 2 and bit 0x4.
     */
    private InverseBindingListener editNamevalueFirstAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameFirst.get()
            //         is viewModel.nameFirst.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.getValueFirst(editName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.nameFirst != null
            boolean viewModelNameFirstJavaLangObjectNull = false;
            // viewModel.nameFirst
            androidx.databinding.ObservableField<java.lang.String> viewModelNameFirstgetNameFirst = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameFirstgetNameFirst = viewModel.getNameFirst();

                viewModelNameFirstJavaLangObjectNull = (viewModelNameFirstgetNameFirst) != (null);
                if (viewModelNameFirstJavaLangObjectNull) {




                    viewModelNameFirstgetNameFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the second half of editName into viewModel.nameSecond; the return path is local id 0
     * and bit 0x1.
     */
    private InverseBindingListener editNamevalueSecondAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameSecond.get()
            //         is viewModel.nameSecond.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.getValueSecond(editName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.nameSecond != null
            boolean viewModelNameSecondJavaLangObjectNull = false;
            // viewModel.nameSecond
            androidx.databinding.ObservableField<java.lang.String> viewModelNameSecondgetNameSecond = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameSecondgetNameSecond = viewModel.getNameSecond();

                viewModelNameSecondJavaLangObjectNull = (viewModelNameSecondgetNameSecond) != (null);
                if (viewModelNameSecondJavaLangObjectNull) {




                    viewModelNameSecondgetNameSecond.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the first half of editNameKana into viewModel.nameKanaFirst, returning through local
     * id 7 and bit 0x80.
     */
    private InverseBindingListener editNameKanavalueFirstAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameKanaFirst.get()
            //         is viewModel.nameKanaFirst.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.getValueFirst(editNameKana);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.nameKanaFirst != null
            boolean viewModelNameKanaFirstJavaLangObjectNull = false;
            // viewModel.nameKanaFirst
            androidx.databinding.ObservableField<java.lang.String> viewModelNameKanaFirstgetNameKanaFirst = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameKanaFirstgetNameKanaFirst = viewModel.getNameKanaFirst();

                viewModelNameKanaFirstJavaLangObjectNull = (viewModelNameKanaFirstgetNameKanaFirst) != (null);
                if (viewModelNameKanaFirstJavaLangObjectNull) {




                    viewModelNameKanaFirstgetNameKanaFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the second half of editNameKana into viewModel.nameKanaSecond, returning through
     * local id 5 and bit 0x20. With no view model the typed text stays only in the view.
     */
    private InverseBindingListener editNameKanavalueSecondAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameKanaSecond.get()
            //         is viewModel.nameKanaSecond.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditText2ItemsKt.getValueSecond(editNameKana);
            // localize variables for thread safety
            // viewModel.nameKanaSecond != null
            boolean viewModelNameKanaSecondJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.nameKanaSecond
            androidx.databinding.ObservableField<java.lang.String> viewModelNameKanaSecondgetNameKanaSecond = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameKanaSecondgetNameKanaSecond = viewModel.getNameKanaSecond();

                viewModelNameKanaSecondJavaLangObjectNull = (viewModelNameKanaSecondgetNameKanaSecond) != (null);
                if (viewModelNameKanaSecondJavaLangObjectNull) {




                    viewModelNameKanaSecondgetNameKanaSecond.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores editPassword's value into viewModel.password, returning through local id 6 and bit
     * 0x40; passwordReinput is never touched here.
     */
    private InverseBindingListener editPasswordvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordgetPassword = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordgetPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPasswordgetPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPasswordgetPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores editPasswordReinput's value into viewModel.passwordReinput, returning through local
     * id 1 and bit 0x2.
     */
    private InverseBindingListener editPasswordReinputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordReinput.get()
            //         is viewModel.passwordReinput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPasswordReinput);
            // localize variables for thread safety
            // viewModel.passwordReinput != null
            boolean viewModelPasswordReinputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordReinput
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordReinputgetPasswordReinput = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordReinputgetPasswordReinput = viewModel.getPasswordReinput();

                viewModelPasswordReinputJavaLangObjectNull = (viewModelPasswordReinputgetPasswordReinput) != (null);
                if (viewModelPasswordReinputJavaLangObjectNull) {




                    viewModelPasswordReinputgetPasswordReinput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores editPhoneNumber's value into viewModel.phoneNumber, returning through local id 4 and
     * bit 0x10.
     */
    private InverseBindingListener editPhoneNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jp.or.tormetra.digitalmembercard.common.view.CommonEditTextKt.getValue(editPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumbergetPhoneNumber = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumbergetPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumbergetPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumbergetPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the text watcher on textDate; takes its text through
     * TextViewBindingAdapter.getTextString and stores it in viewModel.birthday, returning through
     * local id 3 and bit 0x8. Any null along the view model path drops the value.
     */
    private InverseBindingListener textDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdaygetBirthday = null;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel
            jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdaygetBirthday = viewModel.getBirthday();

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthdaygetBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {




                    viewModelBirthdaygetBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameSecond
        flag 1 (0x2L): viewModel.passwordReinput
        flag 2 (0x4L): viewModel.nameFirst
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel.nameKanaSecond
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.nameKanaFirst
        flag 8 (0x100L): viewModel.memberNumber
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
