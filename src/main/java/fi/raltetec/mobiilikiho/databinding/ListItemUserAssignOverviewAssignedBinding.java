/*
 * Declares the typed binding for the assigned-overview list row. It holds public handles on eight
 * views of that layout and the bound UserAssign, and offers static factories that inflate the
 * layout or attach to an already inflated view. The Impl subclass passes the mapped views to the
 * constructor and implements setUserAssign, which stores the value in mUserAssign and schedules a
 * rebind; getUserAssign reads it back. Every factory names
 * list_item_user_assign_overview_assigned, so any binding returned is tied to that layout.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;

public abstract class ListItemUserAssignOverviewAssignedBinding extends ViewDataBinding {

    /**
     * Handles are final and set once in the constructor, so a binding always refers to the views
     * of the layout instance it was created with.
     */
    @NonNull
    public final android.widget.LinearLayout llUserAssignActions;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.TextView tvUserAssignsAccept;
    @NonNull
    public final android.widget.TextView tvUserAssignsAddress;
    @NonNull
    public final android.widget.TextView tvUserAssignsCustomerName;
    /**
     * This handle is a LinearLayout container; the task description text itself goes to
     * textViewDescription.
     */
    @NonNull
    public final android.widget.LinearLayout tvUserAssignsDescription;
    @NonNull
    public final android.widget.TextView tvUserAssignsEstimatedEndTime;
    @NonNull
    public final android.widget.TextView tvUserAssignsEstimatedStartTime;
    /**
     * Holds the last value passed to setUserAssign and stays null until one is set;
     * executeBindings in the subclass reads it when it rebinds.
     */
    @Bindable
    protected UserAssign mUserAssign;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
     * 0.
     */
    protected ListItemUserAssignOverviewAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUserAssignActions
        , android.widget.TextView textViewDescription
        , android.widget.TextView tvUserAssignsAccept
        , android.widget.TextView tvUserAssignsAddress
        , android.widget.TextView tvUserAssignsCustomerName
        , android.widget.LinearLayout tvUserAssignsDescription
        , android.widget.TextView tvUserAssignsEstimatedEndTime
        , android.widget.TextView tvUserAssignsEstimatedStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserAssignActions = llUserAssignActions;
        this.textViewDescription = textViewDescription;
        this.tvUserAssignsAccept = tvUserAssignsAccept;
        this.tvUserAssignsAddress = tvUserAssignsAddress;
        this.tvUserAssignsCustomerName = tvUserAssignsCustomerName;
        this.tvUserAssignsDescription = tvUserAssignsDescription;
        this.tvUserAssignsEstimatedEndTime = tvUserAssignsEstimatedEndTime;
        this.tvUserAssignsEstimatedStartTime = tvUserAssignsEstimatedStartTime;
    }

    /**
     * An implementation must store the value and request a rebind, because the views change only
     * when the bindings execute.
     */
    public abstract void setUserAssign(@Nullable UserAssign userAssign);
    @Nullable
    public UserAssign getUserAssign() {
        return mUserAssign;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ListItemUserAssignOverviewAssignedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewAssignedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemUserAssignOverviewAssignedBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_assigned, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ListItemUserAssignOverviewAssignedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignOverviewAssignedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemUserAssignOverviewAssignedBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_assigned, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one; the cast succeeds only
     * for a view inflated from this layout.
     */
    public static ListItemUserAssignOverviewAssignedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemUserAssignOverviewAssignedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemUserAssignOverviewAssignedBinding)bind(component, view, fi.raltetec.mobiilikiho.R.layout.list_item_user_assign_overview_assigned);
    }
}
