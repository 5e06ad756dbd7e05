/*
 * Binds the rescue request cancel complete layout. It holds two white button includes, a required
 * cancel-reason spinner include, and a required-input row with edit text, image and label. It also
 * has before and after texts, button and input containers, a scroll view, an error text and a
 * BottomButtonLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves the fourteen children in declaration order and builds nested bindings for the three
 * includes. It returns a binding with every field set, or throws a NullPointerException naming the
 * first child it could not find.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout;

public final class ActivityRescueRequestCancelCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * BottomButtonLayout is a custom view; its lookup is assigned straight to that type, so another
   * class under bottom_button_layout throws ClassCastException.
   */
  @NonNull
  public final BottomButtonLayout bottomButtonLayout;

  /**
   * Both buttonHistory and buttonTop are TemplateButtonWhiteBinding instances, each built from its
   * own include view, so their fields point at different views.
   */
  @NonNull
  public final TemplateButtonWhiteBinding buttonHistory;

  @NonNull
  public final TemplateButtonWhiteBinding buttonTop;

  @NonNull
  public final TextView cancelAfterText;

  @NonNull
  public final TextView cancelBeforeText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout inputReq;

  /**
   * inputReq, inputReqEditText, inputReqImage and inputReqText are each looked up from rootView,
   * not from inputReq, so bind does not check that the last three sit inside inputReq.
   */
  @NonNull
  public final EditText inputReqEditText;

  @NonNull
  public final ImageView inputReqImage;

  @NonNull
  public final TextView inputReqText;

  @NonNull
  public final LinearLayout rescueCancelCompletedButtonLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the include spinner_order_cancel_reason, built through
   * TemplateSpinnerRequiredBinding.bind after that view is found.
   */
  @NonNull
  public final TemplateSpinnerRequiredBinding spinnerOrderCancelReason;

  @NonNull
  public final TextView textErrorMessage;

  private ActivityRescueRequestCancelCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonLayout bottomButtonLayout,
      @NonNull TemplateButtonWhiteBinding buttonHistory,
      @NonNull TemplateButtonWhiteBinding buttonTop, @NonNull TextView cancelAfterText,
      @NonNull TextView cancelBeforeText, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout inputReq, @NonNull EditText inputReqEditText,
      @NonNull ImageView inputReqImage, @NonNull TextView inputReqText,
      @NonNull LinearLayout rescueCancelCompletedButtonLayout, @NonNull ScrollView scrollView,
      @NonNull TemplateSpinnerRequiredBinding spinnerOrderCancelReason,
      @NonNull TextView textErrorMessage) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonHistory = buttonHistory;
    this.buttonTop = buttonTop;
    this.cancelAfterText = cancelAfterText;
    this.cancelBeforeText = cancelBeforeText;
    this.inputLayout = inputLayout;
    this.inputReq = inputReq;
    this.inputReqEditText = inputReqEditText;
    this.inputReqImage = inputReqImage;
    this.inputReqText = inputReqText;
    this.rescueCancelCompletedButtonLayout = rescueCancelCompletedButtonLayout;
    this.scrollView = scrollView;
    this.spinnerOrderCancelReason = spinnerOrderCancelReason;
    this.textErrorMessage = textErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueRequestCancelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRequestCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent for layout params without attaching; attaching
    // is done below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rescue_request_cancel_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRequestCancelCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      BottomButtonLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.button_history;
      View buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }
      // Each include is bound right after its own lookup, so a missing include is reported by its
      // own id before any template binding is tried for it.
      TemplateButtonWhiteBinding binding_buttonHistory = TemplateButtonWhiteBinding.bind(buttonHistory);

      id = R.id.button_top;
      View buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding binding_buttonTop = TemplateButtonWhiteBinding.bind(buttonTop);

      id = R.id.cancel_after_text;
      TextView cancelAfterText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAfterText == null) {
        break missingId;
      }

      id = R.id.cancel_before_text;
      TextView cancelBeforeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelBeforeText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_req;
      LinearLayout inputReq = ViewBindings.findChildViewById(rootView, id);
      if (inputReq == null) {
        break missingId;
      }

      // The id name keeps its mixed case, input_req_editText, and the error message would show it
      // as written.
      id = R.id.input_req_editText;
      EditText inputReqEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputReqEditText == null) {
        break missingId;
      }

      id = R.id.input_req_image;
      ImageView inputReqImage = ViewBindings.findChildViewById(rootView, id);
      if (inputReqImage == null) {
        break missingId;
      }

      id = R.id.input_req_text;
      TextView inputReqText = ViewBindings.findChildViewById(rootView, id);
      if (inputReqText == null) {
        break missingId;
      }

      id = R.id.rescue_cancel_completed_button_layout;
      LinearLayout rescueCancelCompletedButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescueCancelCompletedButtonLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_order_cancel_reason;
      View spinnerOrderCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderCancelReason == null) {
        break missingId;
      }
      TemplateSpinnerRequiredBinding binding_spinnerOrderCancelReason = TemplateSpinnerRequiredBinding.bind(spinnerOrderCancelReason);

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all fourteen lookups passed.
      return new ActivityRescueRequestCancelCompleteBinding((RelativeLayout) rootView,
          bottomButtonLayout, binding_buttonHistory, binding_buttonTop, cancelAfterText,
          cancelBeforeText, inputLayout, inputReq, inputReqEditText, inputReqImage, inputReqText,
          rescueCancelCompletedButtonLayout, scrollView, binding_spinnerOrderCancelReason,
          textErrorMessage);
    }
    // With fourteen lookups in a fixed order, the first failing one decides the message. If only
    // text_error_message is absent, thirteen lookups succeed and three nested bindings are built
    // and then discarded, and the message names package:id/text_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
