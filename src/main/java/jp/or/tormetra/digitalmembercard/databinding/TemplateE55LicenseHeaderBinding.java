/*
 * Declares the data binding for the template_e55_license_header layout: one TextView and a
 * bindable License variable. A subclass must store the License and apply it through setLicense.
 * Callers get an instance in one of two ways: inflate the layout through an inflate overload, or
 * wrap an already inflated root with bind. Both paths go through ViewDataBinding and use the
 * default binding component unless one is passed in.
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

public abstract class TemplateE55LicenseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Holds the License shown in text; setLicense writes it and getLicense reads it back, so it is
   * null until a value is set.
   */
  @Bindable
  protected License mLicense;

  protected TemplateE55LicenseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations must store the value in mLicense and schedule a rebind so that text shows the
   * new content.
   */
  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    // Only returns the stored value; reading it never starts a rebind.
    return mLicense;
  }

  @NonNull
  public static TemplateE55LicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.template_e55_license_header and builds its binding in one step; component
    // supplies binding adapters and may be null.
    return ViewDataBinding.<TemplateE55LicenseHeaderBinding>inflateInternal(inflater, R.layout.template_e55_license_header, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateE55LicenseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached from any view group.
    return ViewDataBinding.<TemplateE55LicenseHeaderBinding>inflateInternal(inflater, R.layout.template_e55_license_header, null, false, component);
  }

  public static TemplateE55LicenseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateE55LicenseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding registered for this layout id and casts the result to
    // this type.
    return (TemplateE55LicenseHeaderBinding)bind(component, view, R.layout.template_e55_license_header);
  }
}
