/*
 * Keeps a checkbox in a ConstraintLayout row in two-way sync with a ServiceStep. The step's name
 * becomes the checkbox label and its checked state becomes the check mark, while user toggles are
 * written back into the step. Setters and invalidateAll record pending work as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and applies only the parts they select. The constructor must call invalidateAll, so the first
 * pass both pushes the values and installs the write-back listener.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep;

public class InventoryServiceStepFieldBindingImpl extends InventoryServiceStepFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the checkbox state back to serviceStep.checked
    private InverseBindingListener stepCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reads mServiceStep when the toggle happens, not when the listener was
            // built, so after setServiceStep toggles reach the new step; with no step set, the new
            // state is dropped.
            boolean isChecked = stepChecked.isChecked();
            ServiceStep serviceStep = mServiceStep;
            if (serviceStep != null) {
                serviceStep.setChecked(isChecked);
            }
        }
    };

    public InventoryServiceStepFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // checkbox handed to the superclass as stepChecked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InventoryServiceStepFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.stepChecked.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the row would show no label and toggles would
        // never reach the step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every branch of
                // executeBindings accepts bit 0x2, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the bits are cleared at the
            // start of that method.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted, and it routes to setServiceStep; any other id returns false, so
        // the caller knows this binding has no such variable.
        if (56 == variableId) {
            setServiceStep((fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceStep(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep ServiceStep) {
        this.mServiceStep = ServiceStep;
        synchronized(this) {
            // Bit 0x1 refreshes the label and check mark but not the listener, which is installed
            // only under bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a setter running during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean serviceStepChecked = false;
        java.lang.String serviceStepName = null;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep serviceStep = mServiceStep;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null step the defaults stay, so the checkbox is unchecked and its text is
                // set to null.
                if (serviceStep != null) {
                    // read serviceStep.checked
                    serviceStepChecked = serviceStep.isChecked();
                    // read serviceStep.name
                    serviceStepName = serviceStep.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stepChecked, serviceStepChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepChecked, serviceStepName);
        }
        // Example: after invalidateAll the bits are 0x2, so both blocks above run and this one
        // installs the write-back listener; after setServiceStep alone the bits are 0x1, 0x1 & 0x2
        // is 0, and the listener is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stepChecked, (android.widget.CompoundButton.OnCheckedChangeListener)null, stepCheckedandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceStep
        flag 1 (0x2L): null
    flag mapping end*/
}
