/*
 * Exposes the RecyclerView and the SwipeRefreshLayout of the status list dialog layout, together
 * with a bindable view model slot. Instances come from inflating that layout or from binding an
 * existing view. Each inflate and bind overload funnels into one ViewDataBinding library call
 * keyed on dialog_fragment_pole_vehicle_status_list, and the overloads without a component supply
 * DataBindingUtil's default one. setViewModel is abstract, so storing and reacting to the view
 * model is left to the subclass, while getViewModel returns the last stored value.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.PoleVehicleStatusViewModel;

public abstract class DialogFragmentPoleVehicleStatusListBinding extends ViewDataBinding {

  protected DialogFragmentPoleVehicleStatusListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView poleVehicleStatusRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The base constructor records the component and root. The view fields below are final, so
    // they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.poleVehicleStatusRecyclerView = poleVehicleStatusRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Bindable
  protected PoleVehicleStatusViewModel mViewModel;

  public PoleVehicleStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations assign mViewModel, and getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(PoleVehicleStatusViewModel viewModel);

  public final RecyclerView poleVehicleStatusRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public static DialogFragmentPoleVehicleStatusListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPoleVehicleStatusListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFragmentPoleVehicleStatusListBinding>inflateInternal(
        inflater,
        R.layout.dialog_fragment_pole_vehicle_status_list,
        root,
        attachToRoot,
        component);
  }

  public static DialogFragmentPoleVehicleStatusListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPoleVehicleStatusListBinding inflate(
      LayoutInflater inflater, Object component) {
    // With no parent and no attach, the root's XML layout params are not resolved against a
    // container, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<DialogFragmentPoleVehicleStatusListBinding>inflateInternal(
        inflater,
        R.layout.dialog_fragment_pole_vehicle_status_list,
        null,
        false,
        component);
  }

  public static DialogFragmentPoleVehicleStatusListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPoleVehicleStatusListBinding bind(View view, Object component) {
    return (DialogFragmentPoleVehicleStatusListBinding)
        bind(component, view, R.layout.dialog_fragment_pole_vehicle_status_list);
  }
}
