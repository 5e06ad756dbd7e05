/*
 * Wraps the activity_top layout, whose root is a DrawerLayout, and exposes its content container
 * and a nested ToolbarDarkBinding as fields. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which looks up each
 * required child and throws with the missing view's resource name instead of returning a partial
 * binding.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityTopBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ToolbarDarkBinding toolbarLayout;

  private ActivityTopBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ToolbarDarkBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens only in the next step, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the drawer, so drawerLayout and the private
      // rootView field refer to the same view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding class by passing that child view to
      // ToolbarDarkBinding.bind.
      ToolbarDarkBinding binding_toolbarLayout = ToolbarDarkBinding.bind(toolbarLayout);

      return new ActivityTopBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
