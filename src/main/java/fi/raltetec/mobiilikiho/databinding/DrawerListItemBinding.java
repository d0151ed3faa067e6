/*
 * Abstract data-binding base for a drawer list item layout, exposing its single MaterialTextView,
 * mtvMenuItem. The static inflate and bind factories resolve the drawer_list_item layout id and
 * defer to ViewDataBinding.inflateInternal and ViewDataBinding.bind. The variants without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads. The concrete binding returned by those library calls fills mtvMenuItem through the
 * protected constructor.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class DrawerListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvMenuItem;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields to watch for changes. mtvMenuItem
   * is the view the subclass found in the inflated layout.
   */
  protected DrawerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvMenuItem = mtvMenuItem;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and, if attachToRoot is true, becomes its
    // parent. The library picks the binding class for the layout id and returns it typed as this
    // class.
    return ViewDataBinding.<DrawerListItemBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.drawer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attaching leaves the caller to add the root to a
    // container.
    return ViewDataBinding.<DrawerListItemBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.drawer_list_item, null, false, component);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DrawerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is looked up by this layout id and returns a ViewDataBinding, which is
    // cast here, so view must be the root of a drawer_list_item layout.
    return (DrawerListItemBinding)bind(component, view, fi.raltetec.mobiilikiho.R.layout.drawer_list_item);
  }
}
