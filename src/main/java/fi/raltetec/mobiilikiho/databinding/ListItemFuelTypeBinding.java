/*
 * Holds the image, row and name views of the fuel type list layout and one bindable FuelTypeId.
 * The static factories inflate that layout or wrap an existing view of it, and the short forms add
 * the default binding component. A subclass implements setFuelType to store the value in
 * mFuelType. getFuelType reads that field, so it returns null until a value has been set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId;

public abstract class ListItemFuelTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Assigns the three views after the base constructor has received the component, root and local
   * field count.
   */
  protected ListItemFuelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  /**
   * Each subclass decides how storing a new fuel type marks the binding for a rebind.
   */
  public abstract void setFuelType(@Nullable FuelTypeId fuelType);

  @Nullable
  public FuelTypeId getFuelType() {
    return mFuelType;
  }

  @NonNull
  public static ListItemFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the row to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFuelTypeBinding>inflateInternal(inflater, R.layout.list_item_fuel_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFuelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFuelTypeBinding>inflateInternal(inflater, R.layout.list_item_fuel_type, null, false, component);
  }

  @NonNull
  public static ListItemFuelTypeBinding bind(@NonNull View view) {
    // Binds a view already inflated from the fuel type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFuelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFuelTypeBinding)bind(component, view, R.layout.list_item_fuel_type);
  }

  /**
   * Protected, so the subclass setter can write it. Marked bindable so the fuel type can be
   * observed as a property.
   */
  @Bindable
  @Nullable
  protected FuelTypeId mFuelType;
}
