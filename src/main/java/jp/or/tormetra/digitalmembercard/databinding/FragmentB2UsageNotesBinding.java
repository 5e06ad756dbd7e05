/*
 * Declares the binding type for the usage-notes layout, holding a CommonHeaderView and two
 * TextViews that a subclass constructor supplies. It also offers static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_b2_usage_notes, and each bind overload ends in ViewDataBinding.bind with the
 * same layout. DataBindingUtil's default component is used when none is given.
 */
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
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;

public abstract class FragmentB2UsageNotesBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView linkCardFaceDescription;

  @NonNull
  public final TextView linkCardStateDescription;

  /**
   * The three views arrive already located and cast; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentB2UsageNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header,
      TextView linkCardFaceDescription,
      TextView linkCardStateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linkCardFaceDescription = linkCardFaceDescription;
    this.linkCardStateDescription = linkCardStateDescription;
  }

  @NonNull
  public static FragmentB2UsageNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2UsageNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentB2UsageNotesBinding>inflateInternal(inflater, R.layout.fragment_b2_usage_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentB2UsageNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentB2UsageNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentB2UsageNotesBinding>inflateInternal(inflater, R.layout.fragment_b2_usage_notes, null, false, component);
  }

  public static FragmentB2UsageNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB2UsageNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the usage-notes layout.
    return (FragmentB2UsageNotesBinding)bind(component, view, R.layout.fragment_b2_usage_notes);
  }
}
