/*
 * Declares the typed view handle for the list_item_department layout: an icon and a name text
 * view, plus a bindable Department. The static inflate overloads create the layout, and bind wraps
 * an already inflated view; both resolve the same layout resource. The department changes only
 * through the abstract setDepartment, so the concrete class can mark it dirty and schedule a
 * rebind, and getDepartment reads the stored value back.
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
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.department.model.Department;

/**
 * Data binding for list_item_department.
 */
public abstract class ListItemDepartmentBinding extends ViewDataBinding {
  /**
   * Both views are final and set once. Only name receives data from the bound department; the icon
   * is left as the layout defines it.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Holds the last department passed in. It is null until set, and a null value clears the name on
   * rebind.
   */
  @Bindable
  protected Department mDepartment;

  protected ListItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Implementations store the department and request a rebind so the name view follows it.
   */
  public abstract void setDepartment(@Nullable Department department);

  @Nullable
  public Department getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ListItemDepartmentBinding>inflateInternal(inflater, R.layout.list_item_department, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters yet.
    return ViewDataBinding.<ListItemDepartmentBinding>inflateInternal(inflater, R.layout.list_item_department, null, false, component);
  }

  public static ListItemDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from list_item_department for the cast to hold.
    return (ListItemDepartmentBinding)bind(component, view, R.layout.list_item_department);
  }
}
