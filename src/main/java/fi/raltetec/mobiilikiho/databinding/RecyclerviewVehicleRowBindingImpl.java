/*
 * Fills the vehicle row from its bound Vehicle and distance string, with no click handling. The
 * setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, then rewrites the vehicle texts and the distance text
 * separately, each only when its own bit or the full-invalidation bit is set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public class RecyclerviewVehicleRowBindingImpl extends RecyclerviewVehicleRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline and layoutImage carry no binding tag, so mapBindings finds them by id and puts
        // them in slots 5 and 6 of its 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.layoutImage, 6);
    }

    public RecyclerviewVehicleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 layoutVehicleRow, 1 imageViewVehicle, 2 textViewIdentifier, 3
        // textViewName, 4 textViewDistance, 5 guideline and 6 layoutImage, as the casts below
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerviewVehicleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the five tagged views; the two views found by id had none.
        this.imageViewVehicle.setTag(null);
        this.layoutVehicleRow.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewIdentifier.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone passes both the 0x6 and the 0x5 masks, so the first pass
                // writes every view.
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
        // Id 20 means distance and id 69 means vehicle; an unknown id returns false, and a wrong
        // type throws ClassCastException.
        if (20 == variableId) {
            setDistance((String) variable);
        }
        else if (69 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed in one locked step, so a setter racing this pass keeps
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vehicleRegisterNumber = null;
        String distance = mDistance;
        Vehicle vehicle = mVehicle;
        String vehicleName = null;

        // Mask 0x6 is vehicle or full invalidation. With a null vehicle, both strings stay null
        // and are still written, which clears the old values in a reused row.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vehicle != null) {
                    // read vehicle.registerNumber
                    vehicleRegisterNumber = vehicle.getRegisterNumber();
                    // read vehicle.name
                    vehicleName = vehicle.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is set only when the SDK level check passes; the image
            // itself is never set here.
            if (getBuildSdkInt() >= 4) {
                this.imageViewVehicle.setContentDescription(vehicleName);
            }
            TextViewBindingAdapter.setText(this.textViewIdentifier, vehicleRegisterNumber);
            TextViewBindingAdapter.setText(this.textViewName, vehicleName);
        }
        // Mask 0x5 is distance or full invalidation. For example, setDistance("3 km") sets only
        // 0x1, so only textViewDistance is rewritten and the vehicle texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDistance, distance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distance
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): null
    flag mapping end*/
}
