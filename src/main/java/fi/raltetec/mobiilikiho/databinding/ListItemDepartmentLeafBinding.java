/*
 * Declares the typed view handle for the list_item_department_leaf layout: a select button, a
 * checkbox and a name text view, bound to a DepartmentTreeItem. inflate creates the layout, and
 * bind wraps an existing view; both use the same layout resource. The item changes only through
 * the abstract setItem, so the concrete class can flag it dirty and schedule a rebind, while
 * getItem returns the stored item.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeItem;

/**
 * Data binding for list_item_department_leaf.
 */
public abstract class ListItemDepartmentLeafBinding extends ViewDataBinding {
  /**
   * The binding never writes to the select button; it is exposed only so callers can reach it.
   */
  @NonNull
  public final MaterialButton btnSelect;

  /**
   * The checkbox is driven from the item's selected state each time the binding is rebound.
   */
  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item passed to setItem. A null item clears the name and unchecks the box on
   * rebind.
   */
  @Bindable
  protected DepartmentTreeItem mItem;

  protected ListItemDepartmentLeafBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSelect, MaterialCheckBox check, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.check = check;
    this.name = name;
  }

  /**
   * Implementations store the item and request a rebind so the checkbox and name follow it.
   */
  public abstract void setItem(@Nullable DepartmentTreeItem item);

  @Nullable
  public DepartmentTreeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<ListItemDepartmentLeafBinding>inflateInternal(inflater, R.layout.list_item_department_leaf, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ListItemDepartmentLeafBinding>inflateInternal(inflater, R.layout.list_item_department_leaf, null, false, component);
  }

  public static ListItemDepartmentLeafBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDepartmentLeafBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_department_leaf for the cast to this type to hold.
    return (ListItemDepartmentLeafBinding)bind(component, view, R.layout.list_item_department_leaf);
  }
}
