/*
 * Declares the abstract binding for the vehicle row layout list_item_work_task_create_vehicle. It
 * holds the remove button, the two text views and the register and name values that are shown in
 * those views. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * returns the binding object for the layout. Writing a value is left to the abstract setters,
 * which the implementing class supplies. The getters only read the protected fields that those
 * setters write.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemWorkTaskCreateVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterAndId;

  /**
   * Backing field for the register variable. It is written only through setRegister in a subclass,
   * so the view is marked for refresh whenever it changes.
   */
  @Bindable
  protected String mRegister;

  @Bindable
  protected String mName;

  /**
   * Receives views that the implementing class has already located. The local field count is
   * passed straight to ViewDataBinding.
   */
  protected ListItemWorkTaskCreateVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnRemove, TextView tvName, TextView tvRegisterAndId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.tvName = tvName;
    this.tvRegisterAndId = tvRegisterAndId;
  }

  /**
   * Implementations must store the value and schedule a rebind. Null is allowed and reaches the
   * text view as null.
   */
  public abstract void setRegister(@Nullable String Register);

  @Nullable
  public String getRegister() {
    return mRegister;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Uses the default binding component. Set attachToRoot to add the inflated row to root at once;
   * pass false when a list adapter adds the row later.
   */
  @NonNull
  public static ListItemWorkTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_item_work_task_create_vehicle with the given component through
   * ViewDataBinding.inflateInternal, which returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static ListItemWorkTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkTaskCreateVehicleBinding>inflateInternal(inflater, R.layout.list_item_work_task_create_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkTaskCreateVehicleBinding>inflateInternal(inflater, R.layout.list_item_work_task_create_vehicle, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ListItemWorkTaskCreateVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkTaskCreateVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_work_task_create_vehicle.
    return (ListItemWorkTaskCreateVehicleBinding)bind(component, view, R.layout.list_item_work_task_create_vehicle);
  }
}
