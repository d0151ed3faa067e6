/*
 * Declares the data-binding base for a vehicle selection list item: four child views plus three
 * bindable variables, a Vehicle and two Integer values. The setters are abstract, so a concrete
 * subclass supplies them and stores each value in the matching field. The getters here only return
 * that stored field. Each inflate and bind overload ends in the library's inflateInternal or bind
 * with the vehicle_select_item layout, and the overloads without a component pass the default
 * binding component.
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
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public abstract class VehicleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogStatus;

  @NonNull
  public final TextView tvLogStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterNumber;

  @Bindable
  protected Vehicle mAsset;

  /**
   * Boxed Integer rather than int, so null is a valid value and is what the getter returns before
   * any setter call.
   */
  @Bindable
  protected Integer mResStatusString;

  @Bindable
  protected Integer mResStatusColor;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected VehicleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogStatus, TextView tvLogStatus, TextView tvName, TextView tvRegisterNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogStatus = ivLogStatus;
    this.tvLogStatus = tvLogStatus;
    this.tvName = tvName;
    this.tvRegisterNumber = tvRegisterNumber;
  }

  public abstract void setAsset(@Nullable Vehicle asset);

  @Nullable
  public Vehicle getAsset() {
    return mAsset;
  }

  public abstract void setResStatusString(@Nullable Integer resStatusString);

  @Nullable
  public Integer getResStatusString() {
    return mResStatusString;
  }

  public abstract void setResStatusColor(@Nullable Integer resStatusColor);

  @Nullable
  public Integer getResStatusColor() {
    return mResStatusColor;
  }

  @NonNull
  public static VehicleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding, typed as this class by
    // the type argument.
    return ViewDataBinding.<VehicleSelectItemBinding>inflateInternal(inflater, R.layout.vehicle_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleSelectItemBinding>inflateInternal(inflater, R.layout.vehicle_select_item, null, false, component);
  }

  @NonNull
  public static VehicleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of creating one; the cast assumes the view's layout
    // maps to this binding type.
    return (VehicleSelectItemBinding)bind(component, view, R.layout.vehicle_select_item);
  }
}
