/*
 * Abstract view holder for fragment_inventory_card_worked_services, exposing the root
 * ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and an empty-state TextView. No data
 * variable is declared, so callers fill the list and toggle the empty text themselves through
 * these fields. The inflate and bind overloads without a component forward to the component
 * versions with DataBindingUtil's default component, and those inflate or wrap this layout
 * resource.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentInventoryCardWorkedServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoItems;

  /**
   * Subclasses pass in the views already located by mapBindings. Each field is assigned once and
   * does not change after construction.
   */
  protected FragmentInventoryCardWorkedServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout, RecyclerView recyclerViewHistory,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerViewHistory = recyclerViewHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoItems = textViewNoItems;
  }

  @NonNull
  public static FragmentInventoryCardWorkedServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryCardWorkedServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInventoryCardWorkedServicesBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_worked_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryCardWorkedServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryCardWorkedServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<FragmentInventoryCardWorkedServicesBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_worked_services, null, false, component);
  }

  public static FragmentInventoryCardWorkedServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryCardWorkedServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from this layout.
    return (FragmentInventoryCardWorkedServicesBinding)bind(component, view, R.layout.fragment_inventory_card_worked_services);
  }
}
