/*
 * Exposes the views of the fragment_e05_official_apps_tutorial4 layout, an image and two text
 * views, as final fields, and offers static ways to obtain a binding. The inflate overloads and
 * the single-argument bind pass the library's default component to an overload that takes an
 * explicit component. That overload hands the layout id to the data binding library, which creates
 * the concrete subclass and passes the located views to the constructor.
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

public abstract class FragmentE05OfficialAppsTutorial4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageE5Img01;

  @NonNull
  public final TextView textOfficialAppsTutorialHeadline;

  @NonNull
  public final TextView textOfficialAppsTutorialText;

  /**
   * Only stores references. _localFieldCount goes to the base class, which uses it to size its
   * tracking of observed fields.
   */
  protected FragmentE05OfficialAppsTutorial4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageE5Img01, TextView textOfficialAppsTutorialHeadline,
      TextView textOfficialAppsTutorialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageE5Img01 = imageE5Img01;
    this.textOfficialAppsTutorialHeadline = textOfficialAppsTutorialHeadline;
    this.textOfficialAppsTutorialText = textOfficialAppsTutorialText;
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentE05OfficialAppsTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentE05OfficialAppsTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentE05OfficialAppsTutorial4Binding>inflateInternal(inflater, R.layout.fragment_e05_official_apps_tutorial4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentE05OfficialAppsTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentE05OfficialAppsTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentE05OfficialAppsTutorial4Binding>inflateInternal(inflater, R.layout.fragment_e05_official_apps_tutorial4, null, false, component);
  }

  public static FragmentE05OfficialAppsTutorial4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever the library maps to this layout. The cast holds because the layout id selects
   * this binding class.
   */
  @Deprecated
  public static FragmentE05OfficialAppsTutorial4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentE05OfficialAppsTutorial4Binding)bind(component, view, R.layout.fragment_e05_official_apps_tutorial4);
  }
}
