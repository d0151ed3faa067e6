/*
 * Declares the views of an accepted user assign row and one bound UserAssign value. The views are
 * two linear layouts for actions and info, and six text views for address, customer, description,
 * estimated start and end times, and start. A subclass implements setUserAssign, and getUserAssign
 * returns what it stored. Static factories inflate list_item_user_assign_overview_accepted or
 * attach a binding to an existing view, and the shorter ones pass the default binding component to
 * the longer ones.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemUserAssignOverviewAcceptedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llUserAssignActions;
    @NonNull
    public final android.widget.LinearLayout llUserAssignInfo;
    @NonNull
    public final android.widget.TextView tvUserAssignsAddress;
    @NonNull
    public final android.widget.TextView tvUserAssignsCustomerName;
    @NonNull
    public final android.widget.TextView tvUserAssignsDescription;
    @NonNull
    public final android.widget.TextView tvUserAssignsEstimatedEndTime;
    @NonNull
    public final android.widget.TextView tvUserAssignsEstimatedStartTime;
    @NonNull
    public final android.widget.TextView tvUserAssignsStart;

    /**
     * Stays null until a subclass's setUserAssign stores a value, and getUserAssign only reads it
     * back.
     */
    @Bindable
    protected fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign mUserAssign;

    protected ListItemUserAssignOverviewAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llUserAssignActions,
        android.widget.LinearLayout llUserAssignInfo,
        android.widget.TextView tvUserAssignsAddress,
        android.widget.TextView tvUserAssignsCustomerName,
        android.widget.TextView tvUserAssignsDescription,
        android.widget.TextView tvUserAssignsEstimatedEndTime,
        android.widget.TextView tvUserAssignsEstimatedStartTime,
        android.widget.TextView tvUserAssignsStart) {
        // Stores each view in its matching field and passes the local observable field count on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserAssignActions = llUserAssignActions;
        this.llUserAssignInfo = llUserAssignInfo;
        this.tvUserAssignsAddress = tvUserAssignsAddress;
        this.tvUserAssignsCustomerName = tvUserAssignsCustomerName;
        this.tvUserAssignsDescription = tvUserAssignsDescription;
        this.tvUserAssignsEstimatedEndTime = tvUserAssignsEstimatedEndTime;
        this.tvUserAssignsEstimatedStartTime = tvUserAssignsEstimatedStartTime;
        this.tvUserAssignsStart = tvUserAssignsStart;
    }
    public abstract void setUserAssign(@Nullable fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign UserAssign);
    @Nullable
    public fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign getUserAssign() {
        return mUserAssign;
    }
    @NonNull
    public static ListItemUserAssignOverviewAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root supplies layout parameters, and when attachToRoot is true the row is also added
        // to it.
        return ViewDataBinding.<ListItemUserAssignOverviewAcceptedBinding>inflateInternal(inflater, R.layout.list_item_user_assign_overview_accepted, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemUserAssignOverviewAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is returned unattached.
        return ViewDataBinding.<ListItemUserAssignOverviewAcceptedBinding>inflateInternal(inflater, R.layout.list_item_user_assign_overview_accepted, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemUserAssignOverviewAcceptedBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewAcceptedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from list_item_user_assign_overview_accepted,
        // because bind finds the binding by that layout id.
        return (ListItemUserAssignOverviewAcceptedBinding)bind(bindingComponent, view, R.layout.list_item_user_assign_overview_accepted);
    }
}
