/*
 * Declares the data-binding type for the template_e55_license_content layout: one TextView plus a
 * bindable License variable. A concrete subclass implements setLicense and fills the text view.
 * The static inflate and bind methods all route through ViewDataBinding, using either the default
 * DataBindingComponent or an explicit one.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.fragment.License;

public abstract class TemplateE55LicenseContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setLicense and read through getLicense. It stays null until a
   * license is set.
   */
  @Bindable
  protected License mLicense;

  protected TemplateE55LicenseContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    return mLicense;
  }

  @NonNull
  public static TemplateE55LicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding built for it, typed as this class.
    return ViewDataBinding.<TemplateE55LicenseContentBinding>inflateInternal(inflater, R.layout.template_e55_license_content, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateE55LicenseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, matching the one-argument inflate.
    return ViewDataBinding.<TemplateE55LicenseContentBinding>inflateInternal(inflater, R.layout.template_e55_license_content, null, false, component);
  }

  public static TemplateE55LicenseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateE55LicenseContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from template_e55_license_content, the layout id passed
    // to ViewDataBinding.bind.
    return (TemplateE55LicenseContentBinding)bind(component, view, R.layout.template_e55_license_content);
  }
}
