/*
 * Binds the toolbar_back layout (back, close and phone image buttons and two text views under a
 * RelativeLayout root) to typed fields. inflate inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind looks up all five children by id and returns the
 * binding, or throws a NullPointerException naming the first id it could not find. All five views
 * are required, so a layout that hides a button must still contain it; hidden views are found by
 * id just like visible ones.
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

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonPhone;

  @NonNull
  public final TextView reservedText;

  @NonNull
  public final TextView toolbarBackText;

  private ToolbarBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonClose,
      @NonNull ImageButton imageButtonPhone, @NonNull TextView reservedText,
      @NonNull TextView toolbarBackText) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonPhone = imageButtonPhone;
    this.reservedText = reservedText;
    this.toolbarBackText = toolbarBackText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which bind needs; with attaching on
    // it would return parent instead.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Buttons are looked up first, then text views. If several are missing, only the first in
      // this order appears in the message; with none present, that is imageButton_back.
      id = R.id.imageButton_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButton_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageButton_phone;
      ImageButton imageButtonPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPhone == null) {
        break missingId;
      }

      id = R.id.reserved_text;
      TextView reservedText = ViewBindings.findChildViewById(rootView, id);
      if (reservedText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_text;
      TextView toolbarBackText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new ToolbarBackBinding((RelativeLayout) rootView, imageButtonBack, imageButtonClose,
          imageButtonPhone, reservedText, toolbarBackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
