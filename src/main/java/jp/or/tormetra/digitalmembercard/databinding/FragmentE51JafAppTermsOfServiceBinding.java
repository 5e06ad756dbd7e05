/*
 * Declares the typed holder for the fragment_e51_jaf_app_terms_of_service layout. Each public
 * final field keeps one view from that layout and is assigned once by the protected constructor.
 * The static methods either inflate the layout into a new binding or attach a binding to a view
 * already inflated from it. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with this layout's id. FragmentE51JafAppTermsOfServiceBindingImpl supplies the views by
 * calling the constructor in parameter order.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class FragmentE51JafAppTermsOfServiceBinding extends ViewDataBinding {
    /**
     * The close control. The subclass finds it by id and binds no value to it.
     */
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonImageView closeButton;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header;
    /**
     * header1 to header11 are the section headings. Fields and parameters run in name-sorted order
     * (header1, header10, header11, header2 and so on), so header10 follows header1, not header9.
     */
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header1;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header10;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header11;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header2;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header3;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header4;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header5;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header6;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header7;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header8;
    @NonNull
    public final jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header9;
    /**
     * text1 to text11 are the body text views, kept in the same name-sorted order as the headings.
     */
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text10;
    @NonNull
    public final android.widget.TextView text11;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView text5;
    @NonNull
    public final android.widget.TextView text6;
    @NonNull
    public final android.widget.TextView text7;
    @NonNull
    public final android.widget.TextView text8;
    @NonNull
    public final android.widget.TextView text9;

    /**
     * Callers must pass the views in exactly this order. Two views of the same type in swapped
     * positions would still compile but fill the wrong fields. _localFieldCount goes to the base
     * class, which uses it to track observable fields.
     */
    protected FragmentE51JafAppTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.or.tormetra.digitalmembercard.common.view.CommonImageView closeButton
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView header
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header1
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header10
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header11
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header2
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header3
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header4
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header5
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header6
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header7
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header8
        , jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView header9
        , android.widget.TextView text1
        , android.widget.TextView text10
        , android.widget.TextView text11
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
        , android.widget.TextView text6
        , android.widget.TextView text7
        , android.widget.TextView text8
        , android.widget.TextView text9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.header = header;
        this.header1 = header1;
        this.header10 = header10;
        this.header11 = header11;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
        this.header5 = header5;
        this.header6 = header6;
        this.header7 = header7;
        this.header8 = header8;
        this.header9 = header9;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    /**
     * Inflates the layout under root. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the resulting binding as this
        // type.
        return ViewDataBinding.<FragmentE51JafAppTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_e51_jaf_app_terms_of_service, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentE51JafAppTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_e51_jaf_app_terms_of_service, null, false, component);
    }
    /**
     * Attaches a binding to a view that was already inflated from this layout.
     */
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentE51JafAppTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout id. The cast assumes the view came from this layout.
        return (FragmentE51JafAppTermsOfServiceBinding)bind(component, view, R.layout.fragment_e51_jaf_app_terms_of_service);
    }
}
