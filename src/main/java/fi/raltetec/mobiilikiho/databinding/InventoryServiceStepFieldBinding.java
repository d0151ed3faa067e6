/*
 * Declares the abstract binding for the inventory_service_step_field layout: a single CheckBox
 * plus a bindable ServiceStep, whose setter a subclass supplies. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep;

/**
 * Data binding for inventory_service_step_field.
 */
public abstract class InventoryServiceStepFieldBinding extends ViewDataBinding {
  /**
   * The checkbox found in the inflated layout; it is fixed at construction.
   */
  @NonNull
  public final CheckBox stepChecked;

  /**
   * Written by the subclass's setServiceStep and returned by getServiceStep; it is null until a
   * step is set.
   */
  @Bindable
  protected ServiceStep mServiceStep;

  protected InventoryServiceStepFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox stepChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepChecked = stepChecked;
  }

  public abstract void setServiceStep(@Nullable ServiceStep serviceStep);

  @Nullable
  public ServiceStep getServiceStep() {
    return mServiceStep;
  }

  /**
   * The root is given to the inflater as the parent, and attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  public static InventoryServiceStepFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceStepFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryServiceStepFieldBinding>inflateInternal(inflater, R.layout.inventory_service_step_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryServiceStepFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceStepFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<InventoryServiceStepFieldBinding>inflateInternal(inflater, R.layout.inventory_service_step_field, null, false, component);
  }

  public static InventoryServiceStepFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryServiceStepFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from inventory_service_step_field.
    return (InventoryServiceStepFieldBinding)bind(component, view, R.layout.inventory_service_step_field);
  }
}
