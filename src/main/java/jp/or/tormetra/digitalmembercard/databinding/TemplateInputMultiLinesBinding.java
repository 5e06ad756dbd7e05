/*
 * Binds the views of the template_input_multi_lines layout to typed fields. inflate creates the
 * layout and hands its root to bind, which looks up four child views by resource ID and builds an
 * immutable holder from them. The root must be a LinearLayout, and it is also exposed as
 * viewInput, so viewInput and getRoot() return the same object. A missing child stops bind with a
 * NullPointerException that names the first absent ID, so a partially filled binding is never
 * returned.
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
 * A view binding class for the layout file {@code template_input_multi_lines.xml}.
 */
public final class TemplateInputMultiLinesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). The same reference is also stored in
   * viewInput.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ImageView requiredLabel;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final LinearLayout viewInput;

  private TemplateInputMultiLinesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditText, @NonNull TextView inputText, @NonNull ImageView requiredLabel,
      @NonNull TextView textErrorMessage, @NonNull LinearLayout viewInput) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputText = inputText;
    this.requiredLabel = requiredLabel;
    this.textErrorMessage = textErrorMessage;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputMultiLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputMultiLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params from parent and still
    // return the new root, which bind needs. Attaching is done by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_input_multi_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputMultiLinesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first missing
    // view, and the exception reports that ID.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.required_label;
      ImageView requiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredLabel == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // viewInput is the root itself rather than a view found among its children.
      LinearLayout viewInput = (LinearLayout) rootView;

      return new TemplateInputMultiLinesBinding((LinearLayout) rootView, inputEditText, inputText,
          requiredLabel, textErrorMessage, viewInput);
    }
    // The message carries the full resource name, e.g.
    // "jp.or.tormetra.digitalmembercard:id/input_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
