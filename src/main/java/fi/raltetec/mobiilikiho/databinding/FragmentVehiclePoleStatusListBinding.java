/*
 * Holds references to the five views of the fragment_vehicle_pole_status_list layout and to one
 * bindable value, a VehiclePoleStatusViewModel. setViewModel is abstract, so storing the model and
 * refreshing the views is left to a subclass, while getViewModel returns the stored field. The
 * static inflate and bind methods either inflate the layout or attach to a view that is already
 * inflated, and each path ends in ViewDataBinding with R.layout.fragment_vehicle_pole_status_list.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehiclePoleStatusViewModel;

public abstract class FragmentVehiclePoleStatusListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noPoleStatusesTextView;

  @NonNull
  public final ConstraintLayout poleStatusHeader;

  @NonNull
  public final RecyclerView poleStatusRecyclerView;

  @NonNull
  public final TextView poleStatusTitle;

  @NonNull
  public final ImageView queueIcon;

  @Bindable
  protected VehiclePoleStatusViewModel mViewModel;

  /**
   * Stores the views that the subclass looked up; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentVehiclePoleStatusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noPoleStatusesTextView, ConstraintLayout poleStatusHeader,
      RecyclerView poleStatusRecyclerView, TextView poleStatusTitle, ImageView queueIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPoleStatusesTextView = noPoleStatusesTextView;
    this.poleStatusHeader = poleStatusHeader;
    this.poleStatusRecyclerView = poleStatusRecyclerView;
    this.poleStatusTitle = poleStatusTitle;
    this.queueIcon = queueIcon;
  }

  /**
   * Abstract, so the subclass decides how a new model updates the views; the getter below only
   * returns mViewModel.
   */
  public abstract void setViewModel(@Nullable VehiclePoleStatusViewModel viewModel);

  public VehiclePoleStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentVehiclePoleStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehiclePoleStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehiclePoleStatusListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_pole_status_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static FragmentVehiclePoleStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehiclePoleStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehiclePoleStatusListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_pole_status_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentVehiclePoleStatusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehiclePoleStatusListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVehiclePoleStatusListBinding)bind(component, view, R.layout.fragment_vehicle_pole_status_list);
  }
}
