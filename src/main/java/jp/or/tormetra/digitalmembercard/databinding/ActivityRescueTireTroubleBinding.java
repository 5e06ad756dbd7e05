/*
 * Binds the activity_rescue_tire_trouble layout to fourteen typed fields under a RelativeLayout
 * root. Six of them are nested bindings for included templates: a multi-line input, two radio
 * groups, two white buttons and a trouble image. The rest are a BottomButtonLayout, a ScrollView,
 * a LinearLayout, an ImageView and four TextViews. inflate produces the view tree and passes its
 * root to bind. bind searches for each id in the order written and binds each template as soon as
 * its view is found. The first absent id ends the search with a NullPointerException naming that
 * resource, so a returned binding has every final field filled.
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

/**
 * Fields mix plain views and nested bindings. For a nested one, the included view is its
 * getRoot(), and that template's children are its fields.
 */
public final class ActivityRescueTireTroubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateInputMultiLinesBinding accidentInput;

  /**
   * accidentRadio and accidentRadioReqired are different binding types, each bound from its own
   * included view, so one cannot stand in for the other.
   */
  @NonNull
  public final TemplateRadioTroubleBinding accidentRadio;

  @NonNull
  public final TemplateRadioTroubleReqired2Binding accidentRadioReqired;

  @NonNull
  public final ImageView attachedPhoto;

  /**
   * This custom view is found directly with no nested binding; a view carrying this id that is not
   * a BottomButtonLayout fails the cast in bind.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final TemplateButtonWhiteBinding buttonDeletePhoto;

  @NonNull
  public final TemplateButtonWhiteImageBinding buttonPhoto;

  /**
   * imagePhoto is a template binding while attachedPhoto is a plain ImageView; they come from two
   * separate ids.
   */
  @NonNull
  public final TemplateImageTroubleBinding imagePhoto;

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
  public final TextView textView32;

  private ActivityRescueTireTroubleBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateInputMultiLinesBinding accidentInput,
      @NonNull TemplateRadioTroubleBinding accidentRadio,
      @NonNull TemplateRadioTroubleReqired2Binding accidentRadioReqired,
      @NonNull ImageView attachedPhoto, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonDeletePhoto,
      @NonNull TemplateButtonWhiteImageBinding buttonPhoto,
      @NonNull TemplateImageTroubleBinding imagePhoto, @NonNull LinearLayout rescueBottomLayout,
      @NonNull ScrollView scrollView, @NonNull TextView textAlert, @NonNull TextView textHighway,
      @NonNull TextView textPhoto, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.accidentRadio = accidentRadio;
    this.accidentRadioReqired = accidentRadioReqired;
    this.attachedPhoto = attachedPhoto;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonPhoto = buttonPhoto;
    this.imagePhoto = imagePhoto;
    this.rescueBottomLayout = rescueBottomLayout;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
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
  public static ActivityRescueTireTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTireTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_rescue_tire_trouble, parent, false);
    // This requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTireTroubleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.accident_input;
      // Each included template is first found as a plain View and then passed to its own binding's
      // bind. That bind can throw its own error before the later ids here are searched.
      View accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }
      TemplateInputMultiLinesBinding binding_accidentInput = TemplateInputMultiLinesBinding.bind(accidentInput);

      id = R.id.accident_radio;
      View accidentRadio = ViewBindings.findChildViewById(rootView, id);
      if (accidentRadio == null) {
        break missingId;
      }
      TemplateRadioTroubleBinding binding_accidentRadio = TemplateRadioTroubleBinding.bind(accidentRadio);

      id = R.id.accident_radio_reqired;
      View accidentRadioReqired = ViewBindings.findChildViewById(rootView, id);
      if (accidentRadioReqired == null) {
        break missingId;
      }
      TemplateRadioTroubleReqired2Binding binding_accidentRadioReqired = TemplateRadioTroubleReqired2Binding.bind(accidentRadioReqired);

      id = R.id.attached_photo;
      ImageView attachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachedPhoto == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      // Assigning the generic lookup result casts it to BottomButtonLayout, so a mismatched type
      // throws ClassCastException, not the missing-view exception.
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

      // Example: if rescue_bottom_layout is missing, the eight lookups before it have succeeded
      // and their template bindings are built. All of them are dropped when the exception below is
      // thrown.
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

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all fourteen lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new ActivityRescueTireTroubleBinding((RelativeLayout) rootView, binding_accidentInput,
          binding_accidentRadio, binding_accidentRadioReqired, attachedPhoto, bottomButtonLayout,
          binding_buttonDeletePhoto, binding_buttonPhoto, binding_imagePhoto, rescueBottomLayout,
          scrollView, textAlert, textHighway, textPhoto, textView32);
    }
    // Resources.getResourceName turns the failed id into package:type/entry form, e.g. a missing
    // text_highway is reported by that entry name. An id these resources do not know would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it gives back a full binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
