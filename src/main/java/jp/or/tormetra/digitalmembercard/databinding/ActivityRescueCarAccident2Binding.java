/*
 * Binds the largest of these layouts: a form with a multi-line input, a required-choice radio
 * group, three check boxes, photo controls, a bottom button area and several text views. Inflate
 * creates the view tree from its layout resource, and bind looks up eighteen required children in
 * declaration order. Five of them are wrapped in nested template bindings: the input, the radio
 * group, the delete-photo button, the photo button and the photo image. The rest are stored as
 * plain views or, in the case of BottomButtonLayout, as an app-defined view class. The private
 * constructor keeps all of them in public final fields, and getRoot returns the RelativeLayout
 * root.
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

public final class ActivityRescueCarAccident2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The input area is exposed as a nested binding, so its editable view is reached through this
   * object rather than by id.
   */
  @NonNull
  public final TemplateInputMultiLinesBinding accidentInput;

  /**
   * Nested binding for the radio template; the type name is used exactly as it is spelled.
   */
  @NonNull
  public final TemplateRadioTroubleReqiredBinding accidentRadio;

  /**
   * The photo appears twice: attachedPhoto is a plain ImageView found directly under the root,
   * while imagePhoto below is a nested template binding with an id of its own.
   */
  @NonNull
  public final ImageView attachedPhoto;

  @NonNull
  public final TextView attachmentText;

  /**
   * An app-defined view class; bind requires the view under bottom_button_layout to be exactly
   * this type or a subclass of it.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  /**
   * Deleting and taking a photo use two different templates, white and white-with-image, so they
   * have different binding types.
   */
  @NonNull
  public final TemplateButtonWhiteBinding buttonDeletePhoto;

  @NonNull
  public final TemplateButtonWhiteImageBinding buttonPhoto;

  /**
   * Three separate check boxes, each found by its own id, with no grouping imposed by this class.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final TemplateImageTroubleBinding imagePhoto;

  /**
   * Kept as a LinearLayout, distinct from bottomButtonLayout; each is found under its own id.
   */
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

  /**
   * textView32 and textView33 match their layout ids exactly, so renaming either id in the layout
   * changes these fields.
   */
  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * Private, with eighteen parameters in declaration order; bind is the only caller, and it passes
   * views already checked for null.
   */
  private ActivityRescueCarAccident2Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateInputMultiLinesBinding accidentInput,
      @NonNull TemplateRadioTroubleReqiredBinding accidentRadio, @NonNull ImageView attachedPhoto,
      @NonNull TextView attachmentText, @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonDeletePhoto,
      @NonNull TemplateButtonWhiteImageBinding buttonPhoto, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull TemplateImageTroubleBinding imagePhoto,
      @NonNull LinearLayout rescueBottomLayout, @NonNull ScrollView scrollView,
      @NonNull TextView textAlert, @NonNull TextView textHighway, @NonNull TextView textPhoto,
      @NonNull TextView textView32, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.accidentInput = accidentInput;
    this.accidentRadio = accidentRadio;
    this.attachedPhoto = attachedPhoto;
    this.attachmentText = attachmentText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonPhoto = buttonPhoto;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.imagePhoto = imagePhoto;
    this.rescueBottomLayout = rescueBottomLayout;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
    this.textHighway = textHighway;
    this.textPhoto = textPhoto;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueCarAccident2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueCarAccident2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches it when requested and
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_rescue_car_accident2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueCarAccident2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Every break exits to the throw with id set to the child just tried. With eighteen lookups in
    // a row, the first absent one in declaration order is the one reported. For example, if
    // checkBox2 and text_alert are both missing, checkBox2 is found to be null first and is named.
    missingId: {
      View accidentInput;
      id = R.id.accident_input;
      accidentInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentInput == null) {
        break missingId;
      }
      // Each nested binding is built immediately after its own lookup. Later lookups do not run
      // until these calls return.
      TemplateInputMultiLinesBinding binding_accidentInput = TemplateInputMultiLinesBinding.bind(accidentInput);

      View accidentRadio;
      id = R.id.accident_radio;
      accidentRadio = ViewBindings.findChildViewById(rootView, id);
      if (accidentRadio == null) {
        break missingId;
      }
      TemplateRadioTroubleReqiredBinding binding_accidentRadio = TemplateRadioTroubleReqiredBinding.bind(accidentRadio);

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
      // findChildViewById is generic, so assigning to BottomButtonLayout adds a cast. A view of
      // another class under this id throws ClassCastException rather than breaking out with a
      // missing-view message.
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      View buttonDeletePhoto;
      id = R.id.button_delete_photo;
      buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonDeletePhoto = TemplateButtonWhiteBinding.bind(buttonDeletePhoto);

      View buttonPhoto;
      id = R.id.button_photo;
      buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }
      TemplateButtonWhiteImageBinding binding_buttonPhoto = TemplateButtonWhiteImageBinding.bind(buttonPhoto);

      // The check box ids use camel case, unlike the snake-case ids around them, and must match
      // the layout file exactly.
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      View imagePhoto;
      id = R.id.image_photo;
      imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }
      // This binding and the plain attachedPhoto view come from different ids, so each can be
      // missing on its own.
      TemplateImageTroubleBinding binding_imagePhoto = TemplateImageTroubleBinding.bind(imagePhoto);

      id = R.id.rescue_bottom_layout;
      LinearLayout rescueBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescueBottomLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The same scroll_view id appears in the call-center list binding; each lookup searches only
      // beneath its own root.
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

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The argument order must match the constructor
      // parameters, because several neighbouring arguments share a type (TextView, CheckBox) and a
      // swap would still compile.
      return new ActivityRescueCarAccident2Binding((RelativeLayout) rootView, binding_accidentInput,
          binding_accidentRadio, attachedPhoto, attachmentText, bottomButtonLayout,
          binding_buttonDeletePhoto, binding_buttonPhoto, checkBox1, checkBox2, checkBox3,
          binding_imagePhoto, rescueBottomLayout, scrollView, textAlert, textHighway, textPhoto,
          textView32, textView33);
    }
    // Only reachable through a break, so id is the one that just returned null. getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
