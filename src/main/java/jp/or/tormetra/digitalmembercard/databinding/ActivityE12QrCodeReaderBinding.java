/*
 * Keeps direct references to the root ConstraintLayout of the activity_e12_qr_code_reader layout
 * and to the binding of its included toolbar. The views are looked up by id rather than through
 * data binding. inflate builds the tree detached, attaches it when asked, and hands it to bind.
 * bind resolves the toolbar_popup child, wraps it in its own binding, and throws when that child
 * is absent.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityE12QrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding is built by ToolbarPopupBinding.bind from the toolbar_popup child view.
   */
  @NonNull
  public final ToolbarPopupBinding toolbarPopup;

  private ActivityE12QrCodeReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarPopupBinding toolbarPopup) {
    this.rootView = rootView;
    this.toolbarPopup = toolbarPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityE12QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false, and the caller's flag is applied below. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_e12_qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityE12QrCodeReaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path after it instead of
    // throwing inline.
    missingId: {
      id = R.id.toolbar_popup;
      // findChildViewById searches under rootView, so the include must sit inside this layout.
      View toolbarPopup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopup == null) {
        break missingId;
      }
      ToolbarPopupBinding binding_toolbarPopup = ToolbarPopupBinding.bind(toolbarPopup);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityE12QrCodeReaderBinding((ConstraintLayout) rootView, binding_toolbarPopup);
    }
    // This is reached only when the lookup returned null. The resource name of that id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
