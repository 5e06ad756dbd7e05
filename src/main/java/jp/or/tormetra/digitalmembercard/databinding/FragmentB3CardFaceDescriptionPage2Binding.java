/*
 * Declares the binding type for the second card-face description page, with no view fields and no
 * variables; its constructor just passes its arguments to ViewDataBinding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_b3_card_face_description_page2.
 * Every bind overload reaches ViewDataBinding.bind with that layout. The overloads without a
 * component fill in DataBindingUtil's default.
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

public abstract class FragmentB3CardFaceDescriptionPage2Binding extends ViewDataBinding {
  protected FragmentB3CardFaceDescriptionPage2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentB3CardFaceDescriptionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB3CardFaceDescriptionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through as the caller gave them.
    return ViewDataBinding.<FragmentB3CardFaceDescriptionPage2Binding>inflateInternal(inflater, R.layout.fragment_b3_card_face_description_page2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB3CardFaceDescriptionPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB3CardFaceDescriptionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentB3CardFaceDescriptionPage2Binding>inflateInternal(inflater, R.layout.fragment_b3_card_face_description_page2, null, false, component);
  }

  public static FragmentB3CardFaceDescriptionPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB3CardFaceDescriptionPage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from the page-two layout.
    return (FragmentB3CardFaceDescriptionPage2Binding)bind(component, view, R.layout.fragment_b3_card_face_description_page2);
  }
}
