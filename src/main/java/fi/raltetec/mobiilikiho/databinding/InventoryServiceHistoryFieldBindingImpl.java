/*
 * Fills the service history row from a WorkedService: a display name, a localized status and a
 * summary. setWorkedService stores the object and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock and, if either bit was set,
 * recomputes all three texts, reading localized strings from the root view's Resources.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InventoryServiceHistoryFieldBindingImpl extends InventoryServiceHistoryFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so all four slots come from layout tags: root, then tvName,
        // tvStatus and tvSummary.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InventoryServiceHistoryFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryServiceHistoryFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is stored here only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; the 0x3 mask still catches it.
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

    /**
     * Id 79 is the only accepted variable and is cast to WorkedService. Anything else returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setWorkedService((fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a value and requesting a rebind in that order means the scheduled pass reads this
     * object.
     */
    public void setWorkedService(@Nullable fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService WorkedService) {
        this.mWorkedService = WorkedService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are tracked inside WorkedService.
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
        // The local copy is taken under the lock and the shared flags are zeroed, so a later
        // setter starts a new dirty cycle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService workedService = mWorkedService;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String workedServiceName = null;
            java.lang.String workedServiceStatus = null;
            java.lang.String workedServiceSummary = null;
            if (workedService != null) {
                // Resources come from the root view, so localized text follows that view's
                // context.
                android.content.res.Resources resources = getRoot().getResources();
                // The explicit name is preferred. Only when getName() is null is
                // getLocalizedType(resources) used, so a service without a name still shows its
                // type.
                workedServiceName = workedService.getName() != null ? workedService.getName() : workedService.getLocalizedType(resources);
                workedServiceStatus = workedService.getLocalizedStatus(resources);
                workedServiceSummary = workedService.getSummary();
            }
            // With a null WorkedService, all three texts stay null and the views are emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, workedServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, workedServiceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, workedServiceSummary);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workedService
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
