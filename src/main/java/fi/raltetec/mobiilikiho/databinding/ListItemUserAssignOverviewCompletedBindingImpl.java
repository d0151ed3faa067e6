/*
 * Fills a list row for a completed user assignment from one UserAssign variable. setUserAssign (or
 * setVariable) stores the object and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and
 * both ask for a rebind. executeBindings later takes and clears the flags under the object lock,
 * derives each display string and visibility flag through UserAssignExtKt, and writes them into
 * the row's text views. The lock guards mDirtyFlags, which the setters and the rebind pass share.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.data.entities.task.extensions.UserAssignExtKt;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;
import fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters;

public class ListItemUserAssignOverviewCompletedBindingImpl extends ListItemUserAssignOverviewCompletedBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to place
     * in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemUserAssignOverviewCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, and the private constructor casts slots 0 to 7.
        // The count must therefore equal the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemUserAssignOverviewCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then records this binding on the root view.
        this.llUserAssignInfo.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTimeEnd.setTag(null);
        this.tvUserAssignsAddress.setTag(null);
        this.tvUserAssignsCustomerName.setTag(null);
        this.tvUserAssignsDescription.setTag(null);
        this.tvUserAssignsEstimatedEndTime.setTag(null);
        this.tvUserAssignsEstimatedStartTime.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the row is filled even before a UserAssign is set.
        // In that case the extension functions run with a null userAssign.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with 0x2, which
                // the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, the same one setUserAssign passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows nothing was set here. An object of another
        // type sent with this id fails the cast with ClassCastException.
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
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whatever mUserAssign holds when it runs.
        this.mUserAssign = UserAssign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the property change before the rebind is scheduled.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation (local field count 0), so nothing arrives here
        // that could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another rebind instead of being lost. Example:
        // invalidateAll followed by setUserAssign leaves 0x3; the snapshot is 0x3, 0x3 & 0x3 is
        // nonzero, and all views update once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userAssignCustomerAndAccountingDimensionName = null;
        String userAssignStartAddress = null;
        UserAssign userAssign = mUserAssign;
        String userAssignEndTimeText = null;
        String userAssignEstimatedEndTimeText = null;
        boolean userAssignHasEstimatedEndTime = false;
        boolean userAssignHasCustomerOrAccountingDimension = false;
        String userAssignStartTimeText = null;
        boolean userAssignHasEstimatedStartTime = false;
        String userAssignEstimatedStartTimeText = null;
        Task userAssignTask = null;
        String userAssignTaskDescription = null;

        // One mask covers both bits because each view depends only on userAssign: a new object
        // (0x1) or a full invalidation (0x2) recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {
                // the extension functions also accept a null userAssign
                userAssignCustomerAndAccountingDimensionName = UserAssignExtKt.getCustomerAndAccountingDimensionName(userAssign);
                userAssignStartAddress = UserAssignExtKt.getStartAddress(userAssign, getRoot().getContext());
                userAssignEndTimeText = UserAssignExtKt.getEndTimeText(userAssign, getRoot().getContext());
                userAssignEstimatedEndTimeText = UserAssignExtKt.getEstimatedEndTimeText(userAssign, getRoot().getContext());
                userAssignHasEstimatedEndTime = UserAssignExtKt.hasEstimatedEndTime(userAssign);
                userAssignHasCustomerOrAccountingDimension = UserAssignExtKt.hasCustomerOrAccountingDimension(userAssign);
                userAssignStartTimeText = UserAssignExtKt.getStartTimeText(userAssign, getRoot().getContext());
                userAssignHasEstimatedStartTime = UserAssignExtKt.hasEstimatedStartTime(userAssign);
                userAssignEstimatedStartTimeText = UserAssignExtKt.getEstimatedStartTimeText(userAssign, getRoot().getContext());

                // Task and description are read by hand with null checks, so a null userAssign or
                // a null task leaves the description null.
                if (userAssign != null) {
                    // read userAssign.task
                    userAssignTask = userAssign.getTask();
                }
                if (userAssignTask != null) {
                    // read userAssign.task.description
                    userAssignTaskDescription = userAssignTask.getDescription();
                }
        }
        // Visibility follows the text for the customer name and both estimated times. The start
        // and end time, address and description views only get their text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTime, userAssignStartTimeText);
            TextViewBindingAdapter.setText(this.textViewTimeEnd, userAssignEndTimeText);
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
