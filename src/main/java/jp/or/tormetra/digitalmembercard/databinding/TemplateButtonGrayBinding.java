/*
 * Binds the template_button_gray layout, whose ConstraintLayout root holds a single required
 * Button. The inflate overloads inflate the layout and delegate to bind. bind looks the button up
 * and throws a NullPointerException naming its id if it is absent.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonGrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button templateButtonGray;

  private TemplateButtonGrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button templateButtonGray) {
    this.rootView = rootView;
    this.templateButtonGray = templateButtonGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching it. addView
    // then attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.template_button_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonGrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.template_button_gray;
      // The search covers only the descendants of rootView, so a root that itself carries this id
      // does not count.
      Button templateButtonGray = ViewBindings.findChildViewById(rootView, R.id.template_button_gray);
      if (templateButtonGray == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new TemplateButtonGrayBinding((ConstraintLayout) rootView, templateButtonGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
