/*
 * Binds the activity_rescue_trouble_other_input layout, a form screen whose typed references cover
 * a multi-line input, a trouble spinner, photo attach and delete controls, a photo image, a bottom
 * button area and several text views. The inflate overloads inflate the layout and pass its root
 * to bind. Bind checks fourteen ids in a fixed order and wraps the four included sub-layouts in
 * their own bindings. It builds the object only if every id is found. Unlike the tire-trouble
 * binding in this package, it uses a spinner sub-layout instead of a radio group, has no scroll
 * view field, and adds two alert text views.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;

public final class ActivityRescueTroubleOtherInputBinding implements ViewBinding {
  /**
   * getRoot returns this value; it is the RelativeLayout that bind receives and casts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateInputMultiLinesBinding accidentInput;

  /**
   * Spinner sub-layout binding; its inner views are reached through this object, not through the
   * root.
   */
  @NonNull
  public final TireChainTroubleSpinnerBinding accidentSpinner;

  @NonNull
  public final ImageView attachedPhoto;

  @NonNull
  public final TextView attachmentText;

  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final TemplateButtonWhiteBinding buttonDeletePhoto;

  @NonNull
  public final TemplateButtonWhiteImageBinding buttonPhoto;

  @NonNull
  public final TemplateImageTroubleBinding imagePhoto;

  @NonNull
  public final LinearLayout rescueBottomLayout;

  /**
   * Both alert views are required by bind even if the screen hides them, so the layout must
   * declare them.
   */
  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textAlertRequired;

  @NonNull
  public final TextView textHighway;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView textView32;

  /**
   * Constructed only by bind, which supplies all fourteen views and bindings non-null.
   */
  private ActivityRescueTroubleOtherInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateInputMultiLinesBinding accidentInput,
      @NonNull TireChainTroubleSpinnerBinding accidentSpinner, @NonNull ImageView attachedPhoto,
      @NonNull TextView attachmentText, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonDeletePhoto,
      @NonNull TemplateButtonWhiteImageBinding buttonPhoto,
      @NonNull TemplateImageTroubleBinding imagePhoto,
      @NonNull LinearLayout rescueBottomLayout, @NonNull TextView textAlert,
      @NonNull TextView textAlertRequired, @NonNull TextView textHighway,
      @NonNull TextView textPhoto, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.accidentSpinner = accidentSpinner;
    this.attachedPhoto = attachedPhoto;
    this.attachmentText = attachmentText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonPhoto = buttonPhoto;
    this.imagePhoto = imagePhoto;
    this.rescueBottomLayout = rescueBottomLayout;
    this.textAlert = textAlert;
    this.textAlertRequired = textAlertRequired;
    this.textHighway = textHighway;
    this.textPhoto = textPhoto;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTroubleOtherInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root is then left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTroubleOtherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always refused here and done by addView below, so one code path serves both values
    // of attachToParent.
    View root = inflater.inflate(R.layout.activity_rescue_trouble_other_input, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout; lookups search its whole subtree by id.
   */
  @NonNull
  public static ActivityRescueTroubleOtherInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block report the exact view that
      // ended the search, for example text_alert_required when only that view is absent.
      id = R.id.accident_input;
      View accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }
      TemplateInputMultiLinesBinding binding_accidentInput = TemplateInputMultiLinesBinding.bind(accidentInput);

      id = R.id.accident_spinner;
      View accidentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accidentSpinner == null) {
        break missingId;
      }
      // The spinner child is wrapped at once; like the other included views it is passed on as a
      // binding, not as a raw View.
      TireChainTroubleSpinnerBinding binding_accidentSpinner = TireChainTroubleSpinnerBinding.bind(accidentSpinner);

      id = R.id.attached_photo;
      // The generic lookup is cast to ImageView here, so the layout must give this id to an
      // ImageView.
      ImageView attachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachedPhoto == null) {
        break missingId;
      }

      id = R.id.attachment_text;
      TextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.button_delete_photo;
      View buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonDeletePhoto = TemplateButtonWhiteBinding.bind(buttonDeletePhoto);

      id = R.id.button_photo;
      View buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }
      TemplateButtonWhiteImageBinding binding_buttonPhoto = TemplateButtonWhiteImageBinding.bind(buttonPhoto);

      id = R.id.image_photo;
      View imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }
      TemplateImageTroubleBinding binding_imagePhoto = TemplateImageTroubleBinding.bind(imagePhoto);

      id = R.id.rescue_bottom_layout;
      LinearLayout rescueBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescueBottomLayout == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.text_alert_required;
      TextView textAlertRequired = ViewBindings.findChildViewById(rootView, id);
      if (textAlertRequired == null) {
        break missingId;
      }

      id = R.id.text_highway;
      TextView textHighway = ViewBindings.findChildViewById(rootView, id);
      if (textHighway == null) {
        break missingId;
      }

      id = R.id.text_photo;
      TextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast needs the layout's top element to be
      // a RelativeLayout.
      return new ActivityRescueTroubleOtherInputBinding((RelativeLayout) rootView,
          binding_accidentInput, binding_accidentSpinner, attachedPhoto, attachmentText,
          bottomButtonLayout, binding_buttonDeletePhoto, binding_buttonPhoto, binding_imagePhoto,
          rescueBottomLayout, textAlert, textAlertRequired, textHighway, textPhoto, textView32);
    }
    // Builds a readable message from the failed id using the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
