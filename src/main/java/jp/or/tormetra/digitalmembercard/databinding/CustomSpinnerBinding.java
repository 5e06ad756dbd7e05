package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout R.layout.custom_spinner.
 */
public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * The root and text1 are the same TextView, so both fields hold one object.
   */
  private CustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   * @param parent
   *     The parent that this binding should be inflated in, if any.
   * @param attachToParent
   *     Whether to attach the inflated binding class to <code>parent</code>.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided <code>View</code> to a new instance of this class.
   *
   * @param rootView
   *     The view hierarchy to bind this instance to.
   *
   * @return A new instance of this view binding.
   */
  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with the parameter name, whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }



    // The layout's root is the text view itself. A root that is not a TextView makes this cast
    // throw ClassCastException.
    return new CustomSpinnerBinding((TextView) rootView, (TextView) rootView);
  }
}
