/*
 * Gives typed access to the views of the inventory_edit_team_field layout, together with a
 * VehicleTeam value. The views are the delete and icon images, the name text and the enclosing
 * teamLayout. setVehicleTeam is abstract and implemented by a subclass, while getVehicleTeam
 * returns the stored field. Instances come from inflate, which creates the views, or from bind,
 * which wraps existing ones. Overloads without a component use DataBindingUtil's default
 * component.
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
import fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam;

public abstract class InventoryEditTeamFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout teamLayout;

  /**
   * Protected so the implementing subclass can store the team that getVehicleTeam returns. It
   * stays null until assigned.
   */
  @Bindable
  protected VehicleTeam mVehicleTeam;

  protected InventoryEditTeamFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView icon, TextView name,
      ConstraintLayout teamLayout) {
    // The parent is set up with the component, root and local field count before the four view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.icon = icon;
    this.name = name;
    this.teamLayout = teamLayout;
  }

  public abstract void setVehicleTeam(@Nullable VehicleTeam vehicleTeam);

  @Nullable
  public VehicleTeam getVehicleTeam() {
    return mVehicleTeam;
  }

  @NonNull
  public static InventoryEditTeamFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditTeamFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. With attachToRoot false, the root only supplies layout
    // parameters.
    return ViewDataBinding.<InventoryEditTeamFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_team_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryEditTeamFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditTeamFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryEditTeamFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_team_field, null, false, component);
  }

  public static InventoryEditTeamFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryEditTeamFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to a view inflated from this layout, cast to this type.
    return (InventoryEditTeamFieldBinding)bind(component, view, R.layout.inventory_edit_team_field);
  }
}
