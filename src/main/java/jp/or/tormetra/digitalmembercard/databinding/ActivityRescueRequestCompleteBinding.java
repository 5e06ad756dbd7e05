/*
 * Binds the activity_rescue_request_complete layout to typed fields so callers need no id lookups
 * of their own. A caller inflates the layout with either inflate method, both of which end in
 * bind, or passes an already inflated tree straight to bind. bind finds each required id in a
 * fixed order and wraps the two included template views in their own binding types. It then builds
 * the instance through the private constructor; the first id it cannot find stops the binding with
 * a NullPointerException naming that id.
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

public final class ActivityRescueRequestCompleteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the tree bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding of the included view under button_three, so its inner views are reached
   * through this object rather than looked up by id here.
   */
  @NonNull
  public final TemplateButtonThreeBinding buttonThree;

  @NonNull
  public final TemplateButtonWhiteBinding buttonTop;

  @NonNull
  public final ImageButton buttonUpdate;

  @NonNull
  public final TextView textRequestComplete1;

  @NonNull
  public final TextView textRequestComplete2;

  private ActivityRescueRequestCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonThreeBinding buttonThree,
      @NonNull TemplateButtonWhiteBinding buttonTop, @NonNull ImageButton buttonUpdate,
      @NonNull TextView textRequestComplete1, @NonNull TextView textRequestComplete2) {
    this.rootView = rootView;
    this.buttonThree = buttonThree;
    this.buttonTop = buttonTop;
    this.buttonUpdate = buttonUpdate;
    this.textRequestComplete1 = textRequestComplete1;
    this.textRequestComplete2 = textRequestComplete2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueRequestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRequestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a given parent supply layout params during
    // inflation, while attachment depends only on attachToParent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rescue_request_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRequestCompleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.button_three;
      View buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }
      TemplateButtonThreeBinding binding_buttonThree = TemplateButtonThreeBinding.bind(buttonThree);

      id = R.id.button_top;
      View buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonTop = TemplateButtonWhiteBinding.bind(buttonTop);

      id = R.id.button_update;
      ImageButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.text_request_complete1;
      TextView textRequestComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (textRequestComplete1 == null) {
        break missingId;
      }

      id = R.id.text_request_complete2;
      TextView textRequestComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (textRequestComplete2 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityRescueRequestCompleteBinding((RelativeLayout) rootView, binding_buttonThree,
          binding_buttonTop, buttonUpdate, textRequestComplete1, textRequestComplete2);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if button_three is
    // found but button_top is not, the message names button_top and the last three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
