/*
 * Gives typed access to the activity_temp_menu layout, whose root is a ConstraintLayout holding a
 * required ListView. Both inflate overloads inflate detached, attach manually when requested, and
 * end in bind. bind resolves the list and throws a NullPointerException that names the resource id
 * if the list is absent.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class ActivityTempMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  private ActivityTempMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. The parent supplies layout parameters and
    // must be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_temp_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempMenuBinding bind(@NonNull View rootView) {
    // Returns null instead of throwing when no child carries R.id.listView; the check below turns
    // that case into an error that names the missing id.
    ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.listView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout, so binding a view from a layout with a different root
    // class throws ClassCastException.
    return new ActivityTempMenuBinding((ConstraintLayout) rootView, listView);
  }
}
