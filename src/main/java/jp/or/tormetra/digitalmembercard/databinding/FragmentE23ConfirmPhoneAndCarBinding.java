/*
 * Declares the typed binding for the phone-and-car confirmation layout. It holds final references
 * to the headlines, buttons, progress bar, header and included table and button templates. It also
 * holds a bindable view model slot that the concrete subclass fills through setViewModel. Static
 * inflate and bind overloads create or attach the binding for the
 * fragment_e23_confirm_phone_and_car layout, using the default component when none is given.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E23ConfirmPhoneAndCarViewModel;

public abstract class FragmentE23ConfirmPhoneAndCarBinding extends ViewDataBinding {

    /**
     * Included table layouts are kept as their own binding objects, so their inner views are
     * reached through the nested binding rather than directly.
     */
    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23BikeName;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableBinding e23BikeNumber;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23CarBikeName;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateButtonWhiteImageBinding e23CarBtn;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23Color;

    /**
     * A plain View, used only as a divider line; it has no template binding around it.
     */
    @NonNull
    public final View e23Line;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23Maker;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23NameOther;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonButton e23NotLoginSettingBtn;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableBinding e23Phone;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateButtonWhiteImageBinding e23PhoneBtn;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableBinding e23Plate;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section1;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section2;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section3;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonButton e23SettingBtn;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding e23Type;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.databinding.TemplateTableBinding e23Weight;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;

    /**
     * The ConstraintLayout that groups the information rows. The subclass clears its tag after
     * lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar progress;

    @Bindable
    protected E23ConfirmPhoneAndCarViewModel mViewModel;

    /**
     * Takes the views and nested bindings in the fixed order the subclass passes them.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentE23ConfirmPhoneAndCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TemplateTableUnderlineBinding e23BikeName, TemplateTableBinding e23BikeNumber,
        TemplateTableUnderlineBinding e23CarBikeName, TemplateButtonWhiteImageBinding e23CarBtn,
        TemplateTableUnderlineBinding e23Color, View e23Line, TemplateTableUnderlineBinding e23Maker,
        TemplateTableUnderlineBinding e23NameOther,
        jp.or.tormetra.digitalmembercard.common.view.CommonButton e23NotLoginSettingBtn,
        TemplateTableBinding e23Phone, TemplateButtonWhiteImageBinding e23PhoneBtn,
        TemplateTableBinding e23Plate,
        jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section1,
        jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section2,
        jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView e23Section3,
        jp.or.tormetra.digitalmembercard.common.view.CommonButton e23SettingBtn,
        TemplateTableUnderlineBinding e23Type, TemplateTableBinding e23Weight,
        jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header,
        androidx.constraintlayout.widget.ConstraintLayout layoutInfo,
        jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar progress) {
        // The super constructor must run first so the base class holds the root and component
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.e23BikeName = e23BikeName;
        this.e23BikeNumber = e23BikeNumber;
        this.e23CarBikeName = e23CarBikeName;
        this.e23CarBtn = e23CarBtn;
        this.e23Color = e23Color;
        this.e23Line = e23Line;
        this.e23Maker = e23Maker;
        this.e23NameOther = e23NameOther;
        this.e23NotLoginSettingBtn = e23NotLoginSettingBtn;
        this.e23Phone = e23Phone;
        this.e23PhoneBtn = e23PhoneBtn;
        this.e23Plate = e23Plate;
        this.e23Section1 = e23Section1;
        this.e23Section2 = e23Section2;
        this.e23Section3 = e23Section3;
        this.e23SettingBtn = e23SettingBtn;
        this.e23Type = e23Type;
        this.e23Weight = e23Weight;
        this.header = header;
        this.layoutInfo = layoutInfo;
        this.progress = progress;
    }

    /**
     * Abstract so that the subclass decides whether setting the model also marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable E23ConfirmPhoneAndCarViewModel viewModel);

    @Nullable
    public E23ConfirmPhoneAndCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentE23ConfirmPhoneAndCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE23ConfirmPhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentE23ConfirmPhoneAndCarBinding>inflateInternal(inflater, R.layout.fragment_e23_confirm_phone_and_car, null, false, component);
    }

    @NonNull
    public static FragmentE23ConfirmPhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root as the parent for layout parameters. The view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE23ConfirmPhoneAndCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentE23ConfirmPhoneAndCarBinding>inflateInternal(inflater, R.layout.fragment_e23_confirm_phone_and_car, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentE23ConfirmPhoneAndCarBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one. The view must come from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE23ConfirmPhoneAndCarBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding class for the layout ID, and the cast narrows the
        // result to this type.
        return (FragmentE23ConfirmPhoneAndCarBinding)bind(component, view, R.layout.fragment_e23_confirm_phone_and_car);
    }
}
