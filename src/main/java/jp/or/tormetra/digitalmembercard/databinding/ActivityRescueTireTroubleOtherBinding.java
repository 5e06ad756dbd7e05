/*
 * Binds the views of the activity_rescue_tire_trouble_other layout into one object of typed
 * references, so callers reach each child without looking it up by id. Either inflate overload
 * inflates the layout and passes the root to bind. Bind searches the root's descendants for each
 * required id in a fixed order and wraps included sub-layouts in their own binding classes. It
 * builds the instance only when all thirteen views are found; a missing id ends the search and
 * throws a NullPointerException naming that resource. Every field is final and set once in the
 * private constructor, so an instance does not change after bind returns.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;

public final class ActivityRescueTireTroubleOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of an included sub-layout rather than a raw view; that binding is built from
   * the found child before this object exists.
   */
  @NonNull
  public final TemplateInputMultiLinesBinding accidentInput;

  @NonNull
  public final TemplateRadioTroubleBinding accidentRadio;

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

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textHighway;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView textView32;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityRescueTireTroubleOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateInputMultiLinesBinding accidentInput,
      @NonNull TemplateRadioTroubleBinding accidentRadio, @NonNull ImageView attachedPhoto,
      @NonNull TextView attachmentText, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonDeletePhoto,
      @NonNull TemplateButtonWhiteImageBinding buttonPhoto,
      @NonNull TemplateImageTroubleBinding imagePhoto,
      @NonNull LinearLayout rescueBottomLayout, @NonNull ScrollView scrollView,
      @NonNull TextView textHighway, @NonNull TextView textPhoto, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.accidentRadio = accidentRadio;
    this.attachedPhoto = attachedPhoto;
    this.attachmentText = attachmentText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonPhoto = buttonPhoto;
    this.imagePhoto = imagePhoto;
    this.rescueBottomLayout = rescueBottomLayout;
    this.scrollView = scrollView;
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
  public static ActivityRescueTireTroubleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTireTroubleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the add happens separately below, so both
    // cases share one path; parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_rescue_tire_trouble_other, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root the parent now
    // holds.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one produced by inflate; each
   * lookup searches the descendants of rootView.
   */
  @NonNull
  public static ActivityRescueTireTroubleOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it holds exactly the one that
      // failed; for example, if accident_input is found but accident_radio is not, the exception
      // names accident_radio and no later id is checked.
      id = R.id.accident_input;
      View accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }
      // The found child is handed to the sub-layout's own binding, which looks up that layout's
      // inner views.
      TemplateInputMultiLinesBinding binding_accidentInput = TemplateInputMultiLinesBinding.bind(accidentInput);

      id = R.id.accident_radio;
      View accidentRadio = ViewBindings.findChildViewById(rootView, id);
      if (accidentRadio == null) {
        break missingId;
      }
      TemplateRadioTroubleBinding binding_accidentRadio = TemplateRadioTroubleBinding.bind(accidentRadio);

      id = R.id.attached_photo;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; the
      // view with this id must be of that type.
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when no check broke out of the block, so every argument here is non-null.
      return new ActivityRescueTireTroubleOtherBinding((RelativeLayout) rootView,
          binding_accidentInput, binding_accidentRadio, attachedPhoto, attachmentText,
          bottomButtonLayout, binding_buttonDeletePhoto, binding_buttonPhoto, binding_imagePhoto,
          rescueBottomLayout, scrollView, textHighway, textPhoto, textView32);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
