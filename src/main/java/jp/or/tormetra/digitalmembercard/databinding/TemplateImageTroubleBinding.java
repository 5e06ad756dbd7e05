/*
 * Holds typed references to the template_image_trouble layout: a LinearLayout root with two
 * required ImageViews. inflate loads the layout without attaching, adds it to the parent if asked,
 * then calls bind. bind checks imageView5 before imageView6 and stops at the first one that is
 * absent.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout template_image_trouble.xml.
 */
public final class TemplateImageTroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Only bind calls this constructor, and it does so after both images have been found.
   */
  private TemplateImageTroubleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateImageTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateImageTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the view passed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.template_image_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateImageTroubleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the image that was not
    // found.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, the root type of this layout.
      return new TemplateImageTroubleBinding((LinearLayout) rootView, imageView5, imageView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both images are missing, only imageView5 is reported, because the search stops at the
    // first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
