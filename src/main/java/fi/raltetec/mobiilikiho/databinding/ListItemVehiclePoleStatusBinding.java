/*
 * Exposes the views of the list_item_vehicle_pole_status layout as typed final fields and holds
 * the VehiclePoleStatus value that the layout displays. Callers get an instance from the inflate
 * overloads or from bind on a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The concrete subclass implements
 * setVehiclePoleStatus and pushes the stored status into the views on the next bind pass.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;

/**
 * Data binding for list_item_vehicle_pole_status.
 */
public abstract class ListItemVehiclePoleStatusBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial availabilitySwitch;

  @NonNull
  public final TextView availabilitySwitchLabel;

  @NonNull
  public final LinearLayout poleStatusMessageLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton showQueueButton;

  @NonNull
  public final TextView tvPoleName;

  @NonNull
  public final TextView tvPolePosition;

  @NonNull
  public final TextView tvPoleStatusMessage;

  /**
   * Holds the last value passed to setVehiclePoleStatus and stays null until one is set. It is
   * protected so that the subclass can read it while binding.
   */
  @Bindable
  protected VehiclePoleStatus mVehiclePoleStatus;

  protected ListItemVehiclePoleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial availabilitySwitch, TextView availabilitySwitchLabel, LinearLayout poleStatusMessageLayout, View separator, MaterialButton showQueueButton, TextView tvPoleName, TextView tvPolePosition, TextView tvPoleStatusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.availabilitySwitchLabel = availabilitySwitchLabel;
    this.poleStatusMessageLayout = poleStatusMessageLayout;
    this.separator = separator;
    this.showQueueButton = showQueueButton;
    this.tvPoleName = tvPoleName;
    this.tvPolePosition = tvPolePosition;
    this.tvPoleStatusMessage = tvPoleStatusMessage;
  }

  /**
   * The subclass records which parts are stale before it schedules a rebind. Passing null is
   * allowed: the pole texts and position are then bound to null and the switch is turned off.
   */
  public abstract void setVehiclePoleStatus(@Nullable VehiclePoleStatus vehiclePoleStatus);

  @Nullable
  public VehiclePoleStatus getVehiclePoleStatus() {
    return mVehiclePoleStatus;
  }

  @NonNull
  public static ListItemVehiclePoleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, so this overload ends in the same inflateInternal
    // call as the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVehiclePoleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<ListItemVehiclePoleStatusBinding>inflateInternal(inflater, R.layout.list_item_vehicle_pole_status, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVehiclePoleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVehiclePoleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params until a container adds it.
    return ViewDataBinding.<ListItemVehiclePoleStatusBinding>inflateInternal(inflater, R.layout.list_item_vehicle_pole_status, null, false, component);
  }

  public static ListItemVehiclePoleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVehiclePoleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from list_item_vehicle_pole_status.
    return (ListItemVehiclePoleStatusBinding)bind(component, view, R.layout.list_item_vehicle_pole_status);
  }
}
