/*
 * Declares the binding for a service receiver row: an icon, a name TextView, and email and phone
 * TextViews, bound to a ContactMethod. Subclasses implement setContactMethod to store the value
 * and refresh the views. The static inflate and bind methods tie the binding to
 * R.layout.inventory_service_receiver_field, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod;

/**
 * Data binding for inventory_service_receiver_field.
 */
public abstract class InventoryServiceReceiverFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the ContactMethod last given to setContactMethod. It is protected so the implementation
   * reads it while binding.
   */
  @Bindable
  protected ContactMethod mContactMethod;

  /**
   * Keeps references to the four views handed in by the implementing class.
   */
  protected InventoryServiceReceiverFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name, TextView tvEmail, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  /**
   * Nullable; a null value is expected to clear the row.
   */
  public abstract void setContactMethod(@Nullable ContactMethod contactMethod);

  /**
   * Returns the stored value without copying it, so it may be null.
   */
  @Nullable
  public ContactMethod getContactMethod() {
    return mContactMethod;
  }

  @NonNull
  public static InventoryServiceReceiverFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and lets attachToRoot decide whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceReceiverFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation for the receiver layout to inflateInternal.
    return ViewDataBinding.<InventoryServiceReceiverFieldBinding>inflateInternal(inflater, R.layout.inventory_service_receiver_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryServiceReceiverFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceReceiverFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InventoryServiceReceiverFieldBinding>inflateInternal(inflater, R.layout.inventory_service_receiver_field, null, false, component);
  }

  /**
   * Wraps an existing view from the receiver layout, using the default component.
   */
  public static InventoryServiceReceiverFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryServiceReceiverFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from inventory_service_receiver_field.
    return (InventoryServiceReceiverFieldBinding)bind(component, view, R.layout.inventory_service_receiver_field);
  }
}
