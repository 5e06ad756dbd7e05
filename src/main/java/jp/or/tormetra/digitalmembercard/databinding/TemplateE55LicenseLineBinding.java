/*
 * Declares the data binding for the template_e55_license_line layout, with the same shape as the
 * header binding: one TextView and a bindable License. A subclass holds the License and pushes its
 * content to the view. Instances come from inflating R.layout.template_e55_license_line through an
 * inflate overload, or from wrapping an existing root with bind. Each overload without a component
 * falls back to DataBindingUtil's default component.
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

public abstract class TemplateE55LicenseLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The License whose content this line shows; it stays null until setLicense runs.
   */
  @Bindable
  protected License mLicense;

  protected TemplateE55LicenseLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations must keep the value in mLicense and request a rebind so that text reflects it.
   */
  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    // Returns the last License set; reading it has no effect on pending bindings.
    return mLicense;
  }

  @NonNull
  public static TemplateE55LicenseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this line layout and creates its binding together; a null component means no custom
    // binding adapters.
    return ViewDataBinding.<TemplateE55LicenseLineBinding>inflateInternal(inflater, R.layout.template_e55_license_line, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateE55LicenseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateE55LicenseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<TemplateE55LicenseLineBinding>inflateInternal(inflater, R.layout.template_e55_license_line, null, false, component);
  }

  public static TemplateE55LicenseLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateE55LicenseLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for template_e55_license_line on this view and casts it to
    // this type.
    return (TemplateE55LicenseLineBinding)bind(component, view, R.layout.template_e55_license_line);
  }
}
