/*
 * Exposes fourteen TextViews of the activity_e53_jaf_relation_site layout as public final fields:
 * one back button and thirteen e53-prefixed entries. An activity can attach listeners to them or
 * read them without findViewById. The constructor sets the fields once from views the subclass
 * takes out of its mapped bindings array, and the class declares no variables. The inflate and
 * bind overloads pass this layout's id to ViewDataBinding and supply the default component when
 * none is given.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.tormetra.digitalmembercard.R;

public abstract class ActivityE53JafRelationSiteBinding extends ViewDataBinding {
  /**
   * Declared non-null. Each field is assigned from the constructor argument of the same name and
   * never reassigned.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView e53JafContact;

  @NonNull
  public final TextView e53JafDriveInfo;

  @NonNull
  public final TextView e53JafKurumaQa;

  @NonNull
  public final TextView e53JafMate;

  @NonNull
  public final TextView e53JafMateOnline;

  @NonNull
  public final TextView e53JafMotorsports;

  @NonNull
  public final TextView e53JafMypage;

  @NonNull
  public final TextView e53JafNavi;

  @NonNull
  public final TextView e53JafOfficial;

  @NonNull
  public final TextView e53JafParking;

  @NonNull
  public final TextView e53JafPresents;

  @NonNull
  public final TextView e53JafShopping;

  @NonNull
  public final TextView e53JafStamprally;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views. All
   * fourteen share one type, so a mismatch would give a field the wrong TextView without any cast
   * error.
   */
  protected ActivityE53JafRelationSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView e53JafContact,
      TextView e53JafDriveInfo,
      TextView e53JafKurumaQa,
      TextView e53JafMate,
      TextView e53JafMateOnline,
      TextView e53JafMotorsports,
      TextView e53JafMypage,
      TextView e53JafNavi,
      TextView e53JafOfficial,
      TextView e53JafParking,
      TextView e53JafPresents,
      TextView e53JafShopping,
      TextView e53JafStamprally) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.e53JafContact = e53JafContact;
    this.e53JafDriveInfo = e53JafDriveInfo;
    this.e53JafKurumaQa = e53JafKurumaQa;
    this.e53JafMate = e53JafMate;
    this.e53JafMateOnline = e53JafMateOnline;
    this.e53JafMotorsports = e53JafMotorsports;
    this.e53JafMypage = e53JafMypage;
    this.e53JafNavi = e53JafNavi;
    this.e53JafOfficial = e53JafOfficial;
    this.e53JafParking = e53JafParking;
    this.e53JafPresents = e53JafPresents;
    this.e53JafShopping = e53JafShopping;
    this.e53JafStamprally = e53JafStamprally;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityE53JafRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityE53JafRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityE53JafRelationSiteBinding>inflateInternal(inflater, R.layout.activity_e53_jaf_relation_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityE53JafRelationSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component, so the result is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityE53JafRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityE53JafRelationSiteBinding>inflateInternal(inflater, R.layout.activity_e53_jaf_relation_site, null, false, component);
  }

  public static ActivityE53JafRelationSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the base bind result cast to this type; the view must come from this layout for the
   * cast to hold.
   */
  @Deprecated
  public static ActivityE53JafRelationSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityE53JafRelationSiteBinding)bind(component, view, R.layout.activity_e53_jaf_relation_site);
  }
}
