/*
 * Binds a layout made of a call button and three text views into one object of typed fields.
 * Inflate creates the tree from its layout resource and hands the root to bind. Bind looks up each
 * child under the root, checks it for null, and passes all four to the private constructor. No
 * nested bindings are involved, so each field is the child view itself.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueCallJafEnglishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonCall;

  /**
   * Both membership-number fields are plain TextViews; any text they show must be set by the
   * caller.
   */
  @NonNull
  public final TextView textMembershipNumber;

  @NonNull
  public final TextView textMembershipNumberDescription;

  @NonNull
  public final TextView textNumber;

  /**
   * Reached only from bind, once all four children have been found.
   */
  private ActivityRescueCallJafEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonCall, @NonNull TextView textMembershipNumber,
      @NonNull TextView textMembershipNumberDescription, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.textMembershipNumber = textMembershipNumber;
    this.textMembershipNumberDescription = textMembershipNumberDescription;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueCallJafEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueCallJafEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens only when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_rescue_call_jaf_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueCallJafEnglishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The four lookups run in the order the fields are declared. For example, if text_number is
    // the only missing view, three lookups succeed, the fourth breaks out, and the message names
    // text_number.
    missingId: {
      id = R.id.button_call;
      ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      // Each typed assignment adds a cast, so an id that points to a view of the wrong class
      // throws ClassCastException instead of reaching the null check.
      id = R.id.text_membership_number;
      TextView textMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipNumber == null) {
        break missingId;
      }

      id = R.id.text_membership_number_description;
      TextView textMembershipNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipNumberDescription == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout layout root.
      return new ActivityRescueCallJafEnglishBinding((RelativeLayout) rootView, buttonCall,
          textMembershipNumber, textMembershipNumberDescription, textNumber);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
