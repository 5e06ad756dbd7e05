/*
 * Binds the template_input_date layout, which adds an image_spinner TextView to the plain input
 * row. As in TemplateInputBinding, the LinearLayout root also serves as viewInput. bind resolves
 * image_spinner, input_editText, input_text and text_error_message in that order before it builds
 * the binding. A missing child raises a NullPointerException naming its resource.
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
 * A view binding class for the layout template_input_date.xml.
 */
public final class TemplateInputDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView; a layout element of a non-TextView type would fail the
   * cast in bind.
   */
  @NonNull
  public final TextView imageSpinner;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView textErrorMessage;

  /**
   * Annotated nullable, yet bind always sets it to the root it was given, so instances from bind
   * never hold null here.
   */
  @Nullable
  public final LinearLayout viewInput;

  private TemplateInputDateBinding(@NonNull LinearLayout rootView, @NonNull TextView imageSpinner,
      @NonNull EditText inputEditText, @NonNull TextView inputText,
      @NonNull TextView textErrorMessage, @Nullable LinearLayout viewInput) {
    this.rootView = rootView;
    this.imageSpinner = imageSpinner;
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
  public static TemplateInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent when requested; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.template_input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputDateBinding bind(@NonNull View rootView) {
    // The root view itself is the view_input layout.
    LinearLayout viewInput = (LinearLayout) rootView;

    // The cast of rootView to LinearLayout just above runs first, so a root of the wrong type
    // fails before any child lookup.
    int id;
    // image_spinner is checked first, so a layout lacking it is reported under that id even if
    // other children are also missing.
    missingId: {
      id = R.id.image_spinner;
      TextView imageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinner == null) {
        break missingId;
      }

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

      // The root is passed twice, once as the root and once as viewInput.
      return new TemplateInputDateBinding((LinearLayout) rootView, imageSpinner, inputEditText,
          inputText, textErrorMessage, viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failed id to its resource name through the root's resources before throwing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
