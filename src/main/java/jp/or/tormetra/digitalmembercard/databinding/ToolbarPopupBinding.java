/*
 * Binds the toolbar_popup layout, a back image button and a title text view in a RelativeLayout
 * root, to typed fields. inflate creates the views, optionally adds the root to the given parent,
 * then calls bind. bind finds both children by id and returns the binding, or throws a
 * NullPointerException naming the first id it could not find. The back button shares its id with
 * the toolbar_back layout, so both bindings expose it as imageButtonBack.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ToolbarPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView toolbarPopupText;

  private ToolbarPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull TextView toolbarPopupText) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.toolbarPopupText = toolbarPopupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_popup, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than letting the inflater attach it, keeps root
      // pointing at this layout's own top view, which bind then casts to RelativeLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageButton_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_popup_text;
      TextView toolbarPopupText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopupText == null) {
        break missingId;
      }

      return new ToolbarPopupBinding((RelativeLayout) rootView, imageButtonBack,
          toolbarPopupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
