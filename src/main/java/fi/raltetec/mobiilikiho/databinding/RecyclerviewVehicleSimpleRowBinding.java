/*
 * Holds typed references to the views of the simple vehicle row layout and its single bound
 * Vehicle, plus static factories that inflate that layout or bind an existing view of it. The
 * factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.recyclerview_vehicle_simple_row, leaving the choice of subclass to the data binding
 * library. setVehicle is abstract, and getVehicle returns the field the subclass writes before it
 * refreshes the views.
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
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public abstract class RecyclerviewVehicleSimpleRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewVehicle;

  @NonNull
  public final ConstraintLayout layoutIdentifier;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewIdentifier;

  /**
   * Source of the identifier text and of the image's content description; null is allowed and
   * shows as empty values.
   */
  @Bindable
  protected Vehicle mVehicle;

  /**
   * layoutIdentifier and layoutImage are located by id in the subclass, and the rest by binding
   * tag; _localFieldCount is passed as 0.
   */
  protected RecyclerviewVehicleSimpleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewVehicle, ConstraintLayout layoutIdentifier,
      ConstraintLayout layoutImage, ConstraintLayout layoutRoot, TextView textViewIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewVehicle = imageViewVehicle;
    this.layoutIdentifier = layoutIdentifier;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.textViewIdentifier = textViewIdentifier;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Inflates a detached row with the default component; adding it to a parent is left to the
   * caller.
   */
  @NonNull
  public static RecyclerviewVehicleSimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewVehicleSimpleRowBinding>inflateInternal(inflater, R.layout.recyclerview_vehicle_simple_row, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root supplies only layout parameters and the row
   * is not added to it.
   */
  @NonNull
  public static RecyclerviewVehicleSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewVehicleSimpleRowBinding>inflateInternal(inflater, R.layout.recyclerview_vehicle_simple_row, root, attachToRoot, component);
  }

  /**
   * Only views inflated from recyclerview_vehicle_simple_row are valid here, because bind resolves
   * the binding by that layout id and casts the result.
   */
  @NonNull
  public static RecyclerviewVehicleSimpleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleSimpleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewVehicleSimpleRowBinding)bind(component, view, R.layout.recyclerview_vehicle_simple_row);
  }
}
