/*
 * Binds one UserAssign to the assigned-overview list row, giving text, and for some views
 * visibility, to five TextViews. setUserAssign and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock, computes
 * the display values through UserAssignExtKt and the assignment's task, and writes them to the
 * views. The private constructor receives the view array from mapBindings and hands it to the base
 * in the order of the base's fields.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.task.extensions.UserAssignExtKt;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;
import fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters;

@SuppressWarnings("unchecked")
public class ListItemUserAssignOverviewAssignedBindingImpl extends ListItemUserAssignOverviewAssignedBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is the description LinearLayout, 7 the actions layout and 8 the accept TextView;
        // executeBindings sets none of these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_assigns_description, 6);
        sViewsWithIds.put(R.id.ll_user_assign_actions, 7);
        sViewsWithIds.put(R.id.tv_user_assigns_accept, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemUserAssignOverviewAssignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, five tagged TextViews at 1 to 5, and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemUserAssignOverviewAssignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the base constructor's order, slot 1 becomes textViewDescription, 2 the customer
        // name, 3 the address, 4 the start time and 5 the end time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the root and the five bound views removes the markers mapBindings
        // read; setRootTag then attaches this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.tvUserAssignsAddress.setTag(null);
        this.tvUserAssignsCustomerName.setTag(null);
        this.tvUserAssignsEstimatedEndTime.setTag(null);
        this.tvUserAssignsEstimatedStartTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even with no UserAssign set.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x2 is enough for a full rebind, since executeBindings recomputes
     * everything whenever any bit under 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a set value or an invalidation is still waiting for executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        // 68 is the variable id of userAssign
        if (68 == variableId) {
            setUserAssign((fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a concurrent pass either sees it
     * or leaves the bit for the next pass; notifyPropertyChanged uses the same id 68 as
     * setVariable.
     */
    @Override
    public void setUserAssign(@Nullable fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign UserAssign) {
        this.mUserAssign = UserAssign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * With zero local fields tracked, there is never an observable field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so a change made during this pass sets a
        // new bit and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAssign userAssign = mUserAssign;
        java.lang.String customerAndAccountingDimensionName = null;
        java.lang.String startAddress = null;
        java.lang.String estimatedEndTimeText = null;
        java.lang.String estimatedStartTimeText = null;
        java.lang.String taskDescription = null;
        boolean hasEstimatedEndTime = false;
        boolean hasCustomerOrAccountingDimension = false;
        boolean hasEstimatedStartTime = false;
        Task userAssignTask = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, which is nonzero, so every value
        // is recomputed. A null UserAssign leaves the task and its description null.
        if ((dirtyFlags & 0x3L) != 0) {
            customerAndAccountingDimensionName = UserAssignExtKt.getCustomerAndAccountingDimensionName(userAssign);
            startAddress = UserAssignExtKt.getStartAddress(userAssign, getRoot().getContext());
            estimatedEndTimeText = UserAssignExtKt.getEstimatedEndTimeText(userAssign, getRoot().getContext());
            hasEstimatedEndTime = UserAssignExtKt.hasEstimatedEndTime(userAssign);
            hasCustomerOrAccountingDimension = UserAssignExtKt.hasCustomerOrAccountingDimension(userAssign);
            hasEstimatedStartTime = UserAssignExtKt.hasEstimatedStartTime(userAssign);
            estimatedStartTimeText = UserAssignExtKt.getEstimatedStartTimeText(userAssign, getRoot().getContext());
            if (userAssign != null) {
                userAssignTask = userAssign.getTask();
            }
            if (userAssignTask != null) {
                taskDescription = userAssignTask.getDescription();
            }
        }
        // The description text goes to textViewDescription, not the tvUserAssignsDescription
        // container; the three views with has-flags get their text first and then their
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDescription, taskDescription);
            TextViewBindingAdapter.setText(this.tvUserAssignsAddress, startAddress);
            TextViewBindingAdapter.setText(this.tvUserAssignsCustomerName, customerAndAccountingDimensionName);
            BindingAdapters.isVisibleIf(this.tvUserAssignsCustomerName, hasCustomerOrAccountingDimension);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedEndTime, estimatedEndTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedEndTime, hasEstimatedEndTime);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedStartTime, estimatedStartTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedStartTime, hasEstimatedStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
