/*
 * Binds the template_input_car_weight layout: a LinearLayout root with an EditText and a label
 * TextView, both required. Unlike TemplateInputBinding, it has no error text and no viewInput
 * alias of the root. inflate loads the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind finds input_editText and then input_text, or throws for the first
 * one missing.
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
 * A view binding class for the layout template_input_car_weight.xml.
 */
public final class TemplateInputCarWeightBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and cast from the bound view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputText;

  private TemplateInputCarWeightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditText, @NonNull TextView inputText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputCarWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputCarWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the view passed to bind; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.template_input_car_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputCarWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so the label after the block can report which lookup failed.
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

      // Reached only when both children were found; the cast needs the root to be a LinearLayout.
      return new TemplateInputCarWeightBinding((LinearLayout) rootView, inputEditText, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id from the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
