/*
 * Wraps the template_staff_name layout, giving typed access to an EditText, a TextView and the
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which looks up
 * the two children by id and throws naming the first id it cannot find. viewInput and the private
 * root field refer to the same ConstraintLayout, so either can be used to reach the container.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

public final class TemplateStaffNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editStaffName;

  @NonNull
  public final TextView titleStaffName2;

  @NonNull
  public final ConstraintLayout viewInput;

  private TemplateStaffNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editStaffName, @NonNull TextView titleStaffName2,
      @NonNull ConstraintLayout viewInput) {
    this.rootView = rootView;
    this.editStaffName = editStaffName;
    this.titleStaffName2 = titleStaffName2;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStaffNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStaffNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.template_staff_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStaffNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edit_staff_name;
      EditText editStaffName = ViewBindings.findChildViewById(rootView, id);
      if (editStaffName == null) {
        break missingId;
      }

      id = R.id.title_staff_name2;
      TextView titleStaffName2 = ViewBindings.findChildViewById(rootView, id);
      if (titleStaffName2 == null) {
        break missingId;
      }

      // viewInput is the root view itself rather than a child, so it is taken by casting rootView;
      // a lookup below the root would not find it. Both casts throw a ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout viewInput = (ConstraintLayout) rootView;

      return new TemplateStaffNameBinding((ConstraintLayout) rootView, editStaffName,
          titleStaffName2, viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
