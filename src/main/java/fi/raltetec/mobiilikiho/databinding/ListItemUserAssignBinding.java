/*
 * Holds direct references to the eleven TextViews of a user assign list item, with static
 * factories that inflate list_item_user_assign or attach to an existing view of it. Unlike the
 * other row bindings, it declares no bound values and no setters, so callers fill the text views
 * themselves through the public fields. The shorter factories add the default binding component
 * and delegate to the longer forms, which call ViewDataBinding with the layout id.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemUserAssignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewCustomer;
    @NonNull
    public final android.widget.TextView textViewListWorkTaskDescription;
    @NonNull
    public final android.widget.TextView textViewListWorkTaskStartTime;
    @NonNull
    public final android.widget.TextView textViewLocationCount;
    @NonNull
    public final android.widget.TextView textViewStateAndDistance;
    @NonNull
    public final android.widget.TextView textViewTaskDriveCode;
    @NonNull
    public final android.widget.TextView textViewTaskInvoiced;
    @NonNull
    public final android.widget.TextView textViewTaskSigned;
    @NonNull
    public final android.widget.TextView textViewTaskStartAddress;
    @NonNull
    public final android.widget.TextView textViewTaskState;
    @NonNull
    public final android.widget.TextView textViewWorktaskId;

    /**
     * Each view argument is stored in the field of the same name, and the base receives only the
     * component, the root and the local field count.
     */
    protected ListItemUserAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textViewCustomer,
        android.widget.TextView textViewListWorkTaskDescription,
        android.widget.TextView textViewListWorkTaskStartTime,
        android.widget.TextView textViewLocationCount,
        android.widget.TextView textViewStateAndDistance,
        android.widget.TextView textViewTaskDriveCode,
        android.widget.TextView textViewTaskInvoiced,
        android.widget.TextView textViewTaskSigned,
        android.widget.TextView textViewTaskStartAddress,
        android.widget.TextView textViewTaskState,
        android.widget.TextView textViewWorktaskId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewCustomer = textViewCustomer;
        this.textViewListWorkTaskDescription = textViewListWorkTaskDescription;
        this.textViewListWorkTaskStartTime = textViewListWorkTaskStartTime;
        this.textViewLocationCount = textViewLocationCount;
        this.textViewStateAndDistance = textViewStateAndDistance;
        this.textViewTaskDriveCode = textViewTaskDriveCode;
        this.textViewTaskInvoiced = textViewTaskInvoiced;
        this.textViewTaskSigned = textViewTaskSigned;
        this.textViewTaskStartAddress = textViewTaskStartAddress;
        this.textViewTaskState = textViewTaskState;
        this.textViewWorktaskId = textViewWorktaskId;
    }
    @NonNull
    public static ListItemUserAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root supplies layout parameters, and when attachToRoot is true the inflated item is
        // also added to it.
        return ViewDataBinding.<ListItemUserAssignBinding>inflateInternal(inflater, R.layout.list_item_user_assign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemUserAssignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the item is returned unattached, with no layout parameters
        // from a parent.
        return ViewDataBinding.<ListItemUserAssignBinding>inflateInternal(inflater, R.layout.list_item_user_assign, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemUserAssignBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemUserAssignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from list_item_user_assign, because bind
        // resolves the binding class by that layout id.
        return (ListItemUserAssignBinding)bind(bindingComponent, view, R.layout.list_item_user_assign);
    }
}
