/*
 * Holds typed references to the views of the activity_simple_top layout and provides static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, which passes
 * R.layout.activity_simple_top to ViewDataBinding. A subclass such as ActivitySimpleTopBindingImpl
 * supplies the views through the protected constructor, so every public field is set exactly once
 * and stays final.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ActivitySimpleTopBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the cast the subclass applies to its slot, so changing a
   * view's class in the layout means changing both this field and that cast.
   */
  @NonNull
  public final ImageButton help;

  @NonNull
  public final Guideline horizontalGuidelineBottom;

  @NonNull
  public final Guideline horizontalGuidelineTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final ImageView infoBadge;

  @NonNull
  public final ImageButton infoSearch;

  @NonNull
  public final ImageButton jmo;

  @NonNull
  public final ImageButton loadService;

  @NonNull
  public final LinearLayout mainMenuArea;

  @NonNull
  public final ImageButton member;

  @NonNull
  public final ImageButton message;

  @NonNull
  public final ImageView messageBadge;

  @NonNull
  public final ImageButton mypage;

  @NonNull
  public final ImageButton requestHistory;

  @NonNull
  public final ImageView requestHistoryBadge;

  @NonNull
  public final LinearLayout scrollTopArea;

  @NonNull
  public final ImageButton site;

  @NonNull
  public final ConstraintLayout subMenuArea;

  @NonNull
  public final Guideline verticalGuidelineEnd;

  @NonNull
  public final Guideline verticalGuidelineStart;

  /**
   * Views arrive by position, so the parameter order here must match the argument order in the
   * subclass. Swapping two parameters of the same type, such as the two vertical Guidelines, still
   * compiles but silently exchanges the fields. _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivitySimpleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton help, Guideline horizontalGuidelineBottom, Guideline horizontalGuidelineTop,
      ImageView image, ImageButton info, ImageView infoBadge, ImageButton infoSearch,
      ImageButton jmo, ImageButton loadService, LinearLayout mainMenuArea, ImageButton member,
      ImageButton message, ImageView messageBadge, ImageButton mypage, ImageButton requestHistory,
      ImageView requestHistoryBadge, LinearLayout scrollTopArea, ImageButton site,
      ConstraintLayout subMenuArea, Guideline verticalGuidelineEnd,
      Guideline verticalGuidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
    this.horizontalGuidelineBottom = horizontalGuidelineBottom;
    this.horizontalGuidelineTop = horizontalGuidelineTop;
    this.image = image;
    this.info = info;
    this.infoBadge = infoBadge;
    this.infoSearch = infoSearch;
    this.jmo = jmo;
    this.loadService = loadService;
    this.mainMenuArea = mainMenuArea;
    this.member = member;
    this.message = message;
    this.messageBadge = messageBadge;
    this.mypage = mypage;
    this.requestHistory = requestHistory;
    this.requestHistoryBadge = requestHistoryBadge;
    this.scrollTopArea = scrollTopArea;
    this.site = site;
    this.subMenuArea = subMenuArea;
    this.verticalGuidelineEnd = verticalGuidelineEnd;
    this.verticalGuidelineStart = verticalGuidelineStart;
  }

  @NonNull
  public static ActivitySimpleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not need to supply one; root and attachToRoot
    // are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_simple_top under root, attaching it only when attachToRoot
    // is true, and returns the binding it creates for the result.
    return ViewDataBinding.<ActivitySimpleTopBinding>inflateInternal(inflater, R.layout.activity_simple_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached variant: it delegates to the overload that takes a component, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the layout's own root without attaching it
    // anywhere, so the caller must add the view or set it as content.
    return ViewDataBinding.<ActivitySimpleTopBinding>inflateInternal(inflater, R.layout.activity_simple_top, null, false, component);
  }

  public static ActivitySimpleTopBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, which must be the root of an activity_simple_top
    // layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can choose the matching binding; the cast narrows
    // its ViewDataBinding result to this type.
    return (ActivitySimpleTopBinding)bind(component, view, R.layout.activity_simple_top);
  }
}
