/*
 * Concrete binding for list_item_pole_vehicle_status_own. mapBindings fills a six-slot array from
 * the root view, and the private constructor assigns those slots to the parent's fields.
 * setPoleVehicleStatus and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads the status, its
 * vehicle and the release time with null checks, and writes four views: the icon visibility, the
 * name, the position and the release time.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

@SuppressWarnings("unchecked")
public class ListItemPoleVehicleStatusOwnBindingImpl extends ListItemPoleVehicleStatusOwnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vehicleInfo is looked up by id, and it goes into slot 5. Slots 0 to 4 come from
        // binding tags that the constructor later clears.
        sViewsWithIds.put(R.id.vehicleInfo, 5);
    }

    public ListItemPoleVehicleStatusOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five child views, in slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPoleVehicleStatusOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the parent's parameters. Slot 4 is the icon, slot 0 is the root,
        // slot 5 is vehicleInfo, slot 2 is the name, slot 1 is the position and slot 3 is the
        // release time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the lookup tags so they do not stay on the displayed views.
        this.availabilityIcon.setTag(null);
        this.poleVehicleLayout.setTag(null);
        this.vehicleName.setTag(null);
        this.vehiclePosition.setTag(null);
        this.vehicleReleaseTime.setTag(null);
        setRootTag(root);
        // Ensures that one full pass runs even if no status is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. Together with the status bit 0x1, it forms the mask
                // 0x3 that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only the poleVehicleStatus id is accepted. Any other id returns false, and nothing is
        // stored.
        boolean variableSet = true;
        // 46 is the binding id of the poleVehicleStatus variable
        if (46 == variableId) {
            setPoleVehicleStatus((fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the status, flags it and requests a pass. The view text is updated only later, in
     * executeBindings.
     */
    public void setPoleVehicleStatus(@Nullable fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus PoleVehicleStatus) {
        this.mPoleVehicleStatus = PoleVehicleStatus;
        synchronized(this) {
            // ORs the bit so that an earlier full-rebind request (0x2) is not overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means that a status set mid-pass raises new bits
        // for another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null status: inactive, position 0, and null name and
        // release time. With them, the icon is shown, the position reads "0", and the name and
        // release time are empty.
        boolean poleVehicleStatusIsActive = false;
        int poleVehicleStatusPosition = 0;
        java.lang.String poleVehicleStatusEstimatedReleaseTime = null;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId poleVehicleStatusVehicle = null;
        java.lang.String poleVehicleStatusVehicleName = null;
        fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus poleVehicleStatus = mPoleVehicleStatus;
        java.lang.String stringValueOfPoleVehicleStatusPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxPoleVehicleStatusIsActiveViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four values are read from the same status object, so the row stays
                // consistent even if the field is reassigned during the pass.
                if (poleVehicleStatus != null) {
                    // read poleVehicleStatus.isActive
                    poleVehicleStatusIsActive = poleVehicleStatus.isActive();
                    // read poleVehicleStatus.position
                    poleVehicleStatusPosition = poleVehicleStatus.getPosition();
                    // read poleVehicleStatus.estimatedReleaseTime
                    poleVehicleStatusEstimatedReleaseTime = poleVehicleStatus.getEstimatedReleaseTime();
                    // read poleVehicleStatus.vehicle
                    poleVehicleStatusVehicle = poleVehicleStatus.getVehicle();
                }
            // Marks in the local copy which visibility branch was chosen, following the flag
            // mapping: 0x8 if active, 0x4 if not.
            if((dirtyFlags & 0x3L) != 0) {
                if(poleVehicleStatusIsActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Integer.toString(poleVehicleStatus.position)
                stringValueOfPoleVehicleStatusPosition = java.lang.Integer.toString(poleVehicleStatusPosition);

                // A status without a vehicle leaves the name null, which shows an empty text.
                if (poleVehicleStatusVehicle != null) {
                    // read poleVehicleStatus.vehicle.getName()
                    poleVehicleStatusVehicleName = poleVehicleStatusVehicle.getName();
                }

            // An active status hides the icon. True gives View.GONE, while false or a null status
            // gives View.VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxPoleVehicleStatusIsActiveViewGONEViewVISIBLE = ((poleVehicleStatusIsActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four views are rewritten together whenever the status bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.availabilityIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPoleVehicleStatusIsActiveViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, poleVehicleStatusVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclePosition, stringValueOfPoleVehicleStatusPosition);
            // The estimated release time string goes to the text as it is, with no formatting.
            // Null gives an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleReleaseTime, poleVehicleStatusEstimatedReleaseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poleVehicleStatus
        flag 1 (0x2L): null
        flag 2 (0x4L): poleVehicleStatus.isActive ? View.GONE : View.VISIBLE
        flag 3 (0x8L): poleVehicleStatus.isActive ? View.GONE : View.VISIBLE
    flag mapping end*/
}
