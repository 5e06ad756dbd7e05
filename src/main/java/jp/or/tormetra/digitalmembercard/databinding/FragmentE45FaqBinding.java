/*
 * Declares typed view fields for the fragment_e45_faq layout and the static factories that create
 * a binding for it. The inflate overloads inflate R.layout.fragment_e45_faq through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * In both cases the overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which stores them in public final fields so callers can reach them
 * directly.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeadlineView;

public abstract class FragmentE45FaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final TextView e45AppQuestion;

  @NonNull
  public final TextView e45MyPage;

  @NonNull
  public final TextView e45NormalDescription;

  /**
   * Typed as a ConstraintLayout container, not a Button widget.
   */
  @NonNull
  public final ConstraintLayout e45NormalTelBtn;

  @NonNull
  public final TextView e45PlanDescription;

  @NonNull
  public final ConstraintLayout e45PlanTelBtn;

  @NonNull
  public final TextView e45Precedure;

  @NonNull
  public final CommonHeadlineView e45Section1;

  @NonNull
  public final CommonHeadlineView e45Section2;

  @NonNull
  public final TextView e45Warning;

  /**
   * The header view; the subclass writes its title text during binding.
   */
  @NonNull
  public final CommonHeaderView header;

  /**
   * line1 to line6 are plain Views with no typed behaviour. The binding only holds references to
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * The scroll container, exposed so callers can reach its scroll position directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The subclass passes the views by position, so this parameter order and the one the subclass
   * uses must stay the same. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected FragmentE45FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, ImageView arrow3, TextView e45AppQuestion,
      TextView e45MyPage, TextView e45NormalDescription, ConstraintLayout e45NormalTelBtn,
      TextView e45PlanDescription, ConstraintLayout e45PlanTelBtn, TextView e45Precedure,
      CommonHeadlineView e45Section1, CommonHeadlineView e45Section2, TextView e45Warning,
      CommonHeaderView header, View line1, View line2, View line3, View line4, View line5,
      View line6, NestedScrollView nestedScrollView) {
    // The base class must be set up before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.e45AppQuestion = e45AppQuestion;
    this.e45MyPage = e45MyPage;
    this.e45NormalDescription = e45NormalDescription;
    this.e45NormalTelBtn = e45NormalTelBtn;
    this.e45PlanDescription = e45PlanDescription;
    this.e45PlanTelBtn = e45PlanTelBtn;
    this.e45Precedure = e45Precedure;
    this.e45Section1 = e45Section1;
    this.e45Section2 = e45Section2;
    this.e45Warning = e45Warning;
    this.header = header;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentE45FaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE45FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentE45FaqBinding>inflateInternal(inflater, R.layout.fragment_e45_faq, null, false, component);
  }

  @NonNull
  public static FragmentE45FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE45FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentE45FaqBinding>inflateInternal(inflater, R.layout.fragment_e45_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE45FaqBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from fragment_e45_faq.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE45FaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the binding lookup to fragment_e45_faq, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentE45FaqBinding)bind(component, view, R.layout.fragment_e45_faq);
  }
}
