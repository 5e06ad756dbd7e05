/*
 * Binds the template_input_card_numberplate layout: three number EditTexts, a DefaultSpinner for
 * the place of issue, a label TextView and three error TextViews, all under a LinearLayout root.
 * bind looks up all eight children in a fixed order. That order is the two licence plate error
 * texts, the three edit texts, the label, the spinner, then text_error. The binding is built only
 * if every child is found. The first absent view ends the search and is reported by resource name
 * in a NullPointerException, so later children go unchecked after a failure.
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
 * A view binding class for the layout template_input_card_numberplate.xml.
 */
public final class TemplateInputCardNumberplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from licence_plate_classification_error; it is the first child bind looks for.
   */
  @NonNull
  public final TextView licencePlateClassificationError;

  /**
   * Bound from licence_plate_number_error, checked second.
   */
  @NonNull
  public final TextView licencePlateNumberError;

  /**
   * numEditText1 to numEditText3 map one-to-one to the ids num_editText1 to num_editText3 and are
   * looked up in that order.
   */
  @NonNull
  public final EditText numEditText1;

  @NonNull
  public final EditText numEditText2;

  @NonNull
  public final EditText numEditText3;

  @NonNull
  public final TextView numText;

  /**
   * Typed as the DefaultSpinner class from the rescue.view package; assigning the lookup result
   * casts it, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final DefaultSpinner placeOfIssueSpinner;

  /**
   * Bound from text_error; it is looked up last, after the spinner.
   */
  @NonNull
  public final TextView textError;

  /**
   * The parameters come in the same order bind resolves the views, with the root first.
   */
  private TemplateInputCardNumberplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licencePlateClassificationError,
      @NonNull TextView licencePlateNumberError, @NonNull EditText numEditText1,
      @NonNull EditText numEditText2, @NonNull EditText numEditText3, @NonNull TextView numText,
      @NonNull DefaultSpinner placeOfIssueSpinner, @NonNull TextView textError) {
    this.rootView = rootView;
    this.licencePlateClassificationError = licencePlateClassificationError;
    this.licencePlateNumberError = licencePlateNumberError;
    this.numEditText1 = numEditText1;
    this.numEditText2 = numEditText2;
    this.numEditText3 = numEditText3;
    this.numText = numText;
    this.placeOfIssueSpinner = placeOfIssueSpinner;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateInputCardNumberplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateInputCardNumberplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.template_input_card_numberplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateInputCardNumberplateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight lookups; a break out of this block leaves it on the first
    // view not found.
    missingId: {
      id = R.id.licence_plate_classification_error;
      TextView licencePlateClassificationError = ViewBindings.findChildViewById(rootView, id);
      if (licencePlateClassificationError == null) {
        break missingId;
      }

      id = R.id.licence_plate_number_error;
      TextView licencePlateNumberError = ViewBindings.findChildViewById(rootView, id);
      if (licencePlateNumberError == null) {
        break missingId;
      }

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

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.place_of_issue_spinner;
      // A view with this id that is not a DefaultSpinner causes a ClassCastException here instead
      // of the missing-view error.
      DefaultSpinner placeOfIssueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (placeOfIssueSpinner == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new TemplateInputCardNumberplateBinding((LinearLayout) rootView,
          licencePlateClassificationError, licencePlateNumberError, numEditText1, numEditText2,
          numEditText3, numText, placeOfIssueSpinner, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if num_editText2 is absent, num_editText1 has passed and the message names
    // num_editText2, while num_text and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
