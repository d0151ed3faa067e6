/*
 * Holds typed references to the six views of list_item_pole_vehicle_status_own and the
 * PoleVehicleStatus that the row shows. This layout has the same views as the plain pole vehicle
 * row plus a release time text. The inflate and bind factories all route to ViewDataBinding with
 * R.layout.list_item_pole_vehicle_status_own. When no component is given, they use
 * DataBindingUtil's default component. Callers create a binding, then hand it data through
 * setPoleVehicleStatus, which the concrete subclass implements. That subclass stores the data in
 * mPoleVehicleStatus and schedules a view update, and getPoleVehicleStatus reads the stored value
 * back.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;

public abstract class ListItemPoleVehicleStatusOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView availabilityIcon;

  @NonNull
  public final LinearLayout poleVehicleLayout;

  @NonNull
  public final ConstraintLayout vehicleInfo;

  @NonNull
  public final MaterialTextView vehicleName;

  @NonNull
  public final MaterialTextView vehiclePosition;

  /**
   * Receives the status's estimated release time string as its text during the binding pass.
   */
  @NonNull
  public final MaterialTextView vehicleReleaseTime;

  /**
   * Set only by the subclass setter. A null value leaves every bound text at its default and the
   * icon visible.
   */
  @Bindable
  protected PoleVehicleStatus mPoleVehicleStatus;

  /**
   * Stores the six views that the subclass located. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ListItemPoleVehicleStatusOwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView availabilityIcon, LinearLayout poleVehicleLayout,
      ConstraintLayout vehicleInfo, MaterialTextView vehicleName, MaterialTextView vehiclePosition,
      MaterialTextView vehicleReleaseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityIcon = availabilityIcon;
    this.poleVehicleLayout = poleVehicleLayout;
    this.vehicleInfo = vehicleInfo;
    this.vehicleName = vehicleName;
    this.vehiclePosition = vehiclePosition;
    this.vehicleReleaseTime = vehicleReleaseTime;
  }

  /**
   * An implementation has to both store the value and request a rebind. Otherwise the views would
   * not change.
   */
  public abstract void setPoleVehicleStatus(@Nullable PoleVehicleStatus poleVehicleStatus);

  @Nullable
  public PoleVehicleStatus getPoleVehicleStatus() {
    return mPoleVehicleStatus;
  }

  @NonNull
  public static ListItemPoleVehicleStatusOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params. attachToRoot chooses whether the row is also added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoleVehicleStatusOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPoleVehicleStatusOwnBinding>inflateInternal(inflater, R.layout.list_item_pole_vehicle_status_own, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPoleVehicleStatusOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoleVehicleStatusOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so no layout params are set and the caller must
    // attach it.
    return ViewDataBinding.<ListItemPoleVehicleStatusOwnBinding>inflateInternal(inflater, R.layout.list_item_pole_vehicle_status_own, null, false, component);
  }

  public static ListItemPoleVehicleStatusOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoleVehicleStatusOwnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the library mapping the
    // layout id to this type.
    return (ListItemPoleVehicleStatusOwnBinding)bind(component, view, R.layout.list_item_pole_vehicle_status_own);
  }
}
