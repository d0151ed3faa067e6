/*
 * Gives typed access to the views of the inventory_edit_department_field layout and to a
 * Department value attached to it. Callers can reach the delete and icon images, the enclosing
 * ConstraintLayout and the name text without looking them up by id. Instances come from inflating
 * the layout with an inflate overload, or from wrapping an already inflated view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. The Department is assigned through the abstract
 * setDepartment, which a subclass implements.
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

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.department.model.Department;

public abstract class InventoryEditDepartmentFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout departmentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  protected Department mDepartment;

  protected InventoryEditDepartmentFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ConstraintLayout departmentLayout, ImageView icon,
      TextView name) {
    // The parent receives the binding component, the root view and the count of observed local
    // fields before the view references are stored in their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.departmentLayout = departmentLayout;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setDepartment(@Nullable Department department);

  @Nullable
  public Department getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static InventoryEditDepartmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditDepartmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding. When attachToRoot is false, the
    // root group only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<InventoryEditDepartmentFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_department_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryEditDepartmentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditDepartmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryEditDepartmentFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_department_field, null, false, component);
  }

  public static InventoryEditDepartmentFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryEditDepartmentFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to a view already inflated from this layout, cast to this type.
    return (InventoryEditDepartmentFieldBinding)bind(component, view, R.layout.inventory_edit_department_field);
  }
}
