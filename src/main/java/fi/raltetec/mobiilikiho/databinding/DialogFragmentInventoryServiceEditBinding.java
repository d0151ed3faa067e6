/*
 * Gives typed access to the views of the dialog_fragment_inventory_service_edit layout, which has
 * service-program and notification-receiver sections, plus two bindable variables: a Vehicle and a
 * dialog view model. The static inflate and bind factories create or attach the layout through
 * ViewDataBinding and return a concrete subclass that implements both setters. The getters only
 * return what those setters stored.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel;

/**
 * Widget fields are final and fixed at construction, so each instance belongs to one inflated view
 * tree.
 */
public abstract class DialogFragmentInventoryServiceEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llNotificationReceivers;

  @NonNull
  public final LinearLayout llNotificationReceiversContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llServicePrograms;

  @NonNull
  public final LinearLayout llServiceProgramsContent;

  @NonNull
  public final MaterialButton mbtnAddNotificationReceivers;

  @NonNull
  public final MaterialButton mbtnAddServicePrograms;

  @NonNull
  public final TextView notificationReceiversNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceProgramsNoContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set only through the subclass's setVehicle. It stays null until then.
   */
  @Bindable
  protected Vehicle mVehicle;

  @Bindable
  protected InventoryEditServicesDialogFragmentViewModel mViewModel;

  /**
   * Arguments must match this parameter order exactly, because the subclass casts each one from
   * its resolved view array.
   */
  protected DialogFragmentInventoryServiceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, LinearLayout linearLayout,
      LinearLayout llNotificationReceivers, LinearLayout llNotificationReceiversContent,
      LinearLayout llRoot, LinearLayout llServicePrograms,
      LinearLayout llServiceProgramsContent, MaterialButton mbtnAddNotificationReceivers,
      MaterialButton mbtnAddServicePrograms, TextView notificationReceiversNoContent,
      ProgressBar progressBar, ScrollView scrollView, TextView serviceProgramsNoContent,
      MaterialToolbar toolbar) {
    // Must come first by Java rules. It stores the root and the count of observable fields to
    // track, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.llNotificationReceivers = llNotificationReceivers;
    this.llNotificationReceiversContent = llNotificationReceiversContent;
    this.llRoot = llRoot;
    this.llServicePrograms = llServicePrograms;
    this.llServiceProgramsContent = llServiceProgramsContent;
    this.mbtnAddNotificationReceivers = mbtnAddNotificationReceivers;
    this.mbtnAddServicePrograms = mbtnAddServicePrograms;
    this.notificationReceiversNoContent = notificationReceiversNoContent;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.serviceProgramsNoContent = serviceProgramsNoContent;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing binding decides how a new vehicle is stored and whether it
   * triggers rebinding.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Paired with setVehicle. setVariable routes to one or the other by numeric variable id.
   */
  public abstract void setViewModel(
      @Nullable InventoryEditServicesDialogFragmentViewModel viewModel);

  @Nullable
  public InventoryEditServicesDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentInventoryServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInventoryServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the matching binding. With attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<DialogFragmentInventoryServiceEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_service_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInventoryServiceEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInventoryServiceEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogFragmentInventoryServiceEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_service_edit, null, false, component);
  }

  public static DialogFragmentInventoryServiceEditBinding bind(@NonNull View view) {
    // Binds a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInventoryServiceEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The result is cast down from
    // ViewDataBinding.
    return (DialogFragmentInventoryServiceEditBinding)bind(component, view, R.layout.dialog_fragment_inventory_service_edit);
  }
}
