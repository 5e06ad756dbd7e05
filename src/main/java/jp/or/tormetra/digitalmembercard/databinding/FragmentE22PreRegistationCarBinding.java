package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;

/**
 * Typed holder for the views of the fragment_e22_pre_registation_car layout: three CommonButton
 * instances, a text view and the common header. It has no binding variables, so it only exposes
 * views. Instances come from the static inflate and bind overloads, which all end in
 * inflateInternal or bind with this layout id. The constructor copies each view into a final
 * public field.
 */
public abstract class FragmentE22PreRegistationCarBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton e22ManualButton;

  @NonNull
  public final CommonButton e22QrButton;

  @NonNull
  public final TextView e22Text;

  @NonNull
  public final CommonButton e22WithoutRegistrationButton;

  @NonNull
  public final CommonHeaderView header;

  /**
   * Views arrive in the order of the parameters, and each is stored in the field of the same name;
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentE22PreRegistationCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton e22ManualButton, CommonButton e22QrButton,
      TextView e22Text, CommonButton e22WithoutRegistrationButton, CommonHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e22ManualButton = e22ManualButton;
    this.e22QrButton = e22QrButton;
    this.e22Text = e22Text;
    this.e22WithoutRegistrationButton = e22WithoutRegistrationButton;
    this.header = header;
  }

  @NonNull
  public static FragmentE22PreRegistationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE22PreRegistationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<FragmentE22PreRegistationCarBinding>inflateInternal(inflater, R.layout.fragment_e22_pre_registation_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE22PreRegistationCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no custom component chosen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE22PreRegistationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentE22PreRegistationCarBinding>inflateInternal(inflater, R.layout.fragment_e22_pre_registation_car, null, false, component);
  }

  public static FragmentE22PreRegistationCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE22PreRegistationCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout, as the cast requires.
    return (FragmentE22PreRegistationCarBinding)bind(component, view, R.layout.fragment_e22_pre_registation_car);
  }
}
