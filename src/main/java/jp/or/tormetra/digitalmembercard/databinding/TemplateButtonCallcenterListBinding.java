/*
 * Gives typed access to the template_button_callcenter_list view tree, which is a RelativeLayout
 * root holding a button, a circle icon and two text views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id and fails fast if any is absent,
 * so every public field is non-null once an instance exists.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateButtonCallcenterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textNumber;

  private TemplateButtonCallcenterListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView circleIcon, @NonNull TextView textLocal,
      @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.button = button;
    this.circleIcon = circleIcon;
    this.textLocal = textLocal;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateButtonCallcenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateButtonCallcenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // The addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_button_callcenter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateButtonCallcenterListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that came back
    // null. For example, if button and circle_icon are found but text_local is missing, the
    // message names text_local and text_number is never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, R.id.circle_icon);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = ViewBindings.findChildViewById(rootView, R.id.text_local);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, R.id.text_number);
      if (textNumber == null) {
        break missingId;
      }

      // The bound view itself must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new TemplateButtonCallcenterListBinding((RelativeLayout) rootView, button, circleIcon,
          textLocal, textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
