/*
 * Holds typed references to the sixteen views of the list_item_inventory layout, plus seven
 * bindable values for an inventory row. These are a Vehicle; three ints for status colour, status
 * text colour and status string; an InventoryUISettings object; and two boolean flags. Every
 * setter is abstract, so a concrete subclass decides how each value reaches the views, while the
 * getters return whatever was last stored. Instances come from the inflate overloads or from bind
 * on an existing view, all ending in ViewDataBinding with R.layout.list_item_inventory.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

/**
 * Data binding for list_item_inventory.
 */
public abstract class ListItemInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivServiceAlert;

  @NonNull
  public final MaterialTextView kbStatus;

  @NonNull
  public final LinearLayout llAssetFields;

  @NonNull
  public final LinearLayout llDeviceFields;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvLogStatus;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRegisterNumber;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTrackerCharge;

  @NonNull
  public final TextView tvTrackerId;

  @NonNull
  public final TextView tvTrackerType;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Null until setAsset runs; getAsset returns it as stored.
   */
  @Bindable
  protected Vehicle mAsset;

  /**
   * Primitive ints default to 0 until their setters run, so getResStatusColor,
   * getResStatusTextColor and getResStatusString return 0 before then.
   */
  @Bindable
  protected int mResStatusColor;

  @Bindable
  protected int mResStatusTextColor;

  @Bindable
  protected int mResStatusString;

  /**
   * Null until setInventoryUISettings runs.
   */
  @Bindable
  protected InventoryUISettings mInventoryUISettings;

  /**
   * Both booleans default to false until their setters run.
   */
  @Bindable
  protected boolean mShowLastObservedTimestamp;

  @Bindable
  protected boolean mHasDeviceFields;

  /**
   * Stores the sixteen views once in final fields. Only parameter order ties each argument to its
   * field, so a caller that swapped two TextViews would compile but bind the wrong view.
   */
  protected ListItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClock, ImageView ivServiceAlert, MaterialTextView kbStatus, LinearLayout llAssetFields, LinearLayout llDeviceFields, TextView tvAssetName, TextView tvLogStatus, TextView tvMileage, TextView tvModel, TextView tvRegisterNumber, TextView tvShortName, TextView tvTrackerCharge, TextView tvTrackerId, TextView tvTrackerType, TextView tvUsage, TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivServiceAlert = ivServiceAlert;
    this.kbStatus = kbStatus;
    this.llAssetFields = llAssetFields;
    this.llDeviceFields = llDeviceFields;
    this.tvAssetName = tvAssetName;
    this.tvLogStatus = tvLogStatus;
    this.tvMileage = tvMileage;
    this.tvModel = tvModel;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvShortName = tvShortName;
    this.tvTrackerCharge = tvTrackerCharge;
    this.tvTrackerId = tvTrackerId;
    this.tvTrackerType = tvTrackerType;
    this.tvUsage = tvUsage;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Abstract: this class only reads mAsset back, so storing the value is left to the subclass's
   * implementation.
   */
  public abstract void setAsset(@Nullable Vehicle asset);

  @Nullable
  public Vehicle getAsset() {
    return mAsset;
  }

  /**
   * Takes a plain int with no range check here; which values are valid is left to the implementing
   * subclass.
   */
  public abstract void setResStatusColor(int resStatusColor);

  public int getResStatusColor() {
    return mResStatusColor;
  }

  public abstract void setResStatusTextColor(int resStatusTextColor);

  public int getResStatusTextColor() {
    return mResStatusTextColor;
  }

  public abstract void setResStatusString(int resStatusString);

  public int getResStatusString() {
    return mResStatusString;
  }

  public abstract void setInventoryUISettings(@Nullable InventoryUISettings inventoryUISettings);

  @Nullable
  public InventoryUISettings getInventoryUISettings() {
    return mInventoryUISettings;
  }

  /**
   * Paired with getShowLastObservedTimestamp, which returns the stored flag, false by default.
   */
  public abstract void setShowLastObservedTimestamp(boolean showLastObservedTimestamp);

  public boolean getShowLastObservedTimestamp() {
    return mShowLastObservedTimestamp;
  }

  /**
   * Paired with getHasDeviceFields, which returns the stored flag, false by default.
   */
  public abstract void setHasDeviceFields(boolean hasDeviceFields);

  public boolean getHasDeviceFields() {
    return mHasDeviceFields;
  }

  @NonNull
  public static ListItemInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root give layout parameters without adding the view, as a
    // RecyclerView adapter needs.
    return ViewDataBinding.<ListItemInventoryBinding>inflateInternal(inflater, R.layout.list_item_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters from a container.
    return ViewDataBinding.<ListItemInventoryBinding>inflateInternal(inflater, R.layout.list_item_inventory, null, false, component);
  }

  public static ListItemInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_inventory.
    return (ListItemInventoryBinding)bind(component, view, R.layout.list_item_inventory);
  }
}
