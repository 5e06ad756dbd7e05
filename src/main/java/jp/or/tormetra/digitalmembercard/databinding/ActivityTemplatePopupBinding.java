/*
 * Gives typed access to the activity_template_popup layout: a DrawerLayout root containing a
 * content frame, a main area and an included popup toolbar exposed as a ToolbarPopupBinding. Both
 * inflate overloads inflate detached, attach manually when requested, and end in bind. bind checks
 * content_frame, mainContents and toolbar_popup in that order, and any miss breaks out of the
 * labeled block to a single NullPointerException that names the id being checked.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityTemplatePopupBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout mainContents;

  @NonNull
  public final ToolbarPopupBinding toolbarPopup;

  private ActivityTemplatePopupBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout mainContents, @NonNull ToolbarPopupBinding toolbarPopup) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.mainContents = mainContents;
    this.toolbarPopup = toolbarPopup;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; parent must be non-null if attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_template_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatePopupBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Every failed lookup breaks here with id still holding the id it was searching for; for
    // example, a missing toolbar_popup leaves id equal to R.id.toolbar_popup.
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a child lookup; a root that is not a DrawerLayout
      // throws ClassCastException at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainContents;
      RelativeLayout mainContents = ViewBindings.findChildViewById(rootView, id);
      if (mainContents == null) {
        break missingId;
      }

      id = R.id.toolbar_popup;
      // The include's root is fetched as a plain View and then handed to ToolbarPopupBinding.bind,
      // which resolves the toolbar's own views.
      View toolbarPopup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopup == null) {
        break missingId;
      }
      ToolbarPopupBinding toolbarPopupBinding = ToolbarPopupBinding.bind(toolbarPopup);

      // rootView and drawerLayout receive the same root object.
      return new ActivityTemplatePopupBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          mainContents, toolbarPopupBinding);
    }
    // Only reachable through a break, so the resource name always identifies the first required
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
