/*
 * Declares the data-binding class for the task-creation vehicle screen. It exposes the add
 * FloatingActionButton, the RecyclerView of selected vehicles and the nested no-results layout's
 * binding. The inflate overloads lead to inflateInternal and the bind overloads to the library's
 * bind, both with R.layout.fragment_task_create_vehicle. The forms without a component use
 * DataBindingUtil.getDefaultComponent. No variables are declared, so beyond construction the class
 * only carries references.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentTaskCreateVehicleBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddVehicles;

  /**
   * Holds the nested layout's own binding; its views are reached through that object's fields, not
   * directly from this class.
   */
  @NonNull
  public final ViewNoResultsBinding layoutNoResults;

  @NonNull
  public final RecyclerView rvSelectedVehicles;

  protected FragmentTaskCreateVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddVehicles,
      ViewNoResultsBinding layoutNoResults, RecyclerView rvSelectedVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddVehicles = fabAddVehicles;
    this.layoutNoResults = layoutNoResults;
    this.rvSelectedVehicles = rvSelectedVehicles;
  }

  @NonNull
  public static FragmentTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root, which must
    // then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCreateVehicleBinding>inflateInternal(inflater, R.layout.fragment_task_create_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCreateVehicleBinding>inflateInternal(inflater, R.layout.fragment_task_create_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentTaskCreateVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning a binding made for fragment_task_create_vehicle
    // after checking the view against that id.
    return (FragmentTaskCreateVehicleBinding)bind(component, view, R.layout.fragment_task_create_vehicle);
  }
}
