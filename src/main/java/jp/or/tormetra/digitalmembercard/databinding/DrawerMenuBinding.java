package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout R.layout.drawer_menu.
 */
public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView drawerList;

  /**
   * The root and drawerList are the same ListView.
   */
  private DrawerMenuBinding(@NonNull ListView rootView, @NonNull ListView drawerList) {
    this.rootView = rootView;
    this.drawerList = drawerList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   * @param parent
   *     The parent that this binding should be inflated in, if any.
   * @param attachToParent
   *     Whether to attach the inflated binding class to <code>parent</code>.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent gives layout params. It is added below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided <code>View</code> to a new instance of this class.
   *
   * @param rootView
   *     The view hierarchy to bind this instance to.
   *
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }



    // The layout's root is the list itself. A root that is not a ListView makes this cast throw
    // ClassCastException.
    return new DrawerMenuBinding((ListView) rootView, (ListView) rootView);
  }
}
