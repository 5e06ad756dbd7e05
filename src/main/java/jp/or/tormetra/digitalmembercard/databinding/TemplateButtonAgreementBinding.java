/*
 * Wraps the root ConstraintLayout of template_button_agreement in a ViewBinding with no child view
 * fields. inflate always inflates detached and then adds the root to the parent itself when asked.
 * bind only checks for null and casts.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TemplateButtonAgreementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned View is the layout
    // root rather than the parent, while the parent still supplies layout params. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_button_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonAgreementBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new TemplateButtonAgreementBinding((ConstraintLayout) rootView);
  }
}
