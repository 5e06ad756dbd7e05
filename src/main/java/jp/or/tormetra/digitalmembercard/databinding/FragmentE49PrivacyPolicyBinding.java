/*
 * Holds typed references to nineteen views of R.layout.fragment_e49_privacy_policy and offers the
 * entry points that inflate that layout or bind an existing view tree to it. The views are one
 * CommonHeaderView, nine CommonHeadlineViews and nine TextViews; whoever constructs the binding
 * passes them to the protected constructor, which stores each in a final field. Every inflate and
 * bind overload resolves through ViewDataBinding with this one layout id.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

public abstract class FragmentE49PrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  /**
   * header1 through header9 share one type, so they differ only by which layout view was passed at
   * each constructor position.
   */
  @NonNull
  public final CommonHeadlineView header1;

  @NonNull
  public final CommonHeadlineView header2;

  @NonNull
  public final CommonHeadlineView header3;

  @NonNull
  public final CommonHeadlineView header4;

  @NonNull
  public final CommonHeadlineView header5;

  @NonNull
  public final CommonHeadlineView header6;

  @NonNull
  public final CommonHeadlineView header7;

  @NonNull
  public final CommonHeadlineView header8;

  @NonNull
  public final CommonHeadlineView header9;

  /**
   * text1 through text9 are all TextViews; as with the headlines, argument order alone decides
   * which layout view each field holds.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  protected FragmentE49PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header,
      CommonHeadlineView header1,
      CommonHeadlineView header2,
      CommonHeadlineView header3,
      CommonHeadlineView header4,
      CommonHeadlineView header5,
      CommonHeadlineView header6,
      CommonHeadlineView header7,
      CommonHeadlineView header8,
      CommonHeadlineView header9,
      TextView text1,
      TextView text2,
      TextView text3,
      TextView text4,
      TextView text5,
      TextView text6,
      TextView text7,
      TextView text8,
      TextView text9) {
    // The arguments are stored as given with no null check, so a caller passing null breaks the
    // @NonNull promise on the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
    this.header7 = header7;
    this.header8 = header8;
    this.header9 = header9;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @NonNull
  public static FragmentE49PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads pass the default component, so they behave like the
    // deprecated ones called with whatever DataBindingUtil.setDefaultComponent registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE49PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE49PrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_e49_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE49PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE49PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentE49PrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_e49_privacy_policy, null, false, component);
  }

  public static FragmentE49PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE49PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast assumes it is this class
    // or a subclass.
    return (FragmentE49PrivacyPolicyBinding)bind(component, view, R.layout.fragment_e49_privacy_policy);
  }
}
