/*
 * Gives typed access to the template_input layout: a LinearLayout root holding an EditText, a
 * label TextView and an error TextView. bind resolves the three children in a fixed order and also
 * exposes the root itself as viewInput. So whenever bind succeeds, viewInput and getRoot refer to
 * the same view. A missing child aborts with a NullPointerException that names the first absent
 * id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout template_input.xml.
 */
public final class TemplateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView textErrorMessage;

  /**
   * Declared nullable, but bind, the only caller of the constructor, always fills it with the
   * non-null root.
   */
  @Nullable
  public final LinearLayout viewInput;

  private TemplateInputBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEditText,
      @NonNull TextView inputText, @NonNull TextView textErrorMessage,
      @Nullable LinearLayout viewInput) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputText = inputText;
    this.textErrorMessage = textErrorMessage;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds to parent if asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.template_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputBinding bind(@NonNull View rootView) {
    // The root view itself is the view_input layout.
    LinearLayout viewInput = (LinearLayout) rootView;

    // The cast of rootView to LinearLayout above runs before any lookup, so a root of another type
    // fails with ClassCastException rather than the missing-view error.
    int id;
    // Order of checks: input_editText, input_text, then text_error_message; id tracks the current
    // lookup for the error message.
    missingId: {
      id = R.id.input_editText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // viewInput is passed as its own argument even though it is the same object as the root
      // argument.
      return new TemplateInputBinding((LinearLayout) rootView, inputEditText, inputText,
          textErrorMessage, viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is named; any later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
