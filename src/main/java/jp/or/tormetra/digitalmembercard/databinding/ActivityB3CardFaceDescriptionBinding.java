/*
 * Exposes the card face description layout's header view as a typed, final field. The inflate
 * overloads either pass DataBindingUtil's default component or take one explicitly, and all of
 * them inflate activity_b3_card_face_description through ViewDataBinding. The bind pair does the
 * same for a view that already exists.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;

public abstract class ActivityB3CardFaceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  /**
   * Called by the concrete subclass with the header it located; the other arguments go to
   * ViewDataBinding as given.
   */
  protected ActivityB3CardFaceDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityB3CardFaceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload holding the real inflate call, with root and attachToRoot passed through.
   */
  @NonNull
  @Deprecated
  public static ActivityB3CardFaceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityB3CardFaceDescriptionBinding>inflateInternal(inflater, R.layout.activity_b3_card_face_description, root, attachToRoot, component);
  }

  /**
   * Convenience form for inflating without a parent; it ends in the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityB3CardFaceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB3CardFaceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityB3CardFaceDescriptionBinding>inflateInternal(inflater, R.layout.activity_b3_card_face_description, null, false, component);
  }

  public static ActivityB3CardFaceDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding result to this type, keyed by the same layout ID used for inflating.
   */
  @Deprecated
  public static ActivityB3CardFaceDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityB3CardFaceDescriptionBinding)bind(component, view, R.layout.activity_b3_card_face_description);
  }
}
