/*
 * Binds the fragment_e17_password_retransmission4 layout. It finds the views once in the
 * constructor, then on the first rebind writes fixed strings into the header and headline and a
 * blue color and label into the submit button. There are no variables and no observed fields, so
 * the single dirty bit set by invalidateAll is the only thing that makes executeBindings do work.
 * executeBindings consumes that bit under the object's lock.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

public class FragmentE17PasswordRetransmission4BindingImpl extends FragmentE17PasswordRetransmission4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This text view carries no binding tag, so mapBindings finds it by its id and stores it
        // at index 4. The other slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.e17_complete_reset, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentE17PasswordRetransmission4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of five slots. The private
        // constructor then casts each slot to its view type, in the order the base constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentE17PasswordRetransmission4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.or.tormetra.digitalmembercard.common.view.CommonButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView) bindings[1]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView) bindings[2]
            );
        // Clears the lookup tags on the views that were found by tag. e17CompleteReset was found
        // by id, so it is left alone.
        this.buttonSubmit.setTag(null);
        this.header.setTag(null);
        this.headlinePasswordRetransmission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so that a later bind() on the same root can find
        // it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call narrows it to 0x1
        // and schedules the pass that applies the static strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit that exists here. Setting it under the lock lets executeBindings
        // read and clear it as one step.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no layout variables, so the id is ignored and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A request made while binding
            // then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The strings are looked up from each view's own resources at bind time. A
            // configuration change therefore picks up the current locale on the next full
            // invalidate.
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setColor(this.buttonSubmit, jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType.BLUE);
            jp.or.tormetra.digitalmembercard.common.view.CommonButtonKt.setText(this.buttonSubmit, this.buttonSubmit.getResources().getString(R.string.e17_go_to_login_btn));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeaderViewKt.setText(this.header, this.header.getResources().getString(R.string.e17_title));
            jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineViewKt.setText(this.headlinePasswordRetransmission, this.headlinePasswordRetransmission.getResources().getString(R.string.e17_headline_password_retransmission));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
