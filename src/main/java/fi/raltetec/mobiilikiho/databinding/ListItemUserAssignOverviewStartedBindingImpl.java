/*
 * Binds a started user assignment to its list row with the same dirty-flag scheme as the completed
 * row. setUserAssign sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * the flags under the lock before recomputing the row. Unlike the completed row, it writes no
 * start or end time text. It fills address, customer name, description and both estimated times,
 * and toggles visibility for the customer name and the estimated times. Five views with no
 * expressions are found by id through sViewsWithIds and are only stored for callers.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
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

public class ListItemUserAssignOverviewStartedBindingImpl extends ListItemUserAssignOverviewStartedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to a slot after the bound slots 0 to 5: info 6, actions 7,
        // navigate 8, break 9, done 10. mapBindings writes each view it finds into that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_assign_info, 6);
        sViewsWithIds.put(R.id.ll_user_assign_actions, 7);
        sViewsWithIds.put(R.id.tv_navigate, 8);
        sViewsWithIds.put(R.id.tv_user_assigns_break, 9);
        sViewsWithIds.put(R.id.tv_user_assigns_done, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemUserAssignOverviewStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound text views, and 6 to
        // 10 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemUserAssignOverviewStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not in slot order. For example,
        // the first view argument, llUserAssignActions, takes slot 7 and the second,
        // llUserAssignInfo, takes slot 6, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in this subclass because the base class declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the five bound text views have their tags cleared; the id-only views
        // at slots 6 to 10 are left as they are.
        this.rootLayout.setTag(null);
        this.tvUserAssignsAddress.setTag(null);
        this.tvUserAssignsCustomerName.setTag(null);
        this.tvUserAssignsDescription.setTag(null);
        this.tvUserAssignsEstimatedEndTime.setTag(null);
        this.tvUserAssignsEstimatedStartTime.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills the row even if no UserAssign is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, so hasPendingBindings stays true
                // until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setUserAssign also passes to notifyPropertyChanged. Other ids
        // return false so the caller can try elsewhere; a wrong type with this id fails the cast.
        if (68 == variableId) {
            setUserAssign((fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAssign(@Nullable fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign UserAssign) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUserAssign = UserAssign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setter running during this pass leaves a
            // new bit and schedules another rebind. Example: after invalidateAll and setUserAssign
            // the snapshot is 0x3 and every view updates once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userAssignCustomerAndAccountingDimensionName = null;
        String userAssignStartAddress = null;
        UserAssign userAssign = mUserAssign;
        String userAssignEstimatedEndTimeText = null;
        boolean userAssignHasEstimatedEndTime = false;
        boolean userAssignHasCustomerOrAccountingDimension = false;
        boolean userAssignHasEstimatedStartTime = false;
        String userAssignEstimatedStartTimeText = null;
        Task userAssignTask = null;
        String userAssignTaskDescription = null;

        // Every view depends only on userAssign, so either bit (0x1 for a new object, 0x2 for full
        // invalidation) recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {
                // the extension functions also accept a null userAssign
                userAssignCustomerAndAccountingDimensionName = UserAssignExtKt.getCustomerAndAccountingDimensionName(userAssign);
                userAssignStartAddress = UserAssignExtKt.getStartAddress(userAssign, getRoot().getContext());
                userAssignEstimatedEndTimeText = UserAssignExtKt.getEstimatedEndTimeText(userAssign, getRoot().getContext());
                userAssignHasEstimatedEndTime = UserAssignExtKt.hasEstimatedEndTime(userAssign);
                userAssignHasCustomerOrAccountingDimension = UserAssignExtKt.hasCustomerOrAccountingDimension(userAssign);
                userAssignHasEstimatedStartTime = UserAssignExtKt.hasEstimatedStartTime(userAssign);
                userAssignEstimatedStartTimeText = UserAssignExtKt.getEstimatedStartTimeText(userAssign, getRoot().getContext());

                // The task chain is read with explicit null checks: a null userAssign or task
                // leaves the description null.
                if (userAssign != null) {
                    // read userAssign.task
                    userAssignTask = userAssign.getTask();
                }
                if (userAssignTask != null) {
                    // read userAssign.task.description
                    userAssignTaskDescription = userAssignTask.getDescription();
                }
        }
        // For each view with a visibility rule, the text is set before visibility is toggled.
        // Address and description only get text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserAssignsAddress, userAssignStartAddress);
            TextViewBindingAdapter.setText(this.tvUserAssignsCustomerName, userAssignCustomerAndAccountingDimensionName);
            BindingAdapters.isVisibleIf(this.tvUserAssignsCustomerName, userAssignHasCustomerOrAccountingDimension);
            TextViewBindingAdapter.setText(this.tvUserAssignsDescription, userAssignTaskDescription);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedEndTime, userAssignEstimatedEndTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedEndTime, userAssignHasEstimatedEndTime);
            TextViewBindingAdapter.setText(this.tvUserAssignsEstimatedStartTime, userAssignEstimatedStartTimeText);
            BindingAdapters.isVisibleIf(this.tvUserAssignsEstimatedStartTime, userAssignHasEstimatedStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAssign
        flag 1 (0x2L): null
    flag mapping end*/
}
