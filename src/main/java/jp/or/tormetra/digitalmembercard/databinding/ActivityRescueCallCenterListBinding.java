/*
 * Turns the call-center list layout into a typed handle on its views. Either inflate method builds
 * the view tree from the layout resource and passes it to bind. Bind finds seven required children
 * under the root: four button slots and the heading are wrapped in their own nested bindings,
 * while the call image and scroll view are kept as plain views. The private constructor stores
 * everything in public final fields, so a caller reaches the screen's views through one object
 * whose root comes from getRoot.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueCallCenterListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four button slots hold nested bindings rather than raw views, so callers reach each slot's
   * inner views through button1 to button4.
   */
  @NonNull
  public final TemplateButtonCallcenterListBinding button1;

  @NonNull
  public final TemplateButtonCallcenterListBinding button2;

  @NonNull
  public final TemplateButtonCallcenterListBinding button3;

  @NonNull
  public final TemplateButtonCallcenterListBinding button4;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final TemplateHeading1Binding headingTime;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field can be
   * null.
   */
  private ActivityRescueCallCenterListBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateButtonCallcenterListBinding button1,
      @NonNull TemplateButtonCallcenterListBinding button2,
      @NonNull TemplateButtonCallcenterListBinding button3,
      @NonNull TemplateButtonCallcenterListBinding button4, @NonNull ImageView buttonCall,
      @NonNull TemplateHeading1Binding headingTime, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.buttonCall = buttonCall;
    this.headingTime = headingTime;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueCallCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueCallCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is done by hand
    // below. A caller that passes true for attachToParent must also pass a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_rescue_call_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueCallCenterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any break leaves this block and skips the return, reaching the throw with id still holding
    // the last ID tried. For example, if both button2 and heading_time are absent, button2 is
    // looked up first, so its name is the one reported.
    missingId: {
      View button1;
      id = R.id.button1;
      button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      // Each nested binding is built right after its lookup, before the next child is searched
      // for.
      TemplateButtonCallcenterListBinding binding_button1 = TemplateButtonCallcenterListBinding.bind(button1);

      View button2;
      id = R.id.button2;
      button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      TemplateButtonCallcenterListBinding binding_button2 = TemplateButtonCallcenterListBinding.bind(button2);

      View button3;
      id = R.id.button3;
      button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }
      TemplateButtonCallcenterListBinding binding_button3 = TemplateButtonCallcenterListBinding.bind(button3);

      View button4;
      id = R.id.button4;
      button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }
      TemplateButtonCallcenterListBinding binding_button4 = TemplateButtonCallcenterListBinding.bind(button4);

      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      View headingTime;
      id = R.id.heading_time;
      headingTime = ViewBindings.findChildViewById(rootView, id);
      if (headingTime == null) {
        break missingId;
      }
      TemplateHeading1Binding binding_headingTime = TemplateHeading1Binding.bind(headingTime);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other class makes it throw
      // ClassCastException.
      return new ActivityRescueCallCenterListBinding((RelativeLayout) rootView, binding_button1,
          binding_button2, binding_button3, binding_button4, buttonCall, binding_headingTime,
          scrollView);
    }
    // getResourceName returns text in the form package:type/entry, so the message names the exact
    // id entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
