/*
 * Abstract base for the vehicle login selection card binding. It exposes the status icon, loading
 * indicator, status text and the vehicle name and registration text views, plus seven bindable
 * values. Each getter returns the value last stored by the matching setter, which the subclass
 * supplies. The static inflate and bind helpers all go through ViewDataBinding with the
 * list_item_vehicle_login_select layout.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for list_item_vehicle_login_select.
 */
public abstract class ListItemVehicleLoginSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAssetStatus;

  @NonNull
  public final CircularProgressIndicator lpiLoading;

  @NonNull
  public final TextView tvAssetStatus;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleRegistrationNumber;

  /**
   * Shown in tvVehicleName; null is passed on unchanged.
   */
  @Bindable
  protected String mVehicleName;

  /**
   * Shown in tvVehicleRegistrationNumber; null is passed on unchanged.
   */
  @Bindable
  protected String mVehicleRegistrationNumber;

  /**
   * Color resource id for the card's stroke; 0 leaves the stroke as it was.
   */
  @Bindable
  protected int mItemColor;

  /**
   * Color resource id for the card's background; 0 leaves the background as it was.
   */
  @Bindable
  protected int mBackgroundColor;

  /**
   * Decides whether the loading indicator is VISIBLE or GONE.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Color resource id used to tint the status icon; 0 skips the tint.
   */
  @Bindable
  protected int mAssetStatusColorRes;

  /**
   * String resource id for the status text; 0 clears the text instead of keeping the old one.
   */
  @Bindable
  protected int mAssetStatusStringRes;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ListItemVehicleLoginSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAssetStatus, CircularProgressIndicator lpiLoading, TextView tvAssetStatus, TextView tvVehicleName, TextView tvVehicleRegistrationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssetStatus = ivAssetStatus;
    this.lpiLoading = lpiLoading;
    this.tvAssetStatus = tvAssetStatus;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleRegistrationNumber = tvVehicleRegistrationNumber;
  }

  /**
   * The subclass setter also sets a dirty bit and requests a rebind; writing the protected field
   * directly skips both, so the views would not update.
   */
  public abstract void setVehicleName(@Nullable String vehicleName);

  @Nullable
  public String getVehicleName() {
    return mVehicleName;
  }

  public abstract void setVehicleRegistrationNumber(@Nullable String vehicleRegistrationNumber);

  @Nullable
  public String getVehicleRegistrationNumber() {
    return mVehicleRegistrationNumber;
  }

  public abstract void setItemColor(int itemColor);

  public int getItemColor() {
    return mItemColor;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setAssetStatusColorRes(int assetStatusColorRes);

  public int getAssetStatusColorRes() {
    return mAssetStatusColorRes;
  }

  public abstract void setAssetStatusStringRes(int assetStatusStringRes);

  public int getAssetStatusStringRes() {
    return mAssetStatusStringRes;
  }

  @NonNull
  public static ListItemVehicleLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVehicleLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding, adding the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemVehicleLoginSelectBinding>inflateInternal(inflater, R.layout.list_item_vehicle_login_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVehicleLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVehicleLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemVehicleLoginSelectBinding>inflateInternal(inflater, R.layout.list_item_vehicle_login_select, null, false, component);
  }

  public static ListItemVehicleLoginSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVehicleLoginSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ListItemVehicleLoginSelectBinding)bind(component, view, R.layout.list_item_vehicle_login_select);
  }
}
