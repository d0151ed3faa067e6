/*
 * Fills the pole status row from a VehiclePoleStatus: the position, the pole name, the pole status
 * message, the availability switch and its label. setVehiclePoleStatus stores the value, sets bit
 * 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and, when either bit is set, rewrites all five bound
 * views together. The button, the message layout and the separator are only located and are never
 * written here.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemVehiclePoleStatusBindingImpl extends ListItemVehiclePoleStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound data. Their slots 6 to 8 sit above slots 0
        // to 5, which hold the root and the bound views, so the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showQueueButton, 6);
        sViewsWithIds.put(R.id.poleStatusMessageLayout, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVehiclePoleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 9 views in one walk of the hierarchy and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemVehiclePoleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not the slot
        // numbers; for example, slot 4 is the switch and slot 1 is the position text. A local
        // field count of 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view and on the root row.
        this.availabilitySwitch.setTag(null);
        this.availabilitySwitchLabel.setTag(null);
        this.mboundView0.setTag(null);
        this.tvPoleName.setTag(null);
        this.tvPolePosition.setTag(null);
        this.tvPoleStatusMessage.setTag(null);
        // Links the root view back to this binding so that later lookups on the same view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings accepts this bit, so a full invalidation redraws
                // every bound view even when no status has been set. Right after construction,
                // with a null status, the texts are bound to null, the switch is off and the label
                // reads unavailable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The initial all-ones value keeps this true until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 72, the same id that setVehiclePoleStatus notifies. Any other id returns
        // false and leaves the binding unchanged, and a value of another type throws
        // ClassCastException at the cast.
        if (72 == variableId) {
            setVehiclePoleStatus((fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehiclePoleStatus(@Nullable fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus VehiclePoleStatus) {
        this.mVehiclePoleStatus = VehiclePoleStatus;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means the change is
            // either picked up by a pass in progress or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the @Bindable status changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together, so a setter that runs during the bind sets its
            // bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus vehiclePoleStatus = mVehiclePoleStatus;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults cover missing data. A null status leaves the name, the message and
            // the position null and the switch off. A status whose pole is null leaves only the
            // name and the message null.
            java.lang.String poleName = null;
            java.lang.String poleStatusMessage = null;
            java.lang.String position = null;
            boolean active = false;
            if (vehiclePoleStatus != null) {
                if (vehiclePoleStatus.getPole() != null) {
                    poleName = vehiclePoleStatus.getPole().getName();
                    poleStatusMessage = vehiclePoleStatus.getPole().getStatusMessage();
                }
                // String.valueOf formats the position, so a position of 3 shows as "3".
                position = java.lang.String.valueOf(vehiclePoleStatus.getPosition());
                active = vehiclePoleStatus.isActive();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolePosition, position);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoleName, poleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoleStatusMessage, poleStatusMessage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.availabilitySwitch, active);
            // The label follows the same active value as the switch: true selects the available
            // string and false the unavailable one.
            this.availabilitySwitchLabel.setText(active ? fi.raltetec.mobiilikiho.R.string.available : fi.raltetec.mobiilikiho.R.string.unavailable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehiclePoleStatus
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
