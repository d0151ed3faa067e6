/*
 * Gives typed access to the remove button and the name text of the list_item_work_task_create_user
 * layout, which declares no bindable variables. Instances come from the inflate overloads, which
 * end in ViewDataBinding.inflateInternal with that layout, or from bind on an existing view.
 * Because no data is bound, any text or click handling has to be set by the caller through these
 * fields.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for list_item_work_task_create_user.
 */
public abstract class ListItemWorkTaskCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views that the subclass resolved and passes the local field count to the base
   * class.
   */
  protected ListItemWorkTaskCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnRemove, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemWorkTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this overload takes the same path as the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params and the view is not added
    // to it.
    return ViewDataBinding.<ListItemWorkTaskCreateUserBinding>inflateInternal(inflater, R.layout.list_item_work_task_create_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ListItemWorkTaskCreateUserBinding>inflateInternal(inflater, R.layout.list_item_work_task_create_user, null, false, component);
  }

  public static ListItemWorkTaskCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkTaskCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (ListItemWorkTaskCreateUserBinding)bind(component, view, R.layout.list_item_work_task_create_user);
  }
}
