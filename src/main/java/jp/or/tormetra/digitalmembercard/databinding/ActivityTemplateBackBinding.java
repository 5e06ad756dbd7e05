/*
 * Gives typed access to the activity_template_back layout, whose root is a DrawerLayout containing
 * a content frame, a main area, a separator view and an included back toolbar. bind checks the
 * required children in a fixed order, and the labeled block sends any failed lookup to a single
 * throw that reports the id being checked at that moment. The toolbar child is wrapped in its own
 * ToolbarBackBinding, and the drawerLayout field and getRoot return the same object.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityTemplateBackBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout mainContents;

  @NonNull
  public final View separator;

  @NonNull
  public final ToolbarBackBinding toolbarBack;

  private ActivityTemplateBackBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout mainContents, @NonNull View separator,
      @NonNull ToolbarBackBinding toolbarBack) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.mainContents = mainContents;
    this.separator = separator;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_template_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBackBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // A break leaves id holding the id that failed. For example, if content_frame is found but
    // mainContents is not, id equals R.id.mainContents and the exception names that resource.
    missingId: {
      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a lookup, so a root of any other class throws
      // ClassCastException here, before the remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainContents;
      RelativeLayout mainContents = ViewBindings.findChildViewById(rootView, id);
      if (mainContents == null) {
        break missingId;
      }

      // The separator is kept as a plain View, so any view class in the layout satisfies the
      // lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      // The include's root is found as a plain View because ToolbarBackBinding.bind, not this
      // class, resolves the toolbar's own children.
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }
      ToolbarBackBinding toolbarBackBinding = ToolbarBackBinding.bind(toolbarBack);

      // The root is passed twice, once as rootView and once as drawerLayout, so both refer to the
      // same DrawerLayout.
      return new ActivityTemplateBackBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          mainContents, separator, toolbarBackBinding);
    }
    // Reached only through a break, so id is always the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
