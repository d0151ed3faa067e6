/*
 * Binds a Device and an extra info string to the views of one device row. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the device, 0x2
 * the info string and 0x4 a full refresh. The vehicle chip is shown only when the device has a
 * vehicle.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.device.model.Device;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is found by this view id. Slots 0 to 4 hold the root and
        // the other bound views, which the private constructor reads by index.
        sViewsWithIds.put(R.id.image, 5);
    }

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tag on each view this binding writes to. The image, found only by its id, is
        // left as it is.
        this.attachedChip.setTag(null);
        this.deviceId.setTag(null);
        this.deviceType.setTag(null);
        this.layout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value, with the single
                // full-refresh bit. That bit matches both the 0x5 and the 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects the device and id 19 the info string. Any other id returns false, so the
        // caller knows nothing was set. A value of the wrong type fails the cast.
        if (18 == variableId) {
            setDevice((Device) variable);
        }
        else if (19 == variableId) {
            setDeviceAdditionalInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        // The value is stored before the bit is set, so a pass that finds bit 0x1 reads this
        // device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDeviceAdditionalInfo(@Nullable java.lang.String DeviceAdditionalInfo) {
        this.mDeviceAdditionalInfo = DeviceAdditionalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count passed up is 0, so no observed field can trigger
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass then
        // sets its bit anew and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Device device = mDevice;
        java.lang.String deviceAdditionalInfo = mDeviceAdditionalInfo;

        java.lang.String deviceIdValue = null;
        java.lang.String deviceName = null;
        boolean deviceVehicleNotNull = false;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId deviceVehicle = null;
        java.lang.String deviceVehicleName = null;

        // 0x5 matches the device bit or the full-refresh bit. An info-only change (0x2) skips
        // reading the device.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null device leaves id, name and vehicle null. Both text views are then cleared
                // and the chip is hidden.
                if (device != null) {
                    // read device.id
                    deviceIdValue = device.getId();
                    // read device.name
                    deviceName = device.getName();
                    // read device.vehicle
                    deviceVehicle = device.getVehicle();
                }


                // read device.vehicle != null
                deviceVehicleNotNull = (deviceVehicle) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceVehicleNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read device.vehicle.name
                deviceVehicleName = (deviceVehicle != null) ? deviceVehicle.getName() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a vehicle named "Van 1" gives the chip the text "Van 1" and VISIBLE. No
            // vehicle gives an empty text and GONE, so the chip takes no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachedChip, deviceVehicleNotNull ? deviceVehicleName : "");
            this.attachedChip.setVisibility(deviceVehicleNotNull ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceId, deviceIdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, deviceName);
        }
        // 0x6 matches the info bit or the full-refresh bit. A null info string is passed on to
        // setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceType, deviceAdditionalInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
