/*
 * Binds a card view model and a few listener and flag variables onto a ConstraintLayout card made
 * of text, image and overlay views. Setters and observable callbacks only OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits in
 * one step and rewrites only the views whose inputs changed. Each observable read from the model
 * is registered under a fixed slot, so its later changes come back through onFieldChange with that
 * slot and set the matching bit. The constructor's invalidateAll call makes the first pass fill
 * every view.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.tormetra.digitalmembercard.R;

/**
 * Concrete binding for the coupon card layout. The named views it writes (discountName, icon,
 * image and so on) are the superclass fields filled by the super call in the private constructor.
 */
public class CouponCardBindingImpl extends CouponCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expression to binding indices 13 to 17,
        // so mapBindings places them in the array and the superclass receives them alongside the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_content, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.label_info, 15);
        sViewsWithIds.put(R.id.discount_info, 16);
        sViewsWithIds.put(R.id.coupon_progress, 17);
    }
    /**
     * Binding indices 0, 3, 4, 5, 11 and 12 are kept here rather than in the superclass. Views 3,
     * 11 and 12 follow isExpired, 4 follows isSummary, and 5 takes the registration click listener
     * and the clip visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public CouponCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-entry array, one slot per binding index
        // 0 to 17. The private constructor then casts those entries to typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CouponCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, matching slots 0 to 6 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (jp.or.tormetra.coupon.view.FloatLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (jp.or.tormetra.coupon.view.CouponImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (jp.or.tormetra.coupon.view.FloatLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tag that mapBindings used to locate each view. The root is then tagged
        // through setRootTag so the binding can be found from its root view.
        this.discountName.setTag(null);
        this.discountSummary.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the invalidateAll bit, so the first
        // executeBindings runs every branch once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested against the stored
                // flags, so this bit alone forces a full refresh and any other pending bits add
                // nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and an id this layout does not use returns false so the
        // caller can tell the value was ignored. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((jp.or.tormetra.coupon.viewmodel.CardViewModel) variable);
        }
        else if (5 == variableId) {
            setIsWhiteBack((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setOnClickRegistration((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setEnableClip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.or.tormetra.coupon.viewmodel.CardViewModel Model) {
        // Setting the model raises flag 0x80, which every model-derived mask contains, so each
        // model field is re-read, re-registered to the new observable and re-applied on the next
        // pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that property id 7 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsWhiteBack(@Nullable java.lang.Boolean isWhiteBack) {
        this.mIsWhiteBack = isWhiteBack;
    }
    @Override
    public void setOnClickRegistration(@Nullable android.view.View.OnClickListener OnClickRegistration) {
        this.mOnClickRegistration = OnClickRegistration;
        synchronized(this) {
            // Flag 0x200 appears only in mask 0x1200, so a new registration listener updates
            // mboundView5's listener and nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 0x400 is inside the isExpired mask 0x1488 because the image's click listener
            // depends on both onClick and the expired state.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEnableClip(@Nullable java.lang.Boolean EnableClip) {
        this.mEnableClip = EnableClip;
        synchronized(this) {
            // Flag 0x800 feeds only the enableClip block and the mboundView5 visibility write.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable: 0
        // discountSummary, 1 isCoupon, 2 isSummary, 3 isExpired, 4 name, 5 discountName, 6
        // distance. Each case raises the matching low flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscountSummary((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelIsCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsSummary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDiscountName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeModelDiscountSummary(androidx.databinding.ObservableField<java.lang.CharSequence> ModelDiscountSummary, int fieldId) {
        // A fieldId of 0 is the whole-value change that ObservableField and ObservableBoolean send
        // from set; other field ids are ignored. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCoupon(androidx.databinding.ObservableBoolean ModelIsCoupon, int fieldId) {
        // Bit 0x2 is only acted on through the 0x1082 block, which then re-reads isCoupon when a
        // model is present.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSummary(androidx.databinding.ObservableBoolean ModelIsSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsExpired(androidx.databinding.ObservableBoolean ModelIsExpired, int fieldId) {
        // Bit 0x8 falls in both the 0x1088 and 0x1488 masks, so an expiry change updates the
        // background color, the overlays and the image click listener together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscountName(androidx.databinding.ObservableField<java.lang.CharSequence> ModelDiscountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDistance(androidx.databinding.ObservableField<java.lang.String> ModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first and then writes them to the views. Each write is
     * guarded by the same mask as the block that produced its value, so untouched defaults are
     * never pushed to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written raises fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one snapshot even if a setter runs
        // in between.
        jp.or.tormetra.coupon.viewmodel.CardViewModel model = mModel;
        android.view.View.OnClickListener onClickRegistration = mOnClickRegistration;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean enableClip = mEnableClip;
        int colorBackgroundImageContainer = 0;
        java.lang.CharSequence modelDiscountSummaryGet = null;
        boolean modelDiscountSummaryNotNull = false;
        int modelDiscountSummaryVisibility = 0;
        boolean modelEqualsNull = false;
        boolean modelIsSummaryGet = false;
        int modelIsSummaryVisibility = 0;
        boolean modelIsExpiredGet = false;
        int modelIsExpiredVisibility = 0;
        java.lang.String stringValueModelName = null;
        java.lang.CharSequence modelDiscountNameGet = null;
        boolean modelDiscountNameNotNull = false;
        int modelDiscountNameVisibility = 0;
        java.lang.String modelDistanceGet = null;
        boolean modelDistanceNotNull = false;
        int modelDistanceVisibility = 0;
        boolean enableClipBoolean = false;
        int enableClipVisibility = 0;
        boolean modelIsCouponGet = false;
        android.graphics.drawable.Drawable modelIsCouponDrawable = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        android.view.View.OnClickListener modelIsExpiredOnClick = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelDiscountSummary = null;
        androidx.databinding.ObservableBoolean modelIsSummary = null;
        androidx.databinding.ObservableBoolean modelIsExpired = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelDiscountName = null;
        androidx.databinding.ObservableField<java.lang.String> modelDistance = null;
        androidx.databinding.ObservableBoolean modelIsCoupon = null;

        // 0x14ff covers the model, its seven observable fields, onClick and invalidateAll. When
        // none of these is set, every model read is skipped, for example when only enableClip
        // changed (0x800).
        if ((dirtyFlags & 0x14ffL) != 0) {


            // 0x1081 is invalidateAll, model and discountSummary, so a new model, a new summary
            // value or a full refresh re-reads discountSummary.
            if ((dirtyFlags & 0x1081L) != 0) {

                if (model != null) {
                    // read model.discountSummary
                    modelDiscountSummary = model.getDiscountSummary();
                }
                // Re-registering slot 0 moves the listener onto the current observable, or drops
                // it when the model or field is null, so changes from a replaced model stop
                // reaching this binding.
                updateRegistration(0, modelDiscountSummary);


                // A missing model, a missing field or a null value all leave the text null and the
                // view GONE. Any non-null text makes it VISIBLE.
                if (modelDiscountSummary != null) {
                    // read model.discountSummary.get()
                    modelDiscountSummaryGet = modelDiscountSummary.get();
                }


                    // read model.discountSummary.get() != null
                    modelDiscountSummaryNotNull = (modelDiscountSummaryGet) != (null);
                // Bits above 0x1000 are set only on the local copy and record which branch was
                // taken. Of these, only 0x8000 is tested again later in this pass.
                if((dirtyFlags & 0x1081L) != 0) {
                    if(modelDiscountSummaryNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read model.discountSummary.get() != null ? View.VISIBLE : View.GONE
                    modelDiscountSummaryVisibility = ((modelDiscountSummaryNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isCoupon is not read here. This block only records whether a model exists, setting
            // 0x8000 when it does, and the isCoupon read further down runs only under that bit.
            if ((dirtyFlags & 0x1082L) != 0) {

                    // read model == null
                    modelEqualsNull = (model) == (null);
                if((dirtyFlags & 0x1082L) != 0) {
                    // With no model, 0x8000 stays clear, so isCoupon is neither read nor
                    // registered and the icon receives null.
                    if(modelEqualsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                if (model != null) {
                    // read model.isSummary
                    modelIsSummary = model.isSummary();
                }
                updateRegistration(2, modelIsSummary);


                // A missing model or field counts as false, which makes mboundView4 GONE.
                if (modelIsSummary != null) {
                    // read model.isSummary.get()
                    modelIsSummaryGet = modelIsSummary.get();
                }
                if((dirtyFlags & 0x1084L) != 0) {
                    if(modelIsSummaryGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read model.isSummary.get() ? View.VISIBLE : View.GONE
                    modelIsSummaryVisibility = ((modelIsSummaryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The wider mask adds onClick to the expiry inputs because the image listener needs
            // both, while the inner 0x1088 checks limit the color and overlay work to real expiry,
            // model or full-refresh changes. Example: after only setOnClick the flags are 0x400,
            // so isExpired is re-read to pick the listener, but color and visibility are not
            // recomputed.
            if ((dirtyFlags & 0x1488L) != 0) {

                if (model != null) {
                    // read model.isExpired
                    modelIsExpired = model.isExpired();
                }
                updateRegistration(3, modelIsExpired);


                if (modelIsExpired != null) {
                    // read model.isExpired.get()
                    modelIsExpiredGet = modelIsExpired.get();
                }
                if((dirtyFlags & 0x1088L) != 0) {
                    if(modelIsExpiredGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1488L) != 0) {
                    if(modelIsExpiredGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Expired gives the container the coupon_unavailable_layer color and makes the
                // three overlay views VISIBLE; not expired gives white and GONE. When this check
                // fails the color stays 0, but the write that uses it is skipped under the same
                // mask.
                if((dirtyFlags & 0x1088L) != 0) {
                    // read model.isExpired.get() ? context.getColor(R.color.coupon_unavailable_layer) : context.getColor(R.color.white)
                    colorBackgroundImageContainer = ((modelIsExpiredGet) ? (getColorFromResource(imageContainer, R.color.coupon_unavailable_layer)) : (getColorFromResource(imageContainer, R.color.white)));

                    // read model.isExpired.get() ? View.VISIBLE : View.GONE
                    modelIsExpiredVisibility = ((modelIsExpiredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // A missing model or name passes null text to the name view.
            if ((dirtyFlags & 0x1090L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateRegistration(4, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    stringValueModelName = modelName.get();
                }
            }
            // Same pattern as discountSummary, using slot 5 and flag 0x20: the text and its GONE
            // or VISIBLE state follow whether the value is null.
            if ((dirtyFlags & 0x10a0L) != 0) {

                if (model != null) {
                    // read model.discountName
                    modelDiscountName = model.getDiscountName();
                }
                updateRegistration(5, modelDiscountName);


                if (modelDiscountName != null) {
                    // read model.discountName.get()
                    modelDiscountNameGet = modelDiscountName.get();
                }


                    // read model.discountName.get() != null
                    modelDiscountNameNotNull = (modelDiscountNameGet) != (null);
                if((dirtyFlags & 0x10a0L) != 0) {
                    if(modelDiscountNameNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read model.discountName.get() != null ? View.VISIBLE : View.GONE
                    modelDiscountNameVisibility = ((modelDiscountNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern, using slot 6 and flag 0x40, for the distance text and its visibility.
            if ((dirtyFlags & 0x10c0L) != 0) {

                if (model != null) {
                    // read model.distance
                    modelDistance = model.getDistance();
                }
                updateRegistration(6, modelDistance);


                if (modelDistance != null) {
                    // read model.distance.get()
                    modelDistanceGet = modelDistance.get();
                }


                    // read model.distance.get() != null
                    modelDistanceNotNull = (modelDistanceGet) != (null);
                if((dirtyFlags & 0x10c0L) != 0) {
                    if(modelDistanceNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read model.distance.get() != null ? View.VISIBLE : View.GONE
                    modelDistanceVisibility = ((modelDistanceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Kept outside the model block, so toggling enableClip skips all model reads. safeUnbox
        // turns a null Boolean into false, and false makes mboundView5 INVISIBLE rather than GONE,
        // so it still takes up layout space.
        if ((dirtyFlags & 0x1800L) != 0) {

                // read safeUnbox(enableClip)
                enableClipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enableClip);
            if((dirtyFlags & 0x1800L) != 0) {
                if(enableClipBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read safeUnbox(enableClip) ? View.VISIBLE : View.INVISIBLE
                enableClipVisibility = ((enableClipBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Reached only when the 0x1082 block above found a non-null model and set 0x8000 on the
        // local flags.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (model != null) {
                // read model.isCoupon
                modelIsCoupon = model.isCoupon();
            }
            updateRegistration(1, modelIsCoupon);


            // true selects common_img_19 and false, including a null field, selects common_img_20.
            // Both are loaded from the icon's context through AppCompatResources.
            if (modelIsCoupon != null) {
                // read model.isCoupon.get()
                modelIsCouponGet = modelIsCoupon.get();
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(modelIsCouponGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read model.isCoupon.get() ? context.getDrawable(R.drawable.common_img_19) : context.getDrawable(R.drawable.common_img_20)
                modelIsCouponDrawable = ((modelIsCouponGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.common_img_19)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.common_img_20)));
        }

        // Uses the same mask as the model-existence check, so a null model clears the icon. In
        // that case modelIsCouponDrawable is still null anyway, because the 0x8000 block did not
        // run.
        if ((dirtyFlags & 0x1082L) != 0) {

                // read model == null ? null : model.isCoupon drawable
                iconDrawable = ((modelEqualsNull) ? (null) : (modelIsCouponDrawable));
        }

        // An expired coupon gets a null listener, so taps on the image do not reach onClick.
        // Example: isExpired false and onClick L sets L; isExpired true sets null, whatever
        // onClick is.
        if ((dirtyFlags & 0x1488L) != 0) {

                // read model.isExpired.get() ? null : onClick
                modelIsExpiredOnClick = ((modelIsExpiredGet) ? (null) : (onClick));
        }
        // View writes start here, each under the mask of the block that computed its value.
        if ((dirtyFlags & 0x10a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountName, modelDiscountNameGet);
            this.discountName.setVisibility(modelDiscountNameVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountSummary, modelDiscountSummaryGet);
            this.discountSummary.setVisibility(modelDiscountSummaryVisibility);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, modelDistanceGet);
            this.distance.setVisibility(modelDistanceVisibility);
        }

        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x1488L) != 0) {

            this.image.setOnClickListener(modelIsExpiredOnClick);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // convertColorToDrawable wraps the int color chosen above into a drawable for the
            // container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundImageContainer));
            this.mboundView11.setVisibility(modelIsExpiredVisibility);
            this.mboundView12.setVisibility(modelIsExpiredVisibility);
            this.mboundView3.setVisibility(modelIsExpiredVisibility);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            this.mboundView4.setVisibility(modelIsSummaryVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // Passes the registration listener to mboundView5 as given; a null value clears any
            // earlier listener.
            this.mboundView5.setOnClickListener(onClickRegistration);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView5.setVisibility(enableClipVisibility);
        }
        // Writes the name text read in the 0x1090 block, null when there is no model or no name.
        if ((dirtyFlags & 0x1090L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringValueModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.discountSummary
        flag 1 (0x2L): model.isCoupon
        flag 2 (0x4L): model.isSummary
        flag 3 (0x8L): model.isExpired
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.discountName
        flag 6 (0x40L): model.distance
        flag 7 (0x80L): model
        flag 9 (0x200L): onClickRegistration
        flag 10 (0x400L): onClick
        flag 11 (0x800L): enableClip
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
