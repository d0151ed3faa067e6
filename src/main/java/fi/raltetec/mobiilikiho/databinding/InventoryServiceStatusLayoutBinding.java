/*
 * Declares the binding for a service status block: an alert level image, a root ConstraintLayout,
 * and title and description TextViews, bound to an Alert. Subclasses implement setAlert to store
 * the Alert and refresh the views. The static inflate and bind methods connect the binding to
 * R.layout.inventory_service_status_layout, and the forms without a component parameter use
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.Alert;

/**
 * Data binding for inventory_service_status_layout.
 */
public abstract class InventoryServiceStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlertLevel;

  /**
   * Unlike the other row bindings, the root layout is exposed as a public field, so callers can
   * reach it directly.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Holds the last Alert set on the binding. It is protected so the implementation can read it
   * while binding.
   */
  @Bindable
  protected Alert mAlert;

  /**
   * Assigns the four views supplied by the implementing class. The local field count is passed up
   * to ViewDataBinding unchanged.
   */
  protected InventoryServiceStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlertLevel, ConstraintLayout layoutRoot, TextView tvAlertDescription, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlertLevel = ivAlertLevel;
    this.layoutRoot = layoutRoot;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Accepts null, which callers can use to clear the bound alert.
   */
  public abstract void setAlert(@Nullable Alert alert);

  /**
   * Returns the stored Alert, which is null until setAlert has been called.
   */
  @Nullable
  public Alert getAlert() {
    return mAlert;
  }

  @NonNull
  public static InventoryServiceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the status layout and returns its binding as this type.
    return ViewDataBinding.<InventoryServiceStatusLayoutBinding>inflateInternal(inflater, R.layout.inventory_service_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryServiceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InventoryServiceStatusLayoutBinding>inflateInternal(inflater, R.layout.inventory_service_status_layout, null, false, component);
  }

  /**
   * Creates the binding for an already inflated view, using the default component.
   */
  public static InventoryServiceStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryServiceStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the inventory_service_status_layout layout.
    return (InventoryServiceStatusLayoutBinding)bind(component, view, R.layout.inventory_service_status_layout);
  }
}
