/*
 * Abstract data binding for the fragment_eltel_work_order_number layout: it exposes six views and
 * one bindable variable, an EltelWorkOrderNumberViewModel held in mViewModel. A concrete subclass
 * must supply setViewModel. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout ID, using the default DataBindingComponent unless a
 * deprecated overload passes one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel;

public abstract class FragmentEltelWorkOrderNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText editTextWorkOrderNumber;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout newItemLayout;

  @NonNull
  public final RecyclerView recyclerViewRecentCustomerCostCentres;

  @NonNull
  public final TextView textViewRecent;

  /**
   * The bindable variable read by getViewModel; it is null until a value is stored through the
   * subclass's setViewModel.
   */
  @Bindable
  protected EltelWorkOrderNumberViewModel mViewModel;

  /**
   * Stores the views exactly as passed, after the base class records the root and the observable
   * slot count.
   */
  protected FragmentEltelWorkOrderNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, EditText editTextWorkOrderNumber,
      LinearLayout layoutRoot, ConstraintLayout newItemLayout,
      RecyclerView recyclerViewRecentCustomerCostCentres, TextView textViewRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.editTextWorkOrderNumber = editTextWorkOrderNumber;
    this.layoutRoot = layoutRoot;
    this.newItemLayout = newItemLayout;
    this.recyclerViewRecentCustomerCostCentres = recyclerViewRecentCustomerCostCentres;
    this.textViewRecent = textViewRecent;
  }

  /**
   * Each concrete subclass decides how a new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable EltelWorkOrderNumberViewModel viewModel);

  /**
   * Returns the field directly, so a null result means no model has been set.
   */
  @Nullable
  public EltelWorkOrderNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the layout to root, which must then be non-null.
   */
  @NonNull
  public static FragmentEltelWorkOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltelWorkOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEltelWorkOrderNumberBinding>inflateInternal(inflater, R.layout.fragment_eltel_work_order_number, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller adds the root view.
   */
  @NonNull
  public static FragmentEltelWorkOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltelWorkOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEltelWorkOrderNumberBinding>inflateInternal(inflater, R.layout.fragment_eltel_work_order_number, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout using the default component.
   */
  public static FragmentEltelWorkOrderNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEltelWorkOrderNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The value from the library's bind is cast to this type, so the view must have been inflated
    // from this layout.
    return (FragmentEltelWorkOrderNumberBinding)bind(component, view, R.layout.fragment_eltel_work_order_number);
  }
}
