/*
 * Binds the rescue phone number input layout: a heading include, a required-input include, a
 * scroll view, an alert text view and a BottomButtonLayout from the app's view package. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the five children
 * in declaration order and wraps the two includes in their template bindings. It throws a
 * NullPointerException naming the first child not found.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;

public final class ActivityRescuePhonenumberInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom view class; bind assigns its lookup straight to BottomButtonLayout, so a different view
   * class under bottom_button_layout fails with ClassCastException.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  @NonNull
  public final TemplateHeading1Binding heading;

  /**
   * Nested binding for the include with id phonenumber, built by TemplateInputRequiredBinding.bind
   * once that view is found.
   */
  @NonNull
  public final TemplateInputRequiredBinding phonenumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAlertPhonenumber;

  private ActivityRescuePhonenumberInputBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonLayout bottomButtonLayout, @NonNull TemplateHeading1Binding heading,
      @NonNull TemplateInputRequiredBinding phonenumber, @NonNull ScrollView scrollView,
      @NonNull TextView textAlertPhonenumber) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.heading = heading;
    this.phonenumber = phonenumber;
    this.scrollView = scrollView;
    this.textAlertPhonenumber = textAlertPhonenumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescuePhonenumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescuePhonenumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view below on request, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rescue_phonenumber_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescuePhonenumberInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      View heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }
      // Built before phonenumber is looked up; if that later lookup fails, this nested binding is
      // discarded along with the rest.
      TemplateHeading1Binding binding_heading = TemplateHeading1Binding.bind(heading);

      id = R.id.phonenumber;
      View phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }
      TemplateInputRequiredBinding binding_phonenumber = TemplateInputRequiredBinding.bind(phonenumber);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_alert_phonenumber;
      TextView textAlertPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textAlertPhonenumber == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout.
      return new ActivityRescuePhonenumberInputBinding((RelativeLayout) rootView, bottomButtonLayout,
          binding_heading, binding_phonenumber, scrollView, textAlertPhonenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
