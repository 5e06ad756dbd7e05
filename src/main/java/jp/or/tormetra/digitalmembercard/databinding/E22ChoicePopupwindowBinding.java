/*
 * Holds typed references to the four TextViews of a choice popup whose root is a LinearLayout.
 * inflate creates the layout detached, optionally adds it to the given parent, and passes the root
 * to bind. bind looks up cancel_btn, light_car_btn, normal_car_btn and popup_title in that order,
 * and stops at the first missing one with a NullPointerException naming its id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout R.layout.e22_choice_popupwindow.
 */
public final class E22ChoicePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView lightCarBtn;

  @NonNull
  public final TextView normalCarBtn;

  @NonNull
  public final TextView popupTitle;

  private E22ChoicePopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView lightCarBtn, @NonNull TextView normalCarBtn, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lightCarBtn = lightCarBtn;
    this.normalCarBtn = normalCarBtn;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static E22ChoicePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static E22ChoicePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the popup root rather than the parent.
    // A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.e22_choice_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static E22ChoicePopupwindowBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.light_car_btn;
      TextView lightCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightCarBtn == null) {
        break missingId;
      }

      id = R.id.normal_car_btn;
      TextView normalCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalCarBtn == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Runs only if all four lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new E22ChoicePopupwindowBinding((LinearLayout) rootView, cancelBtn, lightCarBtn,
          normalCarBtn, popupTitle);
    }
    // Example: with popup_title absent, the first three lookups pass and id is R.id.popup_title
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
