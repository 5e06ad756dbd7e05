/*
 * Wraps the template_heading1 layout, whose ConstraintLayout root holds one required TextView.
 * inflate loads the layout unattached, optionally adds it to the parent, and hands the root to
 * bind. bind looks up heading1_text and either builds the binding or throws with the missing
 * view's resource name.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout template_heading1.xml.
 */
public final class TemplateHeading1Binding implements ViewBinding {
  /**
   * getRoot returns this view; it is the view to add to or remove from a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading1Text;

  private TemplateHeading1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading1Text) {
    this.rootView = rootView;
    this.heading1Text = heading1Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateHeading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateHeading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the inflated
    // root and never the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_heading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateHeading1Binding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.heading1_text;
      TextView heading1Text = ViewBindings.findChildViewById(rootView, id);
      if (heading1Text == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the root type of this layout.
      return new TemplateHeading1Binding((ConstraintLayout) rootView, heading1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames heading1_text surfaces here, at bind time, as a
    // NullPointerException with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
