/*
 * Declares the typed view handle for the list_item_department_parent layout: a select button, an
 * expand arrow image and a name text view, bound to a DepartmentTreeItem. The static inflate
 * overloads create the layout, and bind wraps an existing view; all of them resolve the same
 * layout resource. The item changes only through the abstract setItem, so the concrete class can
 * mark it dirty and schedule a rebind, and getItem returns it.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeItem;

/**
 * Data binding for list_item_department_parent.
 */
public abstract class ListItemDepartmentParentBinding extends ViewDataBinding {
  /**
   * The binding never writes to the select button; it is here for callers to reach.
   */
  @NonNull
  public final MaterialButton btnSelect;

  /**
   * The expand image is turned according to the item's expanded state each time the binding is
   * rebound.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item passed to setItem. A null item clears the name and leaves the arrow
   * unrotated.
   */
  @Bindable
  protected DepartmentTreeItem mItem;

  protected ListItemDepartmentParentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSelect, ImageView ivExpand, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivExpand = ivExpand;
    this.name = name;
  }

  /**
   * Implementations store the item and request a rebind so the name and arrow follow it.
   */
  public abstract void setItem(@Nullable DepartmentTreeItem item);

  @Nullable
  public DepartmentTreeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDepartmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemDepartmentParentBinding>inflateInternal(inflater, R.layout.list_item_department_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDepartmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ListItemDepartmentParentBinding>inflateInternal(inflater, R.layout.list_item_department_parent, null, false, component);
  }

  public static ListItemDepartmentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDepartmentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from list_item_department_parent for the cast to hold.
    return (ListItemDepartmentParentBinding)bind(component, view, R.layout.list_item_department_parent);
  }
}
