/*
 * Declares the binding type for the warehouse item details layout: seven text views, plus the
 * warehouse item and warehouse type values the layout reads. Every inflate overload ends in
 * inflateInternal with R.layout.warehouse_item_details, and bind attaches to a view already
 * inflated from that layout. The setters are abstract so the concrete binding can record what
 * changed and schedule a rebind. The getters only return the value last stored.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.Warehouse.WarehouseType;
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem;

/**
 * Data binding for warehouse_item_details.
 */
public abstract class WarehouseItemDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final, and the constructor sets each one once from the views the concrete
   * binding maps out of the layout.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncomingQuantity;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReservedQuantity;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Protected so the concrete setter can store the new value before it marks the binding dirty.
   */
  @Bindable
  protected WarehouseItem mWarehouseItem;

  @Bindable
  protected WarehouseType mWarehouseType;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The concrete
   * binding passes 0, because it observes none.
   */
  protected WarehouseItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescription, TextView tvIncomingQuantity, TextView tvProductCode, TextView tvProductName, TextView tvQuantity, TextView tvReservedQuantity, TextView tvWarehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvIncomingQuantity = tvIncomingQuantity;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvReservedQuantity = tvReservedQuantity;
    this.tvWarehouseName = tvWarehouseName;
  }

  public abstract void setWarehouseItem(@Nullable WarehouseItem warehouseItem);

  @Nullable
  public WarehouseItem getWarehouseItem() {
    return mWarehouseItem;
  }

  public abstract void setWarehouseType(@Nullable WarehouseType warehouseType);

  @Nullable
  public WarehouseType getWarehouseType() {
    return mWarehouseType;
  }

  @NonNull
  public static WarehouseItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default binding component was set through DataBindingUtil, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarehouseItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WarehouseItemDetailsBinding>inflateInternal(inflater, R.layout.warehouse_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static WarehouseItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarehouseItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the view comes back detached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.<WarehouseItemDetailsBinding>inflateInternal(inflater, R.layout.warehouse_item_details, null, false, component);
  }

  public static WarehouseItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarehouseItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from warehouse_item_details, since the binding
    // returned depends on the layout id given.
    return (WarehouseItemDetailsBinding)bind(component, view, R.layout.warehouse_item_details);
  }
}
