/*
 * Exposes the views of the English rescue location screen: a map container, a pin image, location
 * and zoom image buttons, a phone number field, an enter button, a text view and a bottom view.
 * The inflate overloads inflate that layout and give the root to bind, which fetches the nine
 * children in declaration order. No child here is an include, so each lookup result is stored as
 * found. The first absent child ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueLocationEnglishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final EditText editPhonenumber;

  @NonNull
  public final ImageButton locationButton;

  /**
   * Typed as FrameLayout because bind assigns the lookup for map_content_view to that type; a view
   * of another class under that id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mapContentView;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final TextView text;

  /**
   * Kept as a plain View, so bind checks only that a view with id view_bottom exists, not its
   * class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  private ActivityRescueLocationEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEnter, @NonNull EditText editPhonenumber,
      @NonNull ImageButton locationButton, @NonNull FrameLayout mapContentView,
      @NonNull ImageView pinImage, @NonNull TextView text, @NonNull View viewBottom,
      @NonNull ImageButton zoomInButton, @NonNull ImageButton zoomOutButton) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.editPhonenumber = editPhonenumber;
    this.locationButton = locationButton;
    this.mapContentView = mapContentView;
    this.pinImage = pinImage;
    this.text = text;
    this.viewBottom = viewBottom;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueLocationEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueLocationEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached below when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_rescue_location_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueLocationEnglishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      // A missing enter button ends the block at once, so none of the other eight views is looked
      // up and the message names button_enter.
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.edit_phonenumber;
      EditText editPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenumber == null) {
        break missingId;
      }

      id = R.id.location_button;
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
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

      return new ActivityRescueLocationEnglishBinding((RelativeLayout) rootView, buttonEnter,
          editPhonenumber, locationButton, mapContentView, pinImage, text, viewBottom, zoomInButton,
          zoomOutButton);
    }
    // id holds the last assigned resource id, which is the failed one; for example, a layout
    // without zoom_out_button reports package:id/zoom_out_button after eight successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
