/*
 * Concrete binding that turns the bound Vehicle into visibility for four views: the services
 * section with its empty message, and the notification receivers section with its empty message.
 * setVehicle and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later copies and clears those bits, reads the vehicle's two lists and writes the
 * visibilities. Each list is tested with Utils.isEmpty, and for each list the section and its
 * empty message always get opposite values, one VISIBLE and the other GONE.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class FragmentInventoryCardServicesBindingImpl extends FragmentInventoryCardServicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array filled by mapBindings. Slots 5 to 8 are these id-only
   * views, while slots 0 to 4 hold the root and the tagged views that carry expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardServices, 5);
    sViewsWithIds.put(R.id.servicesList, 6);
    sViewsWithIds.put(R.id.cardServiceNotificationReceivers, 7);
    sViewsWithIds.put(R.id.receiversList, 8);
  }
  /**
   * Services section container in slot 2. It has no public field, so it is kept here privately for
   * its visibility binding; mboundView4 in slot 4 plays the same role for the receivers section.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  public FragmentInventoryCardServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the five tagged views (0 to 4) and the four id-only views (5 to 8).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentInventoryCardServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[7]
      , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[5]
      , (android.widget.ScrollView) bindings[0]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    // Clears the binding tags on the mapped views now that mapping is done.
    this.layout.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.noNotificationReceivers.setTag(null);
    this.noServices.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll queues the first pass
    // so the visibilities are set even if no vehicle is ever supplied.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) marks a full refresh. executeBindings tests the mask 0x3, so this flag and a
      // vehicle change (0x1) both trigger the same recomputation. Assigning rather than or-ing
      // also replaces the all-ones start value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any flag is waiting for executeBindings, which resets mDirtyFlags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 69 is the generated binding id of the "vehicle" variable
    if (69 == variableId) {
      setVehicle((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
    }
    else {
      // Any other id is reported as not handled, and mVehicle is left unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVehicle(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle Vehicle) {
    // The field is written before the flag, so the pending rebind reads this vehicle.
    // notifyPropertyChanged(69) then tells observers of the vehicle property.
    this.mVehicle = Vehicle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so nothing is observed here; only
    // setVehicle and invalidateAll mark flags.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setVehicle call arriving during the pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
    boolean vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONE = false;
    boolean vehicleServicesIsEmpty = false;
    int mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONE = 0;
    int vehicleServicesIsEmptyNoServicesAndroidViewViewVISIBLENoServicesAndroidViewViewGONE = 0;
    boolean vehicleNotificationReceiversIsEmpty = false;
    int vehicleNotificationReceiversIsEmptyNoNotificationReceiversAndroidViewViewVISIBLENoNotificationReceiversAndroidViewViewGONE = 0;
    int vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
    boolean mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONEVehicleServicesIsEmpty = false;

    // Both lists are read only when bit 0x1 or 0x2 is set. A null vehicle leaves both lists null,
    // and how that counts is decided by Utils.isEmpty.
    if ((dirtyFlags & 0x3L) != 0) {

      java.util.List<fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod> vehicleNotificationReceivers = null;
      java.util.List<fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service> vehicleServices = null;

      if (vehicle != null) {
        // read vehicle.notificationReceivers
        vehicleNotificationReceivers = vehicle.getNotificationReceivers();
        // read vehicle.services
        vehicleServices = vehicle.getServices();
      }


        // read Utils.isEmpty(vehicle.notificationReceivers)
        vehicleNotificationReceiversIsEmpty = fi.raltetec.mobiilikiho.utils.Utils.isEmpty(vehicleNotificationReceivers);
        // read Utils.isEmpty(vehicle.services)
        vehicleServicesIsEmpty = fi.raltetec.mobiilikiho.utils.Utils.isEmpty(vehicleServices);
    // These blocks record in the local copy which branch each emptiness test took, matching flags
    // 2 to 9 in the mapping below.
    if((dirtyFlags & 0x3L) != 0) {
        if(vehicleNotificationReceiversIsEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(vehicleServicesIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }


        // read Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
        vehicleNotificationReceiversIsEmptyNoNotificationReceiversAndroidViewViewVISIBLENoNotificationReceiversAndroidViewViewGONE = ((vehicleNotificationReceiversIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
        vehicleServicesIsEmptyNoServicesAndroidViewViewVISIBLENoServicesAndroidViewViewGONE = ((vehicleServicesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !Utils.isEmpty(vehicle.notificationReceivers)
        vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONE = !vehicleNotificationReceiversIsEmpty;
        // read !Utils.isEmpty(vehicle.services)
        mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONEVehicleServicesIsEmpty = !vehicleServicesIsEmpty;
    if((dirtyFlags & 0x3L) != 0) {
        if(vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONE) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONEVehicleServicesIsEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }


        // read !Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
        vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = ((vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
        mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONE = ((mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONEVehicleServicesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Worked example: if Utils.isEmpty returns false for services and true for receivers,
    // mboundView2 becomes VISIBLE and noServices GONE, while mboundView4 becomes GONE and
    // noNotificationReceivers VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView2.setVisibility(mboundView2AndroidViewViewGONENoServicesAndroidViewViewIsVisibleMboundView2AndroidViewViewVISIBLENoServicesAndroidViewViewGONE);
      this.mboundView4.setVisibility(vehicleNotificationReceiversIsEmptyAndroidViewViewIsVisibleMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
      this.noNotificationReceivers.setVisibility(vehicleNotificationReceiversIsEmptyNoNotificationReceiversAndroidViewViewVISIBLENoNotificationReceiversAndroidViewViewGONE);
      this.noServices.setVisibility(vehicleServicesIsEmptyNoServicesAndroidViewViewVISIBLENoServicesAndroidViewViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vehicle
      flag 1 (0x2L): null
      flag 2 (0x4L): Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
      flag 3 (0x8L): Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): !Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): !Utils.isEmpty(vehicle.services) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): !Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): !Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): Utils.isEmpty(vehicle.notificationReceivers) ? View.VISIBLE : View.GONE
  flag mapping end*/
}
