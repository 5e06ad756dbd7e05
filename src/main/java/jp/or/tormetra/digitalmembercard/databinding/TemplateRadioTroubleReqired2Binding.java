/*
 * Binds the template_radio_trouble_reqired2 layout to final fields: an ImageView, two
 * CommonRadioButton views, a CommonRadioGroup and a TextView under a LinearLayout root. inflate
 * creates the tree and hands its root to bind. bind checks each child in order and either returns
 * a complete holder or throws a NullPointerException naming the first missing ID. It uses the same
 * ID names as TemplateRadioTroubleReqiredBinding, which also looks up radioButton3.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioButton;
import jp.or.tormetra.digitalmembercard.common.view.CommonRadioGroup;

/**
 * A view binding class for the layout file {@code template_radio_trouble_reqired2.xml}.
 */
public final class TemplateRadioTroubleReqired2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonRadioButton radioButton1;

  @NonNull
  public final CommonRadioButton radioButton2;

  @NonNull
  public final CommonRadioGroup radioGroup;

  @NonNull
  public final TextView radioText;

  /**
   * Private: instances come only from bind, which has already checked that every view argument was
   * found.
   */
  private TemplateRadioTroubleReqired2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull CommonRadioButton radioButton1,
      @NonNull CommonRadioButton radioButton2, @NonNull CommonRadioGroup radioGroup,
      @NonNull TextView radioText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadioTroubleReqired2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadioTroubleReqired2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. Attaching is done by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_radio_trouble_reqired2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadioTroubleReqired2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it names the one that was null, for
    // example R.id.radioButton2 when only that button is absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      CommonRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      CommonRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      CommonRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      return new TemplateRadioTroubleReqired2Binding((LinearLayout) rootView, imageView,
          radioButton1, radioButton2, radioGroup, radioText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
