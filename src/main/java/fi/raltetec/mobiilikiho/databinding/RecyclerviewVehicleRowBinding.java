/*
 * Holds typed references to the views of the vehicle row layout and two bound values: a Vehicle
 * and a distance string. Its static factories inflate that layout or bind an existing view of it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recyclerview_vehicle_row, so the data binding library picks the subclass that does the
 * actual view updates. The getters return the protected fields, which the abstract setters in the
 * subclass write before scheduling a refresh.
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
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public abstract class RecyclerviewVehicleRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewVehicle;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutVehicleRow;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewIdentifier;

  @NonNull
  public final TextView textViewName;

  /**
   * Text shown as is in textViewDistance; the row does not compute or format it, and null is
   * allowed.
   */
  @Bindable
  protected String mDistance;

  /**
   * Source of the register number, the name and the image's content description; null is allowed.
   */
  @Bindable
  protected Vehicle mVehicle;

  /**
   * The subclass passes views it found in the inflated hierarchy, including guideline and
   * layoutImage, which are located by id only, and passes 0 for _localFieldCount.
   */
  protected RecyclerviewVehicleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageViewVehicle,
      ConstraintLayout layoutImage, ConstraintLayout layoutVehicleRow, TextView textViewDistance,
      TextView textViewIdentifier, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageViewVehicle = imageViewVehicle;
    this.layoutImage = layoutImage;
    this.layoutVehicleRow = layoutVehicleRow;
    this.textViewDistance = textViewDistance;
    this.textViewIdentifier = textViewIdentifier;
    this.textViewName = textViewName;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Inflates a detached row with the default component; the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static RecyclerviewVehicleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewVehicleRowBinding>inflateInternal(inflater, R.layout.recyclerview_vehicle_row, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters, as a
   * RecyclerView adapter requires.
   */
  @NonNull
  public static RecyclerviewVehicleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewVehicleRowBinding>inflateInternal(inflater, R.layout.recyclerview_vehicle_row, root, attachToRoot, component);
  }

  /**
   * The view must come from recyclerview_vehicle_row, because bind resolves the binding by that
   * layout id and casts the result.
   */
  @NonNull
  public static RecyclerviewVehicleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewVehicleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewVehicleRowBinding)bind(component, view, R.layout.recyclerview_vehicle_row);
  }
}
