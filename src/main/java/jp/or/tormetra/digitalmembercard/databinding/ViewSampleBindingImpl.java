/*
 * Implements ViewSampleBinding by recording in a bit mask which values changed and pushing only
 * those into the views. Each setter stores its value, sets its bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the mask and
 * updates the title text and the edit text's text, enabled state and hint as the bits demand. The
 * full-invalidate bit also installs a text watcher whose inverse listener copies user edits back
 * through setValue, so typing updates mValue and marks it dirty again.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ViewSampleBindingImpl extends ViewSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array, with the root at index 0, the title at 1
        // and the edit text at 2; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.JAFtitle.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers a full pass because every test in executeBindings
                // includes it; for example 0x10 & 0x12 is nonzero, so the title is set as well.
                mDirtyFlags = 0x10L;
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

    /**
     * Maps variable ids to setters using the same ids the setters pass to notifyPropertyChanged;
     * an unknown id returns false, and a null for id 1 throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCanEdit((boolean) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanEdit(boolean CanEdit) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mCanEdit = CanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canEdit = this.mCanEdit;
        java.lang.String title = this.mTitle;
        java.lang.String value = this.mValue;
        java.lang.String hint = this.mHint;
        // Each mask pairs a value's own bit with 0x10; for example, after setValue alone the mask
        // is 0x4, 0x4 & 0x14 is nonzero, and of the views only the edit text's text is updated.
        long dirtyFlags_canEdit = dirtyFlags & 0x11L;
        long dirtyFlags_value = dirtyFlags & 0x14L;
        long dirtyFlags_hint = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JAFtitle, title);
        }
        if (dirtyFlags_value != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, value);
        }
        if (dirtyFlags_canEdit != 0) {
            this.editText.setEnabled(canEdit);
        }
        if (dirtyFlags_hint != 0) {
            this.editText.setHint(hint);
        }
        // The watcher is attached only on a full pass; it forwards text changes to
        // editTextandroidTextAttrChanged and has no before, on or after callbacks of its own.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mValue
            //         is mValue = TextViewBindingAdapter.getTextString(editText)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            java.lang.String mValueOldValue = mValue;
            // binding instance != null
            boolean bindingJavaLangObjectNull = false;



            bindingJavaLangObjectNull = (ViewSampleBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {




                // setValue marks the value dirty and requests a rebind, so the next pass writes
                // this same text back into editText.
                ViewSampleBindingImpl.this.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canEdit
        flag 1 (0x2L): title
        flag 2 (0x4L): value
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
    flag mapping end*/
}
