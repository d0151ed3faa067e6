/*
 * Binds one UserAssign to the accepted-overview list row by giving text, and for some views
 * visibility, to five TextViews of the inflated layout. setUserAssign and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives every display value from the UserAssign through UserAssignExtKt and its
 * task, and writes them to the views. The views are located once by mapBindings in the public
 * constructor and handed to the base class, so no binding can run before that constructor
 * finishes.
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
public class ListItemUserAssignOverviewAcceptedBindingImpl extends ListItemUserAssignOverviewAcceptedBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts views that carry only a layout id into slots 6 to 8 of the nine-slot array; slot 0
        // is the root and slots 1 to 5 come from the binding tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_assign_info, 6);
        sViewsWithIds.put(R.id.ll_user_assign_actions, 7);
        sViewsWithIds.put(R.id.tv_user_assigns_start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemUserAssignOverviewAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the five bound TextViews and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemUserAssignOverviewAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings read, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserAssignsAddress.setTag(null);
        this.tvUserAssignsCustomerName.setTag(null);
        this.tvUserAssignsDescription.setTag(null);
        this.tvUserAssignsEstimatedEndTime.setTag(null);
        this.tvUserAssignsEstimatedStartTime.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any UserAssign is set.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x2 instead of OR-ing it still causes a full rebind, because
     * executeBindings tests the mask 0x3 and either bit recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, 0x1 from setUserAssign or 0x2 from invalidateAll, means executeBindings
     * still has work to do.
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
        // Any other id returns false, telling the caller this layout has no such variable.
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
     * Stores the value before setting bit 0x1 under the lock, so an executeBindings run either
     * sees the new value or leaves the bit for the next pass; requestRebind schedules the view
     * update instead of applying it immediately.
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
     * The local field count passed to the base is 0, so no observable field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setUserAssign arriving during this
        // pass leaves a fresh bit and causes another rebind.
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

        // Example: after setUserAssign the flags hold 0x1, and 0x1 & 0x3 = 1, so every value is
        // recomputed. With a null UserAssign the task stays null, and so does the description.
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
        // Each conditional view gets its text and then its visibility from the matching has-flag;
        // the address and description get text only.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserAssignsAddress, startAddress);
            TextViewBindingAdapter.setText(this.tvUserAssignsCustomerName, customerAndAccountingDimensionName);
            BindingAdapters.isVisibleIf(this.tvUserAssignsCustomerName, hasCustomerOrAccountingDimension);
            TextViewBindingAdapter.setText(this.tvUserAssignsDescription, taskDescription);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedEndTime, estimatedEndTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedEndTime, hasEstimatedEndTime);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedStartTime, estimatedStartTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedStartTime, hasEstimatedStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
