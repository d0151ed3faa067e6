/*
 * Binds three text views of the login status selection sheet, named for the free, logged in and
 * not in use options. The class adds no data variables. It offers inflate overloads that build the
 * layout and bind overloads that wrap an existing tree, and both go through ViewDataBinding
 * helpers with R.layout.bottom_sheet_inventory_login_status_select. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class BottomSheetInventoryLoginStatusSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLoggedIn;

  @NonNull
  public final TextView tvNotInUse;

  /**
   * The three views are stored once and never replaced, so a binding always points at the tree it
   * was created for.
   */
  protected BottomSheetInventoryLoginStatusSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFree, TextView tvLoggedIn, TextView tvNotInUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFree = tvFree;
    this.tvLoggedIn = tvLoggedIn;
    this.tvNotInUse = tvNotInUse;
  }

  @NonNull
  public static BottomSheetInventoryLoginStatusSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInventoryLoginStatusSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInventoryLoginStatusSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_inventory_login_status_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInventoryLoginStatusSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root must be placed into a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInventoryLoginStatusSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_* attributes on the root element apply only after the view is
    // added.
    return ViewDataBinding.<BottomSheetInventoryLoginStatusSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_inventory_login_status_select, null, false, component);
  }

  public static BottomSheetInventoryLoginStatusSelectBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInventoryLoginStatusSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building a binding of this type for the given layout id.
    return (BottomSheetInventoryLoginStatusSelectBinding)bind(component, view, R.layout.bottom_sheet_inventory_login_status_select);
  }
}
