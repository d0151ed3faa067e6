/*
 * Binds a selectable service row: the service's name goes into the name view and the selected flag
 * drives the checkbox. Each setter sets its own bit, service 0x1 and selected 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears the mask under the lock. Any set bit in
 * 0x7 rewrites both the checkbox and the text, whichever variable changed.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemServiceMultiBindingImpl extends ListItemServiceMultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is looked up by id into slot 3. The checkbox, layout and name come from
        // slots 2, 0 and 1, and only their tags are cleared below.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemServiceMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemServiceMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is checkbox, image, layout, name, taken from slots 2, 3, 0 and 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.layout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 belongs to no variable, but it lies inside the 0x7 mask, so it forces a
                // full rebind.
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
        // Id 54 sets the service and id 53 sets the selection, and any other id returns false. A
        // null Boolean for id 53 throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (54 == variableId) {
            setService((fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service) variable);
        }
        else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(@Nullable fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setSelected(boolean Selected) {
        // Until this is called, selected keeps the field default of false, so the checkbox starts
        // unchecked.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together lets a setter that runs during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service service = mService;
        boolean selected = mSelected;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null service gives null name text.
            java.lang.String serviceName = null;
            if (service != null) {
                serviceName = service.getName();
            }
            // The checkbox is set on every pass, even when only the service changed, so it always
            // matches the stored selected value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, serviceName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
