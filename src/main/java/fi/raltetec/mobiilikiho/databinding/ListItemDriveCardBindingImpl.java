/*
 * Connects the drive-card list item layout to ListItemDriveCardBinding by locating its 24 views
 * and handing them to the superclass. It accepts no binding variables, so it never writes data
 * into those views itself; callers fill them through the inherited fields. sViewsWithIds maps 23
 * view ids to slots 1 through 23 of the array that mapBindings fills, and slot 0 holds the
 * CardView root. The dirty-flag methods follow the ViewDataBinding cycle of invalidate, request
 * rebind and execute, with one flag bit meaning a full refresh.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemDriveCardBindingImpl extends ListItemDriveCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs an R.id with the array slot mapBindings stores that view in. The
        // constructor reads the slots back by number, so renumbering an entry without changing the
        // matching cast would pass the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_drive_date_headline, 1);
        sViewsWithIds.put(R.id.v_left_color_line, 2);
        sViewsWithIds.put(R.id.cl_drive_timeline, 3);
        sViewsWithIds.put(R.id.mbtn_drive_icon, 4);
        sViewsWithIds.put(R.id.tv_drive_start_date, 5);
        sViewsWithIds.put(R.id.tv_drive_start_time, 6);
        sViewsWithIds.put(R.id.tv_drive_start_address, 7);
        sViewsWithIds.put(R.id.ll_arrow_line, 8);
        sViewsWithIds.put(R.id.tv_drive_duration, 9);
        sViewsWithIds.put(R.id.tv_drive_mileage, 10);
        sViewsWithIds.put(R.id.iv_end_address_icon, 11);
        sViewsWithIds.put(R.id.tv_drive_end_date, 12);
        sViewsWithIds.put(R.id.tv_drive_end_time, 13);
        sViewsWithIds.put(R.id.tv_drive_end_address, 14);
        sViewsWithIds.put(R.id.tv_drive_end_mileage, 15);
        sViewsWithIds.put(R.id.tv_driver, 16);
        sViewsWithIds.put(R.id.tv_working_status, 17);
        sViewsWithIds.put(R.id.tv_drive_accounting_dimension, 18);
        sViewsWithIds.put(R.id.tv_drive_description, 19);
        sViewsWithIds.put(R.id.mb_edit_drive, 20);
        sViewsWithIds.put(R.id.ll_parking_row, 21);
        sViewsWithIds.put(R.id.tv_parking_time, 22);
        sViewsWithIds.put(R.id.tv_time_parked, 23);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemDriveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 24-entry array, slots 0 to 23, filled by walking the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListItemDriveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 3, the timeline ConstraintLayout, comes first and the root CardView from
        // slot 0 comes second. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        // Resets the card view's tag, which mapBindings no longer needs once the view is stored;
        // setRootTag then records this binding on root so it can be found again from the view.
        this.cvDriveCard.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit 0x1, replacing any earlier flags, under the
                // same lock executeBindings uses to read and clear them; requestRebind schedules
                // executeBindings instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised here, so every call reports false and the binding is
        // unchanged.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification affects this binding, so
        // the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags inside the lock, so a change that arrives during a rebind
            // keeps its bit for the next pass; hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
