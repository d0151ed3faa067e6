/*
 * Holds typed references to the four views of the list_item_map_filter layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.list_item_map_filter. When no component is given, the overloads pass DataBindingUtil's
 * default component. The data binding library chooses the concrete subclass that is returned. No
 * bindable variable is exposed here, so callers only read the view fields after creation.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemMapFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtnDelete;

  @NonNull
  public final MaterialTextView mtvGroupFilters;

  @NonNull
  public final MaterialTextView mtvGroupName;

  @NonNull
  public final RadioButton rbIsFilterSelected;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount
   * goes to the base class, which uses it to size its tracking of observed fields.
   */
  protected ListItemMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbtnDelete, MaterialTextView mtvGroupFilters, MaterialTextView mtvGroupName,
      RadioButton rbIsFilterSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnDelete = mbtnDelete;
    this.mtvGroupFilters = mtvGroupFilters;
    this.mtvGroupName = mtvGroupName;
    this.rbIsFilterSelected = rbIsFilterSelected;
  }

  @NonNull
  public static ListItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies the layout params. With attachToRoot true, the inflated view is also added
    // to root. With root null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMapFilterBinding>inflateInternal(inflater, R.layout.list_item_map_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and no layout params from
    // one. The caller must add it somewhere.
    return ViewDataBinding.<ListItemMapFilterBinding>inflateInternal(inflater, R.layout.list_item_map_filter, null, false, component);
  }

  public static ListItemMapFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMapFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_map_filter instead of inflating a new one. The
    // cast assumes the library maps that layout id to this binding type.
    return (ListItemMapFilterBinding)bind(component, view, R.layout.list_item_map_filter);
  }
}
