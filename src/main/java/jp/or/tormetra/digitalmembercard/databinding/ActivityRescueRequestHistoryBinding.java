/*
 * Binds the activity_rescue_request_history layout to a ListView field and a TextView field
 * alongside its RelativeLayout root. Both inflate methods end in bind, which checks list_history
 * and then text_no_service. It builds the instance through the private constructor only when both
 * views are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityRescueRequestHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listHistory;

  @NonNull
  public final TextView textNoService;

  private ActivityRescueRequestHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listHistory, @NonNull TextView textNoService) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.textNoService = textNoService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params during inflation, while attachment is left to the
    // attachToParent check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_rescue_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueRequestHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.list_history;
      ListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.text_no_service;
      TextView textNoService = ViewBindings.findChildViewById(rootView, id);
      if (textNoService == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, which getRoot later returns.
      return new ActivityRescueRequestHistoryBinding((RelativeLayout) rootView, listHistory,
          textNoService);
    }
    // If list_history is missing, id still holds it and text_no_service is never looked up, so the
    // message names list_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
