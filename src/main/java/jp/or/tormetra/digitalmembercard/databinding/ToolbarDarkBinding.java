/*
 * Wraps the toolbar_dark layout: the JAFLogo image, the JAFtitle text, two image buttons and the
 * headerMenuBadge image, all under a RelativeLayout root. Either inflate overload creates the
 * layout and passes its root to bind, which finds each child by id in declaration order. bind then
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first missing id. Field names keep the ids' spelling and case, so R.id.JAFLogo is held in the
 * JAFLogo field.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ToolbarDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView JAFLogo;

  @NonNull
  public final TextView JAFtitle;

  @NonNull
  public final ImageButton headerLeftTop;

  @NonNull
  public final ImageButton headerMenu;

  @NonNull
  public final ImageView headerMenuBadge;

  private ToolbarDarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView JAFLogo,
      @NonNull TextView JAFtitle, @NonNull ImageButton headerLeftTop,
      @NonNull ImageButton headerMenu, @NonNull ImageView headerMenuBadge) {
    this.rootView = rootView;
    this.JAFLogo = JAFLogo;
    this.JAFtitle = JAFtitle;
    this.headerLeftTop = headerLeftTop;
    this.headerMenu = headerMenu;
    this.headerMenuBadge = headerMenuBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with attaching off. The root's layout_*
    // attributes are therefore not applied, and the root is not added anywhere, so the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If the root is not a ViewGroup, findChildViewById finds nothing, so bind reports the first
      // id, JAFLogo, as missing.
      id = R.id.JAFLogo;
      ImageView JAFLogo = ViewBindings.findChildViewById(rootView, id);
      if (JAFLogo == null) {
        break missingId;
      }

      id = R.id.JAFtitle;
      TextView JAFtitle = ViewBindings.findChildViewById(rootView, id);
      if (JAFtitle == null) {
        break missingId;
      }

      id = R.id.headerLeftTop;
      ImageButton headerLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftTop == null) {
        break missingId;
      }

      id = R.id.headerMenu;
      ImageButton headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.headerMenuBadge;
      ImageView headerMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuBadge == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new ToolbarDarkBinding((RelativeLayout) rootView, JAFLogo, JAFtitle, headerLeftTop,
          headerMenu, headerMenuBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
