/*
 * Binds the template_input_required layout. inflate creates the view tree, and bind checks that
 * its three children (an ImageView, an EditText and a TextView) are present before wrapping them,
 * with the LinearLayout root, in an immutable holder. Any missing child ends bind with a
 * NullPointerException that names the missing ID.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout file {@code template_input_required.xml}.
 */
public final class TemplateInputRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.imageView, the same ID name that other bindings here use. Each binding
   * searches only under its own root, so the shared name causes no clash.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputReqEditText;

  @NonNull
  public final TextView inputReqText;

  private TemplateInputRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText inputReqEditText,
      @NonNull TextView inputReqText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.inputReqEditText = inputReqEditText;
    this.inputReqText = inputReqText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while keeping
    // the new root as the return value. Attaching is then done by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_input_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_req_editText;
      EditText inputReqEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputReqEditText == null) {
        break missingId;
      }

      id = R.id.input_req_text;
      TextView inputReqText = ViewBindings.findChildViewById(rootView, id);
      if (inputReqText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TemplateInputRequiredBinding((LinearLayout) rootView, imageView, inputReqEditText,
          inputReqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
