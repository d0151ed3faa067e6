/*
 * Declares the binding for the inventory details field layout. It holds two TextViews, name and
 * title, plus two bindable strings that are read through getters and written by setters that
 * subclasses implement. Every inflate and bind overload funnels into ViewDataBinding, either
 * directly with an explicit component or after first fetching DataBindingUtil's default component.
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

import fi.raltetec.mobiilikiho.R;

public abstract class InventoryDetailsFieldBinding extends ViewDataBinding {
  /**
   * Bindable fields are protected so that subclass setters can assign them.
   */
  @Bindable
  protected String mDetailTitle;

  @Bindable
  protected String mDetailValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  protected InventoryDetailsFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.title = title;
  }

  public abstract void setDetailTitle(@Nullable String detailTitle);

  @Nullable
  public String getDetailTitle() {
    return mDetailTitle;
  }

  public abstract void setDetailValue(@Nullable String detailValue);

  @Nullable
  public String getDetailValue() {
    return mDetailValue;
  }

  @NonNull
  public static InventoryDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding as this type. The
    // non-deprecated overload above reaches here with the default component.
    return ViewDataBinding.<InventoryDetailsFieldBinding>inflateInternal(inflater, R.layout.inventory_details_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated view is left detached.
    return ViewDataBinding.<InventoryDetailsFieldBinding>inflateInternal(inflater, R.layout.inventory_details_field, null, false, component);
  }

  @NonNull
  public static InventoryDetailsFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryDetailsFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout with the given component and casts the result to
    // this abstract type.
    return (InventoryDetailsFieldBinding)bind(component, view, R.layout.inventory_details_field);
  }
}
