/*
 * Declares the typed binding for the completed-overview list row. It holds public handles on eight
 * views of the list_item_user_assign_overview_completed layout and a bindable mUserAssign, and
 * offers static factories that either inflate that layout or attach to an existing view. A
 * subclass supplies the views to the constructor and implements setUserAssign; getUserAssign
 * returns whatever that setter last stored.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;

public abstract class ListItemUserAssignOverviewCompletedBinding extends ViewDataBinding {

    /**
     * Handles are final and assigned once in the constructor, so they always point at the views of
     * the layout instance this binding was built with.
     */
    @NonNull
    public final android.widget.LinearLayout llUserAssignInfo;
    /**
     * textViewTime and textViewTimeEnd are separate handles from the two estimated-time TextViews
     * below.
     */
    @NonNull
    public final android.widget.TextView textViewTime;
    @NonNull
    public final android.widget.TextView textViewTimeEnd;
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
    /**
     * Protected so the subclass's setUserAssign can write it; it stays null until a value is set.
     */
    @Bindable
    protected UserAssign mUserAssign;

    /**
     * _localFieldCount tells the base how many observable fields the subclass tracks.
     */
    protected ListItemUserAssignOverviewCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUserAssignInfo
        , android.widget.TextView textViewTime
        , android.widget.TextView textViewTimeEnd
        , android.widget.TextView tvUserAssignsAddress
        , android.widget.TextView tvUserAssignsCustomerName
        , android.widget.TextView tvUserAssignsDescription
        , android.widget.TextView tvUserAssignsEstimatedEndTime
        , android.widget.TextView tvUserAssignsEstimatedStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserAssignInfo = llUserAssignInfo;
        this.textViewTime = textViewTime;
        this.textViewTimeEnd = textViewTimeEnd;
        this.tvUserAssignsAddress = tvUserAssignsAddress;
        this.tvUserAssignsCustomerName = tvUserAssignsCustomerName;
        this.tvUserAssignsDescription = tvUserAssignsDescription;
        this.tvUserAssignsEstimatedEndTime = tvUserAssignsEstimatedEndTime;
        this.tvUserAssignsEstimatedStartTime = tvUserAssignsEstimatedStartTime;
    }

    /**
     * The views change only when a rebind runs, not at the moment this setter is called.
     */
    public abstract void setUserAssign(@Nullable UserAssign userAssign);
    @Nullable
    public UserAssign getUserAssign() {
        return mUserAssign;
    }

    /**
     * Passes the default DataBindingComponent held by DataBindingUtil to the overload that takes a
     * component.
     */
    @NonNull
    public static ListItemUserAssignOverviewCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemUserAssignOverviewCompletedBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_completed, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is returned detached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ListItemUserAssignOverviewCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemUserAssignOverviewCompletedBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_completed, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one; the cast succeeds only for a
     * view inflated from this layout.
     */
    public static ListItemUserAssignOverviewCompletedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemUserAssignOverviewCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemUserAssignOverviewCompletedBinding)bind(component, view, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_completed);
    }
}
