/*
 * Binds the template_input_numberplate layout to typed fields: three EditText views, three alert
 * TextViews, a DefaultSpinner and a label TextView. inflate creates the layout and passes its root
 * to bind. bind looks up the eight child views in a fixed order and builds the holder only when
 * every one is found. The root must be a LinearLayout; otherwise the cast in bind throws
 * ClassCastException. All fields are final and assigned once in the private constructor, so each
 * binding refers to the views of a single inflation.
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
import jp.or.tormetra.rescue.view.DefaultSpinner;

/**
 * A view binding class for the layout file {@code template_input_numberplate.xml}.
 */
public final class TemplateInputNumberplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * numEditText1 to numEditText3 come from R.id.num_editText1 to num_editText3. Their alert views
   * are separate fields, bound by ID only, and nothing here links a field to its alert.
   */
  @NonNull
  public final EditText numEditText1;

  @NonNull
  public final EditText numEditText2;

  @NonNull
  public final EditText numEditText3;

  @NonNull
  public final DefaultSpinner numSpinner;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView textAlertNumEditText1;

  @NonNull
  public final TextView textAlertNumEditText2;

  @NonNull
  public final TextView textAlertNumEditText3;

  private TemplateInputNumberplateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numEditText1, @NonNull EditText numEditText2,
      @NonNull EditText numEditText3, @NonNull DefaultSpinner numSpinner,
      @NonNull TextView numText, @NonNull TextView textAlertNumEditText1,
      @NonNull TextView textAlertNumEditText2, @NonNull TextView textAlertNumEditText3) {
    this.rootView = rootView;
    this.numEditText1 = numEditText1;
    this.numEditText2 = numEditText2;
    this.numEditText3 = numEditText3;
    this.numSpinner = numSpinner;
    this.numText = numText;
    this.textAlertNumEditText1 = textAlertNumEditText1;
    this.textAlertNumEditText2 = textAlertNumEditText2;
    this.textAlertNumEditText3 = textAlertNumEditText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputNumberplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not applied until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputNumberplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, because inflate(..., true) would return
    // parent instead of the new root, and bind needs the root. The root is added by hand instead,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_input_numberplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputNumberplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first one that returns null breaks out with id still set
    // to that view's ID, and the views after it are never checked.
    missingId: {
      id = R.id.num_editText1;
      EditText numEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (numEditText1 == null) {
        break missingId;
      }

      id = R.id.num_editText2;
      EditText numEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (numEditText2 == null) {
        break missingId;
      }

      id = R.id.num_editText3;
      EditText numEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (numEditText3 == null) {
        break missingId;
      }

      id = R.id.num_spinner;
      DefaultSpinner numSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numSpinner == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.text_alert_num_editText1;
      TextView textAlertNumEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNumEditText1 == null) {
        break missingId;
      }

      id = R.id.text_alert_num_editText2;
      TextView textAlertNumEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNumEditText2 == null) {
        break missingId;
      }

      id = R.id.text_alert_num_editText3;
      TextView textAlertNumEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNumEditText3 == null) {
        break missingId;
      }

      return new TemplateInputNumberplateBinding((LinearLayout) rootView, numEditText1, numEditText2,
          numEditText3, numSpinner, numText, textAlertNumEditText1, textAlertNumEditText2,
          textAlertNumEditText3);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
