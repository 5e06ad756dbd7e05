/*
 * Exposes the views of the fragment_b4_card_state_description layout as typed final fields: a
 * header, three headlines, an image and three text views. It also offers static entry points that
 * either inflate that layout or wrap a view tree that is already inflated. Every entry point ends
 * in the data binding library, which creates the concrete subclass and passes the located views to
 * the constructor. The fields are set once, so the bound view tree must not be swapped out
 * afterwards.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

/**
 * Abstract so that a subclass supplies view lookup and text binding, while callers only hold this
 * type.
 */
public abstract class FragmentB4CardStateDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final CommonHeadlineView headlineAboutExpirationDate;

  @NonNull
  public final CommonHeadlineView headlineAboutExpirationUpdate;

  @NonNull
  public final CommonHeadlineView headlineAboutMemberCardBlinking;

  @NonNull
  public final ImageView imageAboutMemberCardBlinking;

  @NonNull
  public final TextView textAboutExpirationDate;

  @NonNull
  public final TextView textAboutExpirationUpdate;

  @NonNull
  public final TextView textAboutMemberCardBlinking;

  /**
   * Only stores the view references. _localFieldCount goes to the base class to size its tracking
   * of observed fields, and the subclass passes zero because nothing here is observed.
   */
  protected FragmentB4CardStateDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView header, CommonHeadlineView headlineAboutExpirationDate,
      CommonHeadlineView headlineAboutExpirationUpdate,
      CommonHeadlineView headlineAboutMemberCardBlinking, ImageView imageAboutMemberCardBlinking,
      TextView textAboutExpirationDate, TextView textAboutExpirationUpdate,
      TextView textAboutMemberCardBlinking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headlineAboutExpirationDate = headlineAboutExpirationDate;
    this.headlineAboutExpirationUpdate = headlineAboutExpirationUpdate;
    this.headlineAboutMemberCardBlinking = headlineAboutMemberCardBlinking;
    this.imageAboutMemberCardBlinking = imageAboutMemberCardBlinking;
    this.textAboutExpirationDate = textAboutExpirationDate;
    this.textAboutExpirationUpdate = textAboutExpirationUpdate;
    this.textAboutMemberCardBlinking = textAboutMemberCardBlinking;
  }

  /**
   * Uses the library's default component. root supplies layout parameters and is the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentB4CardStateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload with a parent ends here, and component is passed to the library
   * unchanged together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentB4CardStateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentB4CardStateDescriptionBinding>inflateInternal(inflater, R.layout.fragment_b4_card_state_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until the caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentB4CardStateDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentB4CardStateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the root entirely to the caller.
    return ViewDataBinding.<FragmentB4CardStateDescriptionBinding>inflateInternal(inflater, R.layout.fragment_b4_card_state_description, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, using the default component.
   */
  public static FragmentB4CardStateDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentB4CardStateDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, which is what makes this cast
    // hold.
    return (FragmentB4CardStateDescriptionBinding)bind(component, view, R.layout.fragment_b4_card_state_description);
  }
}
