/*
 * Holds typed references to six views of the list_item_device layout, plus two bindable values: a
 * Device and an additional-info string. Callers get an instance by inflating the layout through
 * the inflate overloads, or by attaching to an already inflated view through bind. Every path ends
 * in the ViewDataBinding base with R.layout.list_item_device. The setters are abstract, so a
 * concrete subclass decides how a new Device or info string reaches the views, while the getters
 * return the last stored value.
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
import com.google.android.material.chip.Chip;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.device.model.Device;

/**
 * Data binding for list_item_device.
 */
public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Chip attachedChip;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @Bindable
  protected Device mDevice;

  /**
   * Null until set; getDeviceAdditionalInfo returns it unchanged.
   */
  @Bindable
  protected String mDeviceAdditionalInfo;

  /**
   * Stores the views the subclass has already located in final fields, so a binding stays tied to
   * one view tree; _localFieldCount goes to the base as the number of observable fields it
   * watches.
   */
  protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip attachedChip, TextView deviceId, TextView deviceType, ImageView image, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedChip = attachedChip;
    this.deviceId = deviceId;
    this.deviceType = deviceType;
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setDeviceAdditionalInfo(@Nullable String deviceAdditionalInfo);

  @Nullable
  public String getDeviceAdditionalInfo() {
    return mDeviceAdditionalInfo;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, which is what a RecyclerView adapter needs.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, null, false, component);
  }

  public static ListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast holds only when the view came
    // from list_item_device.
    return (ListItemDeviceBinding)bind(component, view, R.layout.list_item_device);
  }
}
