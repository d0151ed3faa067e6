/*
 * Holds typed references to the views of the customer cost centre row layout, plus the two values
 * bound to that row: a CustomerCostCentre and a view model. Its static factories either inflate
 * that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.recyclerview_customer_cost_centre_row, so
 * the data binding library picks the concrete subclass that fills the views. The setters are
 * abstract, and the getters return the protected fields that the subclass writes before it
 * requests a rebind.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel;

public abstract class RecyclerviewCustomerCostCentreRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workOrderNumber;

  /**
   * Row data that the views are refreshed from and that is handed to the view model on click; null
   * is allowed.
   */
  @Bindable
  protected CustomerCostCentre mCustomerCostCentre;

  /**
   * Receiver of the row's click and long-click events; while it is null, the subclass ignores
   * clicks.
   */
  @Bindable
  protected EltelWorkOrderNumberViewModel mViewModel;

  /**
   * The subclass finds the view arguments in the inflated hierarchy and passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected RecyclerviewCustomerCostCentreRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ConstraintLayout layoutRow, TextView name,
      TextView workOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.layoutRow = layoutRow;
    this.name = name;
    this.workOrderNumber = workOrderNumber;
  }

  public abstract void setViewModel(@Nullable EltelWorkOrderNumberViewModel viewModel);

  @Nullable
  public EltelWorkOrderNumberViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCustomerCostCentre(@Nullable CustomerCostCentre customerCostCentre);

  @Nullable
  public CustomerCostCentre getCustomerCostCentre() {
    return mCustomerCostCentre;
  }

  /**
   * Inflates a detached row with the default component; the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static RecyclerviewCustomerCostCentreRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewCustomerCostCentreRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCustomerCostCentreRowBinding>inflateInternal(inflater, R.layout.recyclerview_customer_cost_centre_row, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters and the row
   * is not added to it, which is how list adapters need it.
   */
  @NonNull
  public static RecyclerviewCustomerCostCentreRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewCustomerCostCentreRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCustomerCostCentreRowBinding>inflateInternal(inflater, R.layout.recyclerview_customer_cost_centre_row, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from recyclerview_customer_cost_centre_row, because bind
   * looks the binding up by that layout and casts the result.
   */
  @NonNull
  public static RecyclerviewCustomerCostCentreRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewCustomerCostCentreRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewCustomerCostCentreRowBinding)bind(component, view, R.layout.recyclerview_customer_cost_centre_row);
  }
}
