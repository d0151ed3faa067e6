/*
 * Binding for the simple fuel type layout, which exposes no views of its own. A caller reaches the
 * layout only through the root view that ViewDataBinding keeps, and through the FuelTypeId
 * variable. The static factories inflate the layout or wrap an existing view of it, and the short
 * forms add the default binding component. setFuelType is left to a subclass, which stores the
 * value in mFuelType for getFuelType to return.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId;

public abstract class ListItemFuelTypeSimpleBinding extends ViewDataBinding {
  /**
   * No views are kept here; only the component, root and local field count go to the base class.
   */
  protected ListItemFuelTypeSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new value leads to a rebind.
   */
  public abstract void setFuelType(@Nullable FuelTypeId fuelType);

  @Nullable
  public FuelTypeId getFuelType() {
    return mFuelType;
  }

  @NonNull
  public static ListItemFuelTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and root receives the row only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFuelTypeSimpleBinding>inflateInternal(inflater, R.layout.list_item_fuel_type_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFuelTypeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFuelTypeSimpleBinding>inflateInternal(inflater, R.layout.list_item_fuel_type_simple, null, false, component);
  }

  @NonNull
  public static ListItemFuelTypeSimpleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the simple fuel type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the simple fuel type layout.
    return (ListItemFuelTypeSimpleBinding)bind(component, view, R.layout.list_item_fuel_type_simple);
  }

  /**
   * Written by the subclass setter and read by getFuelType.
   */
  @Bindable
  @Nullable
  protected FuelTypeId mFuelType;
}
