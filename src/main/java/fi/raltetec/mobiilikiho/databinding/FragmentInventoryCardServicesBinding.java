/*
 * Abstract view holder for the fragment_inventory_card_services layout, exposing the root
 * ScrollView, two KihoCardViews, their RecyclerViews and their empty-state TextViews as public
 * final fields set once by the constructor. A Vehicle is the single data variable: callers pass it
 * through setVehicle, whose concrete implementation schedules a rebind, and read it back with
 * getVehicle. The inflate and bind overloads without a component argument forward to the overloads
 * that take one, using DataBindingUtil's default component, and those inflate or wrap this layout
 * resource.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;

public abstract class FragmentInventoryCardServicesBinding extends ViewDataBinding {
  @NonNull
  public final KihoCardView cardServiceNotificationReceivers;

  @NonNull
  public final KihoCardView cardServices;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final TextView noNotificationReceivers;

  @NonNull
  public final TextView noServices;

  @NonNull
  public final RecyclerView receiversList;

  @NonNull
  public final RecyclerView servicesList;

  /**
   * Holds the last Vehicle given to setVehicle; it stays null until one is set, and getVehicle
   * returns it as is.
   */
  @Bindable
  protected Vehicle mVehicle;

  protected FragmentInventoryCardServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KihoCardView cardServiceNotificationReceivers,
      KihoCardView cardServices, ScrollView layout, TextView noNotificationReceivers,
      TextView noServices, RecyclerView receiversList, RecyclerView servicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardServiceNotificationReceivers = cardServiceNotificationReceivers;
    this.cardServices = cardServices;
    this.layout = layout;
    this.noNotificationReceivers = noNotificationReceivers;
    this.noServices = noServices;
    this.receiversList = receiversList;
    this.servicesList = servicesList;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the list and
   * empty-state visibilities follow the new vehicle.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static FragmentInventoryCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_inventory_card_services through ViewDataBinding.inflateInternal;
   * with attachToRoot false the parent is used for layout parameters and the view is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentInventoryCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryCardServicesBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryCardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentInventoryCardServicesBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_services, null, false, component);
  }

  public static FragmentInventoryCardServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryCardServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // fragment_inventory_card_services.
    return (FragmentInventoryCardServicesBinding)bind(component, view, R.layout.fragment_inventory_card_services);
  }
}
