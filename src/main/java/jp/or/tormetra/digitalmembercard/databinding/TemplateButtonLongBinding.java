/*
 * Binds the template_button_long layout: a LinearLayout root with a required Button and a required
 * ImageView. bind checks the button first and then the image. It throws a NullPointerException
 * with the resource name of the first one missing. The inflate overloads only produce a root and
 * pass it to bind.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  private TemplateButtonLongBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonLongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so whoever adds getRoot()
    // to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_button_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonLongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, only R.id.button is reported, because the first null lookup
      // breaks out before imageView is tried.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TemplateButtonLongBinding((LinearLayout) rootView, button, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
