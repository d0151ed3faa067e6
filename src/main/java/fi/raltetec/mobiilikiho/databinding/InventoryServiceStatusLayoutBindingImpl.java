/*
 * Binds an Alert to a status row: setAlert stores the alert, sets dirty flag 0x1 and requests a
 * rebind, and executeBindings later reads the alert to fill the title and description texts and
 * tint the level icon. Pending work is tracked in mDirtyFlags, and each read or write of it is
 * guarded by synchronized(this). invalidateAll sets flag 0x2 to force a refresh without a new
 * alert. Both flags fall inside the 0x3 mask that executeBindings tests, so either one redraws all
 * three views. The constructor maps four views from the root and ends with invalidateAll, so the
 * first pass runs even if no alert is ever set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InventoryServiceStatusLayoutBindingImpl extends InventoryServiceStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InventoryServiceStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root; with null sIncludes and sViewsWithIds
        // only tagged views are collected, and their slot indexes must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryServiceStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to locate the views.
        this.ivAlertLevel.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvAlertDescription.setTag(null);
        this.tvAlertTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending alert flag is replaced by
                // 0x2; nothing is lost because the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a binding pass is still due; the field starts with all bits
            // set, so this reports true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the alert; any other id returns false so the caller knows the variable
        // was not taken.
        if (3 == variableId) {
            setAlert((fi.raltetec.mobiilikiho.data.entities.vehicle.util.Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.util.Alert Alert) {
        // The reference itself is written outside the lock; only the flag update is synchronized.
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setAlert that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.vehicle.util.Alert alert = mAlert;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String alertTitle = null;
            java.lang.String alertDescription = null;
            // This default stays in effect when the alert is null or its level matches none of the
            // three cases below.
            int alertColor = fi.raltetec.mobiilikiho.R.color.textColorSecondary;
            if (alert != null) {
                alertTitle = alert.getTitle();
                alertDescription = alert.getDescription();
                // ALARM maps to brand_red, WARNING to brand_orange and NOTICE to colorPrimary; any
                // other level keeps textColorSecondary.
                switch (alert.getLevel()) {
                    case ALARM:
                        alertColor = fi.raltetec.mobiilikiho.R.color.brand_red;
                        break;
                    case WARNING:
                        alertColor = fi.raltetec.mobiilikiho.R.color.brand_orange;
                        break;
                    case NOTICE:
                        alertColor = fi.raltetec.mobiilikiho.R.color.colorPrimary;
                        break;
                    default:
                        break;
                }
            }
            // With a null alert the icon is tinted textColorSecondary and both texts are set to
            // null. With a WARNING alert it is tinted brand_orange and shows that alert's title
            // and description.
            this.ivAlertLevel.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), alertColor)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertTitle, alertTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertDescription, alertDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
