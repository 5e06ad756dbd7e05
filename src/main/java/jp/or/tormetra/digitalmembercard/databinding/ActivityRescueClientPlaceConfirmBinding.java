/*
 * Gives typed access to the views of the activity_rescue_client_place_confirm layout: a map
 * container, a pin image, location and zoom buttons, a progress bar and a nested three-button
 * template. Both inflate overloads end in bind, and bind can also take a root that is already
 * inflated. bind looks up every required id under the root in a fixed order. It builds the binding
 * only when all of them are found, and otherwise throws an exception that names the first id it
 * could not find.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

public final class ActivityRescueClientPlaceConfirmBinding implements ViewBinding {
  /**
   * The root view that bind was given. bind casts it to RelativeLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding built from the view found under button_three, not the raw view
   * itself, so the template's own children are reached through it.
   */
  @NonNull
  public final TemplateButtonThreeBinding buttonThree;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final FrameLayout mapContentView;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  private ActivityRescueClientPlaceConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonThreeBinding buttonThree, @NonNull ImageButton locationButton,
      @NonNull FrameLayout mapContentView, @NonNull ImageView pinImage,
      @NonNull CommonProgressBar progress, @NonNull ImageButton zoomInButton,
      @NonNull ImageButton zoomOutButton) {
    this.rootView = rootView;
    this.buttonThree = buttonThree;
    this.locationButton = locationButton;
    this.mapContentView = mapContentView;
    this.pinImage = pinImage;
    this.progress = progress;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueClientPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueClientPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by hand below so that attachToParent alone decides it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rescue_client_place_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueClientPlaceConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block straight to the throw, and the later
    // lookups are skipped. For example, if button_three is found but location_button is not, id
    // still holds R.id.location_button and the message names that id.
    missingId: {
      id = R.id.button_three;
      View buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }
      TemplateButtonThreeBinding binding_buttonThree = TemplateButtonThreeBinding.bind(buttonThree);

      id = R.id.location_button;
      // The generic result is assigned to ImageButton. A view of another type under this id
      // therefore fails with ClassCastException instead of counting as missing.
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map_content_view;
      FrameLayout mapContentView = ViewBindings.findChildViewById(rootView, id);
      if (mapContentView == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.zoom_in_button;
      ImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_out_button;
      ImageButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have returned non-null views.
      return new ActivityRescueClientPlaceConfirmBinding((RelativeLayout) rootView,
          binding_buttonThree, locationButton, mapContentView, pinImage, progress, zoomInButton,
          zoomOutButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
