/*
 * Binds the settings and help screen, whose layout declares no variables and observes nothing. The
 * constructor fills 47 view slots through mapBindings, hands them to the base class and calls
 * invalidateAll. That call sets the only dirty bit, so the next executeBindings writes the header
 * title and four section headings from string resources once. Later passes find no bit set and do
 * nothing until invalidateAll runs again.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE35SettingAndHelpBindingImpl extends FragmentE35SettingAndHelpBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 through 46 are found by view id through this table. Slots 0 through 5 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.e35_login_btn, 7);
        sViewsWithIds.put(R.id.e35_login_icon, 8);
        sViewsWithIds.put(R.id.e35_login, 9);
        sViewsWithIds.put(R.id.e35_setting_member, 10);
        sViewsWithIds.put(R.id.e35_setting_member_icon, 11);
        sViewsWithIds.put(R.id.e35_line1, 12);
        sViewsWithIds.put(R.id.e35_setting_continue, 13);
        sViewsWithIds.put(R.id.e35_setting_continue_icon, 14);
        sViewsWithIds.put(R.id.e35_line2, 15);
        sViewsWithIds.put(R.id.e35_setting_password, 16);
        sViewsWithIds.put(R.id.e35_setting_password_icon, 17);
        sViewsWithIds.put(R.id.e35_line3, 18);
        sViewsWithIds.put(R.id.e35_setting_car, 19);
        sViewsWithIds.put(R.id.e35_setting_car_icon, 20);
        sViewsWithIds.put(R.id.e35_line4, 21);
        sViewsWithIds.put(R.id.e35_setting_tel, 22);
        sViewsWithIds.put(R.id.e35_line5, 23);
        sViewsWithIds.put(R.id.e35_line6, 24);
        sViewsWithIds.put(R.id.e35_setting_passcode, 25);
        sViewsWithIds.put(R.id.e35_line7, 26);
        sViewsWithIds.put(R.id.e35_setting_push, 27);
        sViewsWithIds.put(R.id.e35_line8, 28);
        sViewsWithIds.put(R.id.e35_other_term, 29);
        sViewsWithIds.put(R.id.e35_line9, 30);
        sViewsWithIds.put(R.id.e35_other_privacy, 31);
        sViewsWithIds.put(R.id.e35_line10, 32);
        sViewsWithIds.put(R.id.e35_other_app, 33);
        sViewsWithIds.put(R.id.e35_line11, 34);
        sViewsWithIds.put(R.id.e35_help_jaf, 35);
        sViewsWithIds.put(R.id.e35_line12, 36);
        sViewsWithIds.put(R.id.e35_help_faq, 37);
        sViewsWithIds.put(R.id.e35_line13, 38);
        sViewsWithIds.put(R.id.e35_help_fee, 39);
        sViewsWithIds.put(R.id.e35_line14, 40);
        sViewsWithIds.put(R.id.e35_help_support, 41);
        sViewsWithIds.put(R.id.e35_line15, 42);
        sViewsWithIds.put(R.id.e35_help_inquiry, 43);
        sViewsWithIds.put(R.id.e35_line16, 44);
        sViewsWithIds.put(R.id.e35_confirm_user, 45);
        sViewsWithIds.put(R.id.e35_logout, 46);
    }

    public FragmentE35SettingAndHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 47 must exceed the highest slot, 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentE35SettingAndHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The casts follow the base constructor's
        // parameter order; for example, the first argument is bindings[45] for e35ConfirmUser,
        // while bindings[0], the root, is the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[3]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Clears the binding tags on the six views located through them (slots 0 through 5).
        this.e35FragmentMainContents.setTag(null);
        this.e35Section1.setTag(null);
        this.e35Section2.setTag(null);
        this.e35Section3.setTag(null);
        this.e35Section4.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first binding pass writes the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it always means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between an invalidation and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for
        // every id and argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets an invalidateAll that arrives during binding
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass this check fails, so repeated executeBindings calls make no view
        // updates.
        if ((dirtyFlags & 0x1L) != 0) {

            // Strings are looked up through each view's resources at binding time, so they match
            // the configuration active when invalidateAll last ran.
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e35Section1, this.e35Section1.getResources().getString(R.string.e35_section1));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e35Section2, this.e35Section2.getResources().getString(R.string.e35_section2));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e35Section3, this.e35Section3.getResources().getString(R.string.e35_section3));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.e35Section4, this.e35Section4.getResources().getString(R.string.e35_section4));
            // The header title is set in the same pass as the section headings.
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e35_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
