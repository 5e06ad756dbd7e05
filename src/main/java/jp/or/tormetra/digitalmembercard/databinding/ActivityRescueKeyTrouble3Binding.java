/*
 * Binds the third key-trouble rescue layout, which holds a checkbox, two spinner includes, a blue
 * button include and two text views. The inflate overloads inflate it and pass the root to bind.
 * bind resolves the six children in declaration order and builds nested bindings for the three
 * includes as it goes. It returns a binding with all fields set, or stops at the first missing
 * child and throws a NullPointerException naming it.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueKeyTrouble3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateButtonBlueBinding buttonKeyTrouble;

  @NonNull
  public final CheckBox checkKey;

  /**
   * Bound through TemplateSpinnerRequiredBinding, while spinnerKeyTrouble2 uses
   * TemplateSpinnerBinding, so the two spinners are reached through different binding types.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding spinnerKeyTrouble1;

  @NonNull
  public final TemplateSpinnerBinding spinnerKeyTrouble2;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textView31;

  private ActivityRescueKeyTrouble3Binding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonBlueBinding buttonKeyTrouble, @NonNull CheckBox checkKey,
      @NonNull TemplateSpinnerRequiredBinding spinnerKeyTrouble1,
      @NonNull TemplateSpinnerBinding spinnerKeyTrouble2, @NonNull TextView textAlert,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.buttonKeyTrouble = buttonKeyTrouble;
    this.checkKey = checkKey;
    this.spinnerKeyTrouble1 = spinnerKeyTrouble1;
    this.spinnerKeyTrouble2 = spinnerKeyTrouble2;
    this.textAlert = textAlert;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueKeyTrouble3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueKeyTrouble3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params; the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rescue_key_trouble3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueKeyTrouble3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_key_trouble;
      View buttonKeyTrouble = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyTrouble == null) {
        break missingId;
      }
      TemplateButtonBlueBinding binding_buttonKeyTrouble = TemplateButtonBlueBinding.bind(buttonKeyTrouble);

      id = R.id.check_key;
      CheckBox checkKey = ViewBindings.findChildViewById(rootView, id);
      if (checkKey == null) {
        break missingId;
      }

      id = R.id.spinner_key_trouble1;
      View spinnerKeyTrouble1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKeyTrouble1 == null) {
        break missingId;
      }
      // Runs only after the include view was found, so a missing include is reported under
      // spinner_key_trouble1 by the throw at the end.
      TemplateSpinnerRequiredBinding binding_spinnerKeyTrouble1 = TemplateSpinnerRequiredBinding.bind(spinnerKeyTrouble1);

      id = R.id.spinner_key_trouble2;
      View spinnerKeyTrouble2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKeyTrouble2 == null) {
        break missingId;
      }
      TemplateSpinnerBinding binding_spinnerKeyTrouble2 = TemplateSpinnerBinding.bind(spinnerKeyTrouble2);

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but textView31 is absent, the throw reports
      // R.id.textView31, since id is reassigned before each lookup.
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; binding some other view type throws
      // a ClassCastException here, after all lookups passed.
      return new ActivityRescueKeyTrouble3Binding((RelativeLayout) rootView, binding_buttonKeyTrouble,
          checkKey, binding_spinnerKeyTrouble1, binding_spinnerKeyTrouble2, textAlert, textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
