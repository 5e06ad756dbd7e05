/*
 * Declares the fragment_e50_terms_confirm binding: typed fields for its button, checkbox, header,
 * headings, links, progress bar and underline, plus a bindable view model reference. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). Subclasses fill the view fields through the
 * protected constructor and must implement setViewModel. getViewModel only reads the mViewModel
 * field.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonHeaderView;
import jp.or.tormetra.digitalmembercard.common.view.CommonLinkView;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;
import jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel;

public abstract class FragmentE50TermsConfirmBinding extends ViewDataBinding {
  /**
   * The start button, exposed so the screen can attach its click handling directly.
   */
  @NonNull
  public final CommonButton buttonStart;

  /**
   * The agreement checkbox. Its checked state is read from this reference.
   */
  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView headlineAgreement;

  @NonNull
  public final TextView headlineTerms;

  @NonNull
  public final ConstraintLayout layoutCheckbox;

  /**
   * A ConstraintLayout grouping a section of the screen rather than a single widget.
   */
  @NonNull
  public final ConstraintLayout layoutTemporaryMemberInfo;

  @NonNull
  public final CommonLinkView linkE49Privacy;

  @NonNull
  public final CommonLinkView linkE51Terms;

  /**
   * A progress indicator that is part of this layout, so callers toggle it through this field.
   */
  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected E50TermsConfirmViewModel mViewModel;

  /**
   * The subclass passes the views by position, so parameters of the same type (two TextViews, two
   * ConstraintLayouts, two CommonLinkViews) must not be swapped.
   */
  protected FragmentE50TermsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton buttonStart, CheckBox checkAgree,
      CommonHeaderView header, TextView headlineAgreement, TextView headlineTerms,
      ConstraintLayout layoutCheckbox, ConstraintLayout layoutTemporaryMemberInfo,
      CommonLinkView linkE49Privacy, CommonLinkView linkE51Terms, CommonProgressBar progress,
      View viewUnderline) {
    // The base class is set up first, then the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.checkAgree = checkAgree;
    this.header = header;
    this.headlineAgreement = headlineAgreement;
    this.headlineTerms = headlineTerms;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutTemporaryMemberInfo = layoutTemporaryMemberInfo;
    this.linkE49Privacy = linkE49Privacy;
    this.linkE51Terms = linkE51Terms;
    this.progress = progress;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static FragmentE50TermsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE50TermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: no parent layout params are applied.
    return ViewDataBinding.<FragmentE50TermsConfirmBinding>inflateInternal(inflater, R.layout.fragment_e50_terms_confirm, null, false, component);
  }

  @NonNull
  public static FragmentE50TermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentE50TermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentE50TermsConfirmBinding>inflateInternal(inflater, R.layout.fragment_e50_terms_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE50TermsConfirmBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentE50TermsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id directs the lookup, and the result is cast to this binding type.
    return (FragmentE50TermsConfirmBinding)bind(component, view, R.layout.fragment_e50_terms_confirm);
  }

  @Nullable
  public E50TermsConfirmViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing has been set.
    return mViewModel;
  }

  /**
   * Each concrete binding decides how to store the view model and when to refresh the views that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable E50TermsConfirmViewModel viewModel);
}
