/*
 * Gives typed access to the activity_template_back_button layout: a DrawerLayout root with a
 * content frame, a main area, an included back toolbar and a separate toolbar button. bind
 * resolves content_frame, mainContents, toolbar_back and toolbar_button in that order. Any miss
 * breaks out of the labeled block to one throw that names the id being checked. The included
 * toolbar is wrapped in a ToolbarBackBinding before the button is checked, and rootView and
 * drawerLayout refer to one object.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityTemplateBackButtonBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout mainContents;

  @NonNull
  public final ToolbarBackBinding toolbarBack;

  @NonNull
  public final ImageButton toolbarButton;

  private ActivityTemplateBackButtonBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout mainContents, @NonNull ToolbarBackBinding toolbarBack,
      @NonNull ImageButton toolbarButton) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.mainContents = mainContents;
    this.toolbarBack = toolbarBack;
    this.toolbarButton = toolbarButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_template_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBackButtonBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // The id is reassigned before each lookup, so breaking out reports exactly the view that
    // failed; if only toolbar_button is absent, the message names that id.
    missingId: {
      id = R.id.content_frame;
      // Here content_frame is a RelativeLayout; a layout that declares it as another class does
      // not match this binding.
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself serves as the drawer, and the cast throws ClassCastException for any other
      // root class before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainContents;
      RelativeLayout mainContents = ViewBindings.findChildViewById(rootView, id);
      if (mainContents == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }
      // The toolbar binding is created before toolbar_button is checked, so a layout that has the
      // toolbar but lacks the button still runs ToolbarBackBinding.bind before the exception is
      // thrown.
      ToolbarBackBinding toolbarBackBinding = ToolbarBackBinding.bind(toolbarBack);

      id = R.id.toolbar_button;
      // The button is looked up under the whole root, not inside the included toolbar.
      ImageButton toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      return new ActivityTemplateBackButtonBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          mainContents, toolbarBackBinding, toolbarButton);
    }
    // Reached only by a break, with id set to the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
