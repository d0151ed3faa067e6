/*
 * Shows a vehicle's register number and sets the vehicle name as the image's content description;
 * this row has no name text and no click handling. setVehicle stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the bits under the lock and rewrites both views
 * when the vehicle bit or the full-invalidation bit 0x2 was set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public class RecyclerviewVehicleSimpleRowBindingImpl extends RecyclerviewVehicleSimpleRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two layout containers have no binding tag, so mapBindings finds them by id and
        // places them in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutImage, 3);
        sViewsWithIds.put(R.id.layoutIdentifier, 4);
    }

    public RecyclerviewVehicleSimpleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots of the 5-slot array are 0 layoutRoot, 1 imageViewVehicle, 2
        // textViewIdentifier, 3 layoutImage and 4 layoutIdentifier, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerviewVehicleSimpleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Only the three tagged views have their binding tags cleared.
        this.imageViewVehicle.setTag(null);
        this.layoutRoot.setTag(null);
        this.textViewIdentifier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here full invalidation is flag 1 (0x2), one position lower than in the other
                // rows, because this binding has only one variable.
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
        boolean variableSet = true;
        // Id 69 is the only variable this row accepts; any other id returns false.
        if (69 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVehicle call made during this
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vehicleRegisterNumber = null;
        Vehicle vehicle = mVehicle;
        String vehicleName = null;

        // Mask 0x3 is vehicle or full invalidation. With a null vehicle, both strings stay null
        // and are written anyway, clearing values left from a reused row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vehicle != null) {
                    // read vehicle.registerNumber
                    vehicleRegisterNumber = vehicle.getRegisterNumber();
                    // read vehicle.name
                    vehicleName = vehicle.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is used only as the content description, and only when the SDK level check
            // passes.
            if (getBuildSdkInt() >= 4) {
                this.imageViewVehicle.setContentDescription(vehicleName);
            }
            TextViewBindingAdapter.setText(this.textViewIdentifier, vehicleRegisterNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
