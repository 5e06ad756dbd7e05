/*
 * Binds the template_radio_trouble_reqired layout to typed fields: an ImageView, three
 * CommonRadioButton views, a CommonRadioGroup and a TextView, all held under a LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind checks the six children in order and
 * builds the holder only when all are present; otherwise it throws a NullPointerException naming
 * the first missing ID. Apart from the extra radioButton3, it looks up the same IDs in the same
 * order as TemplateRadioTroubleReqired2Binding.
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
 * A view binding class for the layout file {@code template_radio_trouble_reqired.xml}.
 */
public final class TemplateRadioTroubleReqiredBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonRadioButton radioButton1;

  @NonNull
  public final CommonRadioButton radioButton2;

  @NonNull
  public final CommonRadioButton radioButton3;

  @NonNull
  public final CommonRadioGroup radioGroup;

  @NonNull
  public final TextView radioText;

  private TemplateRadioTroubleReqiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull CommonRadioButton radioButton1,
      @NonNull CommonRadioButton radioButton2, @NonNull CommonRadioButton radioButton3,
      @NonNull CommonRadioGroup radioGroup, @NonNull TextView radioText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadioTroubleReqiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its layout_* attributes go
    // unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadioTroubleReqiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind requires. The attach step
    // is done here instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_radio_trouble_reqired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadioTroubleReqiredBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.radioButton3;
      CommonRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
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

      return new TemplateRadioTroubleReqiredBinding((LinearLayout) rootView, imageView,
          radioButton1, radioButton2, radioButton3, radioGroup, radioText);
    }
    // Resolves the ID left in id by the failed lookup, for example R.id.radioButton3, into the
    // qualified name that follows the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
