/*
 * Gives typed access to the template_spinner layout: a DefaultSpinner and a TextView inside a
 * LinearLayout root. inflate builds the layout and defers to bind, which fetches both children by
 * id in order. bind then either returns the binding or throws, naming the first id not found. The
 * views are held in final fields, so one binding serves exactly one inflated tree.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.rescue.view.DefaultSpinner;

public final class TemplateSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultSpinner spinneSpinnerr;

  @NonNull
  public final TextView spinnerText;

  private TemplateSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultSpinner spinneSpinnerr, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinneSpinnerr = spinneSpinnerr;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than the
    // parent, and bind needs that root to find the children beneath it.
    View root = inflater.inflate(R.layout.template_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSpinnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The spinner is looked up before the text. If both are missing, only spinne_spinnerr is
      // reported in the exception message.
      id = R.id.spinne_spinnerr;
      DefaultSpinner spinneSpinnerr = ViewBindings.findChildViewById(rootView, id);
      if (spinneSpinnerr == null) {
        break missingId;
      }

      id = R.id.spinner_text;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      return new TemplateSpinnerBinding((LinearLayout) rootView, spinneSpinnerr, spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
