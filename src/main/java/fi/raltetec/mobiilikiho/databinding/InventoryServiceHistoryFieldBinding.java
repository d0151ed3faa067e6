/*
 * Declares the data-binding contract for a service history row: three TextViews for name, status
 * and summary, plus a bindable WorkedService slot that subclasses must fill through
 * setWorkedService. The static inflate and bind methods create or attach the binding for
 * R.layout.inventory_service_history_field. The forms without a component parameter delegate to
 * the deprecated ones, using DataBindingUtil.getDefaultComponent().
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
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService;

/**
 * Data binding for inventory_service_history_field.
 */
public abstract class InventoryServiceHistoryFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummary;

  /**
   * Holds the last WorkedService given to the binding. It is protected so the implementing
   * subclass can read it when binding.
   */
  @Bindable
  protected WorkedService mWorkedService;

  /**
   * Stores the three views passed in by the subclass. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected InventoryServiceHistoryFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvStatus, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setWorkedService(@Nullable WorkedService workedService);

  @Nullable
  public WorkedService getWorkedService() {
    return mWorkedService;
  }

  @NonNull
  public static InventoryServiceHistoryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. Whether the view is added to root is left to
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceHistoryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<InventoryServiceHistoryFieldBinding>inflateInternal(inflater, R.layout.inventory_service_history_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryServiceHistoryFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryServiceHistoryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InventoryServiceHistoryFieldBinding>inflateInternal(inflater, R.layout.inventory_service_history_field, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated, using the default component.
   */
  public static InventoryServiceHistoryFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryServiceHistoryFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the
    // inventory_service_history_field layout.
    return (InventoryServiceHistoryFieldBinding)bind(component, view, R.layout.inventory_service_history_field);
  }
}
