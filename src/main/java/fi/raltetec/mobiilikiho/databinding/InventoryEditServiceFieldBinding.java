/*
 * Gives typed access to the views of the inventory_edit_service_field layout, together with a
 * Service value. The views are the delete and icon images, the name text and a ConstraintLayout
 * named fileLayout. setService is abstract and left to a subclass, while getService returns
 * whatever mService holds. Instances come from inflating the layout through an inflate overload,
 * or from wrapping an already inflated view with bind. Overloads without a component use
 * DataBindingUtil's default component.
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
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service;

public abstract class InventoryEditServiceFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Protected so the subclass that implements setService can store the value that getService
   * returns. It is null until assigned.
   */
  @Bindable
  protected Service mService;

  protected InventoryEditServiceFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ConstraintLayout fileLayout, ImageView icon,
      TextView name) {
    // The parent gets the component, root and local field count first. The view references are
    // then kept in final fields for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileLayout = fileLayout;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static InventoryEditServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot false, the parent only supplies layout
    // parameters and does not receive the view.
    return ViewDataBinding.<InventoryEditServiceFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_service_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryEditServiceFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditServiceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryEditServiceFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_service_field, null, false, component);
  }

  public static InventoryEditServiceFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryEditServiceFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (InventoryEditServiceFieldBinding)bind(component, view, R.layout.inventory_edit_service_field);
  }
}
