/*
 * Keeps references to the three views of the accounting dimension row layout and creates bindings
 * by inflating that layout or by wrapping an existing row view. Each short overload adds the
 * default binding component and delegates to the overload that takes a component. The work of
 * building the binding and filling the fields is left to ViewDataBinding. The class has no
 * bindable variables, so the work order number and description texts are set through the public
 * fields.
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

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemEltelAccountingDimensionBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutRow;

  @NonNull
  public final TextView workOrderNumber;

  /**
   * Stores the views after the base constructor has received the component, root and local field
   * count.
   */
  protected ListItemEltelAccountingDimensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ConstraintLayout layoutRow,
      TextView workOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.layoutRow = layoutRow;
    this.workOrderNumber = workOrderNumber;
  }

  @NonNull
  public static ListItemEltelAccountingDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so callers that have no custom component need only this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEltelAccountingDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the accounting dimension row layout. When attachToRoot is false, root is only used
    // as the parent for the inflation.
    return ViewDataBinding.<ListItemEltelAccountingDimensionBinding>inflateInternal(inflater, R.layout.list_item_eltel_accounting_dimension, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEltelAccountingDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEltelAccountingDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is returned unattached.
    return ViewDataBinding.<ListItemEltelAccountingDimensionBinding>inflateInternal(inflater, R.layout.list_item_eltel_accounting_dimension, null, false, component);
  }

  @NonNull
  public static ListItemEltelAccountingDimensionBinding bind(@NonNull View view) {
    // Binds a view already inflated from the row layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEltelAccountingDimensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of the accounting dimension row layout.
    return (ListItemEltelAccountingDimensionBinding)bind(component, view, R.layout.list_item_eltel_accounting_dimension);
  }
}
