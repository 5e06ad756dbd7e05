/*
 * Binds the rescue car detail confirmation layout to typed fields so callers can reach its views
 * without looking them up again. Callers either call inflate, which builds the tree from
 * R.layout.activity_rescue_car_detail_confirm and passes the root to bind, or call bind on a tree
 * they already hold. bind resolves thirteen child ids in a fixed order and wraps each included
 * template in its own binding. It then hands everything to the private constructor, so an instance
 * exists only once every required view was found. The final fields keep the root and the child
 * bindings for as long as the instance lives.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;
import jp.or.tormetra.digitalmembercard.common.view.CommonProgressBar;

public final class ActivityRescueCarDetailConfirmBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the inflated root to RelativeLayout, so changing the
   * layout's top element to another type makes bind fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included row template; bikeNumberplate and carWeight use TemplateTableBinding while the other
   * rows use the underline variant, so switching an include in the layout means changing its field
   * type here and in bind.
   */
  @NonNull
  public final TemplateTableUnderlineBinding bikeName;

  @NonNull
  public final TemplateTableBinding bikeNumberplate;

  @NonNull
  public final TemplateButtonArrowBinding buttonDelete;

  @NonNull
  public final TemplateButtonWhiteBinding buttonEditClient;

  @NonNull
  public final TemplateTableUnderlineBinding carBikeName;

  @NonNull
  public final TemplateTableUnderlineBinding carBrand;

  @NonNull
  public final TemplateTableUnderlineBinding carColor;

  @NonNull
  public final TemplateTableUnderlineBinding carName;

  @NonNull
  public final TemplateTableUnderlineBinding carNameOther;

  @NonNull
  public final TemplateTableUnderlineBinding carNumberplate;

  @NonNull
  public final TemplateTableBinding carWeight;

  @NonNull
  public final TemplateTableUnderlineBinding cartype;

  @NonNull
  public final CommonProgressBar progress;

  private ActivityRescueCarDetailConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTableUnderlineBinding bikeName, @NonNull TemplateTableBinding bikeNumberplate,
      @NonNull TemplateButtonArrowBinding buttonDelete,
      @NonNull TemplateButtonWhiteBinding buttonEditClient,
      @NonNull TemplateTableUnderlineBinding carBikeName,
      @NonNull TemplateTableUnderlineBinding carBrand, @NonNull TemplateTableUnderlineBinding carColor,
      @NonNull TemplateTableUnderlineBinding carName,
      @NonNull TemplateTableUnderlineBinding carNameOther,
      @NonNull TemplateTableUnderlineBinding carNumberplate, @NonNull TemplateTableBinding carWeight,
      @NonNull TemplateTableUnderlineBinding cartype, @NonNull CommonProgressBar progress) {
    this.rootView = rootView;
    this.bikeName = bikeName;
    this.bikeNumberplate = bikeNumberplate;
    this.buttonDelete = buttonDelete;
    this.buttonEditClient = buttonEditClient;
    this.carBikeName = carBikeName;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carName = carName;
    this.carNameOther = carNameOther;
    this.carNumberplate = carNumberplate;
    this.carWeight = carWeight;
    this.cartype = cartype;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRescueCarDetailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always given false for attaching, so the parent only supplies layout params
   * and the returned view is the inflated root rather than the parent; the root is then added by
   * hand when asked. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityRescueCarDetailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescue_car_detail_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and the first one that is absent ends the search, so when
   * several are missing only the earliest is reported. Each template view goes to its own
   * binding's bind, which does further lookups inside that included layout and may itself throw.
   */
  @NonNull
  public static ActivityRescueCarDetailConfirmBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // For example, if bike_name is found but bike_numberplate is not, id still holds
      // R.id.bike_numberplate at the break, and the message ends with a name of the form
      // package:id/bike_numberplate.
      id = R.id.bike_name;
      View bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding bikeName1 = TemplateTableUnderlineBinding.bind(bikeName);

      id = R.id.bike_numberplate;
      View bikeNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (bikeNumberplate == null) {
        break missingId;
      }
      TemplateTableBinding bikeNumberplate1 = TemplateTableBinding.bind(bikeNumberplate);

      id = R.id.button_delete;
      View buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }
      TemplateButtonArrowBinding buttonDelete1 = TemplateButtonArrowBinding.bind(buttonDelete);

      id = R.id.button_edit_client;
      View buttonEditClient = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditClient == null) {
        break missingId;
      }
      TemplateButtonWhiteBinding buttonEditClient1 = TemplateButtonWhiteBinding.bind(buttonEditClient);

      id = R.id.car_bike_name;
      View carBikeName = ViewBindings.findChildViewById(rootView, id);
      if (carBikeName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carBikeName1 = TemplateTableUnderlineBinding.bind(carBikeName);

      id = R.id.car_brand;
      View carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carBrand1 = TemplateTableUnderlineBinding.bind(carBrand);

      id = R.id.car_color;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carColor1 = TemplateTableUnderlineBinding.bind(carColor);

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carName1 = TemplateTableUnderlineBinding.bind(carName);

      id = R.id.car_name_other;
      View carNameOther = ViewBindings.findChildViewById(rootView, id);
      if (carNameOther == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carNameOther1 = TemplateTableUnderlineBinding.bind(carNameOther);

      id = R.id.car_numberplate;
      View carNumberplate = ViewBindings.findChildViewById(rootView, id);
      if (carNumberplate == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding carNumberplate1 = TemplateTableUnderlineBinding.bind(carNumberplate);

      id = R.id.car_weight;
      View carWeight = ViewBindings.findChildViewById(rootView, id);
      if (carWeight == null) {
        break missingId;
      }
      TemplateTableBinding carWeight1 = TemplateTableBinding.bind(carWeight);

      id = R.id.cartype;
      View cartype = ViewBindings.findChildViewById(rootView, id);
      if (cartype == null) {
        break missingId;
      }
      TemplateTableUnderlineBinding cartype1 = TemplateTableUnderlineBinding.bind(cartype);

      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded; the cast still requires the root
      // to be a RelativeLayout.
      return new ActivityRescueCarDetailConfirmBinding((RelativeLayout) rootView, bikeName1,
          bikeNumberplate1, buttonDelete1, buttonEditClient1, carBikeName1, carBrand1, carColor1,
          carName1, carNameOther1, carNumberplate1, carWeight1, cartype1, progress);
    }
    // getResourceName turns the integer id into its package:type/name form, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing null was
    // dereferenced, so callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
