/*
 * Gives typed access to the views of the inventory_service_field layout. These are two guidelines,
 * an icon, the name text inside nameLayout, a separator view, and four KihoTitleValueField widgets
 * named distance, previousService, time and usage. Two values can be attached, a Service and a
 * ServiceStatus. Each has an abstract setter for a subclass to implement and a getter returning
 * its stored field. The values are held independently, so either can be null while the other is
 * set. Instances come from inflate or, for an inflated view, bind, and overloads without a
 * component use the default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus;
import fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField;

public abstract class InventoryServiceFieldBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline draws nothing and only acts as an anchor for positioning other
   * views.
   */
  @NonNull
  public final Guideline contentGuide;

  @NonNull
  public final KihoTitleValueField distance;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final KihoTitleValueField previousService;

  /**
   * Held as a plain View because the binding needs no type-specific methods from it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final KihoTitleValueField time;

  @NonNull
  public final KihoTitleValueField usage;

  /**
   * Stored apart from mServiceStatus, so getService and getServiceStatus each return their own
   * value, or null until it is assigned.
   */
  @Bindable
  protected Service mService;

  @Bindable
  protected ServiceStatus mServiceStatus;

  protected InventoryServiceFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline contentGuide, KihoTitleValueField distance, Guideline guide,
      ImageView icon, TextView name, ConstraintLayout nameLayout,
      KihoTitleValueField previousService, View separator, KihoTitleValueField time,
      KihoTitleValueField usage) {
    // The parent receives the component, root and local field count. Then all ten view references
    // are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGuide = contentGuide;
    this.distance = distance;
    this.guide = guide;
    this.icon = icon;
    this.name = name;
    this.nameLayout = nameLayout;
    this.previousService = previousService;
    this.separator = separator;
    this.time = time;
    this.usage = usage;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  public abstract void setServiceStatus(@Nullable ServiceStatus serviceStatus);

  @Nullable
  public ServiceStatus getServiceStatus() {
    return mServiceStatus;
  }

  @NonNull
  public static InventoryServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot false, the root only lends layout
    // parameters.
    return ViewDataBinding.<InventoryServiceFieldBinding>inflateInternal(inflater, R.layout.inventory_service_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryServiceFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent and without
    // parent-derived layout parameters.
    return ViewDataBinding.<InventoryServiceFieldBinding>inflateInternal(inflater, R.layout.inventory_service_field, null, false, component);
  }

  public static InventoryServiceFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryServiceFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (InventoryServiceFieldBinding)bind(component, view, R.layout.inventory_service_field);
  }
}
