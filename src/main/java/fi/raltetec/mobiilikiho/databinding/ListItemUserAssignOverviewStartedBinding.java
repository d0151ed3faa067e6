/*
 * Declares the view fields and factory methods for the started-assignment overview row. The
 * subclass constructor fills ten view references once, and mUserAssign holds the bindable
 * UserAssign that setUserAssign receives. Callers get an instance in one of two ways: inflate the
 * list_item_user_assign_overview_started layout, or bind an already inflated view. Both paths go
 * through ViewDataBinding and use the default data binding component unless the caller passes one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;

public abstract class ListItemUserAssignOverviewStartedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUserAssignActions;

  @NonNull
  public final LinearLayout llUserAssignInfo;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvUserAssignsAddress;

  @NonNull
  public final TextView tvUserAssignsBreak;

  @NonNull
  public final TextView tvUserAssignsCustomerName;

  @NonNull
  public final TextView tvUserAssignsDescription;

  @NonNull
  public final TextView tvUserAssignsDone;

  @NonNull
  public final TextView tvUserAssignsEstimatedEndTime;

  @NonNull
  public final TextView tvUserAssignsEstimatedStartTime;

  /**
   * Holds the last value given to setUserAssign. getUserAssign returns it, and it is null until a
   * value is set.
   */
  @Bindable
  protected UserAssign mUserAssign;

  /**
   * The views arrive already resolved and are only stored here. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ListItemUserAssignOverviewStartedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llUserAssignActions, LinearLayout llUserAssignInfo,
      TextView tvNavigate, TextView tvUserAssignsAddress, TextView tvUserAssignsBreak,
      TextView tvUserAssignsCustomerName, TextView tvUserAssignsDescription,
      TextView tvUserAssignsDone, TextView tvUserAssignsEstimatedEndTime,
      TextView tvUserAssignsEstimatedStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserAssignActions = llUserAssignActions;
    this.llUserAssignInfo = llUserAssignInfo;
    this.tvNavigate = tvNavigate;
    this.tvUserAssignsAddress = tvUserAssignsAddress;
    this.tvUserAssignsBreak = tvUserAssignsBreak;
    this.tvUserAssignsCustomerName = tvUserAssignsCustomerName;
    this.tvUserAssignsDescription = tvUserAssignsDescription;
    this.tvUserAssignsDone = tvUserAssignsDone;
    this.tvUserAssignsEstimatedEndTime = tvUserAssignsEstimatedEndTime;
    this.tvUserAssignsEstimatedStartTime = tvUserAssignsEstimatedStartTime;
  }

  /**
   * The implementation shown stores the value and schedules a rebind; the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setUserAssign(@Nullable UserAssign userAssign);

  @Nullable
  public UserAssign getUserAssign() {
    return mUserAssign;
  }

  @NonNull
  public static ListItemUserAssignOverviewStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserAssignOverviewStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater. When it is false, root only supplies layout parameters
    // and the new row is not added to it.
    return ViewDataBinding.<ListItemUserAssignOverviewStartedBinding>inflateInternal(inflater, R.layout.list_item_user_assign_overview_started, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserAssignOverviewStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserAssignOverviewStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container until it is added to one.
    return ViewDataBinding.<ListItemUserAssignOverviewStartedBinding>inflateInternal(inflater, R.layout.list_item_user_assign_overview_started, null, false, component);
  }

  @NonNull
  public static ListItemUserAssignOverviewStartedBinding bind(@NonNull View view) {
    // Delegates to the component variant with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserAssignOverviewStartedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_user_assign_overview_started.
    return (ListItemUserAssignOverviewStartedBinding)bind(component, view, R.layout.list_item_user_assign_overview_started);
  }
}
