package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * Binds the rescue chat screen to typed fields. inflate builds the tree from
 * R.layout.activity_rescue_chat and passes its root to bind. bind checks six child ids in order,
 * wraps the two included templates (heading and request) in their own bindings, and constructs an
 * instance only when every view is present.
 */
public final class ActivityRescueChatBinding implements ViewBinding {
  /**
   * Root that getRoot returns; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonPhoto;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final TemplateHeading1Binding heading;

  @NonNull
  public final TemplateButtonRescureRequestHistoryBinding request;

  /**
   * Held as a plain View, so no behavior beyond View is assumed here.
   */
  @NonNull
  public final View viewBottom;

  private ActivityRescueChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonPhoto, @NonNull ImageButton buttonSend,
      @NonNull EditText editMessage, @NonNull TemplateHeading1Binding heading,
      @NonNull TemplateButtonRescureRequestHistoryBinding request, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.buttonPhoto = buttonPhoto;
    this.buttonSend = buttonSend;
    this.editMessage = editMessage;
    this.heading = heading;
    this.request = request;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityRescueChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the inflated root is what bind receives; with
   * attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityRescueChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescue_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueChatBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The first missing id among the six ends the block; for example, if edit_message is absent,
    // id holds R.id.edit_message and only that name appears in the NullPointerException message.
    missingId: {
      id = R.id.button_photo;
      ImageButton buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.heading;
      View heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }
      TemplateHeading1Binding heading1 = TemplateHeading1Binding.bind(heading);

      id = R.id.request;
      View request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }
      // The template binding's own bind does further lookups inside the included layout and may
      // throw its own missing-view error.
      TemplateButtonRescureRequestHistoryBinding request1 = TemplateButtonRescureRequestHistoryBinding.bind(request);

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityRescueChatBinding((RelativeLayout) rootView, buttonPhoto, buttonSend,
          editMessage, heading1, request1, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
