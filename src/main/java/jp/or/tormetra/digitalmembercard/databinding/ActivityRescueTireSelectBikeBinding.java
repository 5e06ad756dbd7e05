/*
 * Gives typed access to the views of the activity_rescue_tire_select_bike layout, whose root is a
 * RelativeLayout. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each required child by id, wraps the included button in its own binding, and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so a
 * binding only comes from these static factories and always holds every view.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueTireSelectBikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a View: its own bind already ran on the included view, so that
   * template's children are reached through it.
   */
  @NonNull
  public final TemplateButtonBlueBinding buttonNext;

  @NonNull
  public final CheckBox checkFront;

  @NonNull
  public final CheckBox checkRear;

  @NonNull
  public final ImageView imageBike;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  private ActivityRescueTireSelectBikeBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonNext, @NonNull CheckBox checkFront,
      @NonNull CheckBox checkRear, @NonNull ImageView imageBike, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkFront = checkFront;
    this.checkRear = checkRear;
    this.imageBike = imageBike;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueTireSelectBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueTireSelectBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and bind receives the right view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_rescue_tire_select_bike, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueTireSelectBikeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_next;
      // A null result jumps past every later lookup, so only the first absent id is ever reported.
      View buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonNext = TemplateButtonBlueBinding.bind(buttonNext);

      id = R.id.check_front;
      // The generic result is cast to CheckBox at this assignment, so a view with this id but of
      // another type throws ClassCastException instead of taking the missing-id path.
      CheckBox checkFront = ViewBindings.findChildViewById(rootView, id);
      if (checkFront == null) {
        break missingId;
      }

      id = R.id.check_rear;
      CheckBox checkRear = ViewBindings.findChildViewById(rootView, id);
      if (checkRear == null) {
        break missingId;
      }

      id = R.id.image_bike;
      ImageView imageBike = ViewBindings.findChildViewById(rootView, id);
      if (imageBike == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityRescueTireSelectBikeBinding((RelativeLayout) rootView, binding_buttonNext,
          checkFront, checkRear, imageBike, textView37, textView38, textView39);
    }
    // id still holds the lookup that failed, so the name reads like
    // jp.or.tormetra.digitalmembercard:id/check_rear.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it yields either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
