/*
 * Shows a VehicleTeam's team name in a row that also has delete and icon image views and a root
 * teamLayout. setVehicleTeam stores the object, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, when either bit
 * was set, writes the nested team name into the name view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class InventoryEditTeamFieldBindingImpl extends InventoryEditTeamFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and delete views are found by id and placed in slots 2 and 3. The name view
        // (slot 1) and the root (slot 0) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InventoryEditTeamFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are filled by mapBindings before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryEditTeamFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: delete, icon, name, then the root
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags left on the mapped views. setRootTag ties this binding to the
        // root so it can be retrieved from the view later.
        this.name.setTag(null);
        this.teamLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 so that the next executeBindings rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag word counts as pending, including the all-ones starting value of the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 74 is accepted, and it is cast to VehicleTeam before being stored. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setVehicleTeam((fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged(74) informs property listeners, and then super.requestRebind()
     * schedules executeBindings.
     */
    public void setVehicleTeam(@Nullable fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam VehicleTeam) {
        this.mVehicleTeam = VehicleTeam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * The switch has no cases, so this always returns false and nothing inside the team object is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset of the flags happen together under the lock, so bits set after this
        // point trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam vehicleTeam = mVehicleTeam;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String vehicleTeamTeamName = null;
            // Both links in the chain are checked. A null VehicleTeam or a VehicleTeam whose
            // getTeam() is null leaves the text null, and the name view is emptied rather than
            // throwing.
            if (vehicleTeam != null && vehicleTeam.getTeam() != null) {
                vehicleTeamTeamName = vehicleTeam.getTeam().getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vehicleTeamTeamName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleTeam
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
