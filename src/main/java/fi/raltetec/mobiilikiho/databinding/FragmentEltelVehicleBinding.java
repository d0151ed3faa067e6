/*
 * Abstract data binding for the fragment_eltel_vehicle layout: it holds that layout's views as
 * final fields, which a concrete subclass fills through the constructor. It declares no bindable
 * variables. Each static inflate or bind overload ends in the library's inflateInternal or bind
 * with this layout ID, using the default DataBindingComponent unless a deprecated overload passes
 * one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentEltelVehicleBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearchVehicle;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewSearchVehicle;

  /**
   * Binding of an included layout rather than a View; its own views are reached through it.
   */
  @NonNull
  public final RecyclerviewVehicleSimpleRowBinding includeCurrentVehicle;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCurrentVehicle;

  @NonNull
  public final ConstraintLayout layoutFavouriteVehicles;

  @NonNull
  public final ConstraintLayout layoutFillRecentVehicles;

  @NonNull
  public final ConstraintLayout layoutRecentVehicles;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutVehicles;

  @NonNull
  public final RecyclerView recyclerViewRecentVehicles;

  @NonNull
  public final RecyclerView recyclerViewVehicles;

  @NonNull
  public final TextView textViewCurrentVehicle;

  @NonNull
  public final TextView textViewRecentVehicles;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots; every view is
   * stored as given, with no null or type check here.
   */
  protected FragmentEltelVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearchVehicle, ConstraintLayout fragmentContainer,
      ImageView imageViewSearchVehicle, RecyclerviewVehicleSimpleRowBinding includeCurrentVehicle,
      ImageView ivFilter, ConstraintLayout layoutContent, ConstraintLayout layoutCurrentVehicle,
      ConstraintLayout layoutFavouriteVehicles, ConstraintLayout layoutFillRecentVehicles,
      ConstraintLayout layoutRecentVehicles, ConstraintLayout layoutSearch,
      ConstraintLayout layoutVehicles, RecyclerView recyclerViewRecentVehicles,
      RecyclerView recyclerViewVehicles, TextView textViewCurrentVehicle,
      TextView textViewRecentVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchVehicle = editTextSearchVehicle;
    this.fragmentContainer = fragmentContainer;
    this.imageViewSearchVehicle = imageViewSearchVehicle;
    this.includeCurrentVehicle = includeCurrentVehicle;
    this.ivFilter = ivFilter;
    this.layoutContent = layoutContent;
    this.layoutCurrentVehicle = layoutCurrentVehicle;
    this.layoutFavouriteVehicles = layoutFavouriteVehicles;
    this.layoutFillRecentVehicles = layoutFillRecentVehicles;
    this.layoutRecentVehicles = layoutRecentVehicles;
    this.layoutSearch = layoutSearch;
    this.layoutVehicles = layoutVehicles;
    this.recyclerViewRecentVehicles = recyclerViewRecentVehicles;
    this.recyclerViewVehicles = recyclerViewVehicles;
    this.textViewCurrentVehicle = textViewCurrentVehicle;
    this.textViewRecentVehicles = textViewRecentVehicles;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentEltelVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentEltelVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEltelVehicleBinding>inflateInternal(inflater, R.layout.fragment_eltel_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentEltelVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltelVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes have no parent to take effect against until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentEltelVehicleBinding>inflateInternal(inflater, R.layout.fragment_eltel_vehicle, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated elsewhere from
   * fragment_eltel_vehicle.
   */
  public static FragmentEltelVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEltelVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type, so the view must come from this
    // layout.
    return (FragmentEltelVehicleBinding)bind(component, view, R.layout.fragment_eltel_vehicle);
  }
}
