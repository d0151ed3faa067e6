/*
 * Fills a service row with the Service name and three KihoTitleValueField values taken from a
 * ServiceStatus: next time, next mileage and next usage. Each of the two setters sets its own
 * dirty bit (0x1 for service, 0x2 for status), and invalidateAll sets 0x4. executeBindings
 * rebuilds all four values whenever any of the three bits is set, so changing only the status also
 * rewrites the name. The root ConstraintLayout is held privately because it is tag-cleared here
 * but not passed to the superclass.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class InventoryServiceFieldBindingImpl extends InventoryServiceFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are reached by id only and take slots 5 to 10. Slots 0 to 4 are filled from
        // layout tags: root, name, usage, distance and time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.contentGuide, 6);
        sViewsWithIds.put(R.id.nameLayout, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.previousService, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InventoryServiceFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, matching the largest id slot, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InventoryServiceFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout. A slot holding a different view class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[9]
            , (android.view.View) bindings[10]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[2]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[4]
            );
        // Slot 0 is the root, kept so its tag can be cleared below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.distance.setTag(null);
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.usage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 lies inside the 0x7 mask, so a full invalidate rewrites all four
                // fields even when both variables are null.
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

    /**
     * Id 54 sets the service and id 55 sets the status; each value is cast to its model type.
     * Unknown ids return false so the caller can tell that nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setService((fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service) variable);
        }
        else if (55 == variableId) {
            setServiceStatus((fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus) variable);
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

    /**
     * Uses bit 0x2, separate from the service bit. Either bit alone is enough to trigger the
     * shared rebind branch.
     */
    public void setServiceStatus(@Nullable fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus ServiceStatus) {
        this.mServiceStatus = ServiceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * With no observed fields, edits made to a ServiceStatus after it is set are not shown until
     * setServiceStatus is called again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service service = mService;
        fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus serviceStatus = mServiceStatus;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String serviceName = null;
            java.lang.String nextTime = null;
            java.lang.String nextMileage = null;
            java.lang.String nextUsage = null;
            if (service != null) {
                serviceName = service.getName();
            }
            // Each status value is converted only when it is non-null. A null status, or any
            // single null value, leaves its field value null.
            if (serviceStatus != null) {
                if (serviceStatus.getNextTime() != null) {
                    // The next time is passed through StringExtKt.iso8601ToLocalMediumDate before
                    // it is shown.
                    nextTime = fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalMediumDate(serviceStatus.getNextTime());
                }
                if (serviceStatus.getNextMileage() != null) {
                    // The stored mileage is divided by 1000 and given a " km" suffix.
                    nextMileage = (serviceStatus.getNextMileage() / 1000) + " km";
                }
                if (serviceStatus.getNextUsage() != null) {
                    // Usage is shown as the raw value followed by " h", with no scaling.
                    nextUsage = serviceStatus.getNextUsage() + " h";
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, serviceName);
            // The three title-value fields receive their values through setValue, while the name
            // goes through the TextView binding adapter.
            this.time.setValue(nextTime);
            this.distance.setValue(nextMileage);
            this.usage.setValue(nextUsage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): serviceStatus
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
