/*
 * Binds the activity_rescue_tire_trouble_ice layout to eighteen typed fields under a
 * RelativeLayout root. Six of them are nested bindings for included templates: a multi-line input,
 * two radio groups of different template types, two white buttons and a trouble image. The two
 * inflate methods only create the view tree. bind then checks each child id in turn and binds each
 * template as soon as its view is found. On the first absent id it throws a NullPointerException
 * naming that resource, so a returned binding is complete and its final fields never change.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Many ids here, such as accident_input, button_photo, scroll_view and text_alert, match those in
 * ActivityRescueTireTroubleBinding. The two classes still share no supertype besides ViewBinding,
 * so code using both must handle each type separately.
 */
public final class ActivityRescueTireTroubleIceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateInputMultiLinesBinding accidentInput;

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

  /**
   * The checkbox, image and text with the Ice6 suffix are three independent lookups; bind does not
   * link them, so any grouping is left to the caller.
   */
  @NonNull
  public final CheckBox checkBoxRescueTireTroubleIce6;

  /**
   * iceRadio1 and iceRadio3 use different template binding types,
   * TemplateRadioTroubleReqiredBinding and TemplateRadioTroubleReqired2Binding, so each is bound
   * against its own template.
   */
  @NonNull
  public final TemplateRadioTroubleReqiredBinding iceRadio1;

  @NonNull
  public final TemplateRadioTroubleReqired2Binding iceRadio3;

  @NonNull
  public final TemplateImageTroubleBinding imagePhoto;

  @NonNull
  public final ImageView imageViewRescueTireTroubleIce6;

  @NonNull
  public final LinearLayout rescueBottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textHighway;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView textRescueTireTroubleIce6;

  @NonNull
  public final TextView textView32;

  private ActivityRescueTireTroubleIceBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateInputMultiLinesBinding accidentInput, @NonNull ImageView attachedPhoto,
      @NonNull TextView attachmentText, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonDeletePhoto,
      @NonNull TemplateButtonWhiteImageBinding buttonPhoto,
      @NonNull CheckBox checkBoxRescueTireTroubleIce6,
      @NonNull TemplateRadioTroubleReqiredBinding iceRadio1,
      @NonNull TemplateRadioTroubleReqired2Binding iceRadio3,
      @NonNull TemplateImageTroubleBinding imagePhoto,
      @NonNull ImageView imageViewRescueTireTroubleIce6, @NonNull LinearLayout rescueBottomLayout,
      @NonNull ScrollView scrollView, @NonNull TextView textAlert, @NonNull TextView textHighway,
      @NonNull TextView textPhoto, @NonNull TextView textRescueTireTroubleIce6,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.attachedPhoto = attachedPhoto;
    this.attachmentText = attachmentText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonPhoto = buttonPhoto;
    this.checkBoxRescueTireTroubleIce6 = checkBoxRescueTireTroubleIce6;
    this.iceRadio1 = iceRadio1;
    this.iceRadio3 = iceRadio3;
    this.imagePhoto = imagePhoto;
    this.imageViewRescueTireTroubleIce6 = imageViewRescueTireTroubleIce6;
    this.rescueBottomLayout = rescueBottomLayout;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
    this.textHighway = textHighway;
    this.textPhoto = textPhoto;
    this.textRescueTireTroubleIce6 = textRescueTireTroubleIce6;
    this.textView32 = textView32;
  }

  /**
   * This returns the same view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTireTroubleIceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTireTroubleIceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_rescue_tire_trouble_ice, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTireTroubleIceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.accident_input;
      View accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }
      // The accident_input view is bound as a template right away, so a failure inside
      // TemplateInputMultiLinesBinding.bind propagates before attached_photo is searched.
      TemplateInputMultiLinesBinding binding_accidentInput = TemplateInputMultiLinesBinding.bind(accidentInput);

      id = R.id.attached_photo;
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

      // The generic lookup is cast to CheckBox on assignment; a view of another type with this id
      // throws ClassCastException rather than taking the missing-id path.
      id = R.id.check_box_rescue_tire_trouble_ice_6;
      CheckBox checkBoxRescueTireTroubleIce6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRescueTireTroubleIce6 == null) {
        break missingId;
      }

      id = R.id.ice_radio1;
      View iceRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (iceRadio1 == null) {
        break missingId;
      }
      // Any failure inside TemplateRadioTroubleReqiredBinding.bind propagates from here, before
      // ice_radio3 and later ids are searched.
      TemplateRadioTroubleReqiredBinding binding_iceRadio1 = TemplateRadioTroubleReqiredBinding.bind(iceRadio1);

      id = R.id.ice_radio3;
      View iceRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (iceRadio3 == null) {
        break missingId;
      }
      TemplateRadioTroubleReqired2Binding binding_iceRadio3 = TemplateRadioTroubleReqired2Binding.bind(iceRadio3);

      id = R.id.image_photo;
      View imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }
      TemplateImageTroubleBinding binding_imagePhoto = TemplateImageTroubleBinding.bind(imagePhoto);

      // Example: if both image_view_rescue_tire_trouble_ice_6 and text_rescue_tire_trouble_ice_6
      // are absent, this is the 11th of 18 lookups. The message therefore names this id, and the
      // 17th lookup is never reached.
      id = R.id.image_view_rescue_tire_trouble_ice_6;
      ImageView imageViewRescueTireTroubleIce6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRescueTireTroubleIce6 == null) {
        break missingId;
      }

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

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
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

      id = R.id.text_rescue_tire_trouble_ice_6;
      TextView textRescueTireTroubleIce6 = ViewBindings.findChildViewById(rootView, id);
      if (textRescueTireTroubleIce6 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eighteen lookups pass, so a wrong root
      // type appears as ClassCastException here.
      return new ActivityRescueTireTroubleIceBinding((RelativeLayout) rootView,
          binding_accidentInput, attachedPhoto, attachmentText, bottomButtonLayout,
          binding_buttonDeletePhoto, binding_buttonPhoto, checkBoxRescueTireTroubleIce6,
          binding_iceRadio1, binding_iceRadio3, binding_imagePhoto, imageViewRescueTireTroubleIce6,
          rescueBottomLayout, scrollView, textAlert, textHighway, textPhoto,
          textRescueTireTroubleIce6, textView32);
    }
    // The failed id becomes a name like jp.or.tormetra.digitalmembercard:id/ice_radio3. getResourceName
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers get a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
