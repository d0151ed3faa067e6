/*
 * Declares the abstract binding for the kiho_select_info_item layout: two text views plus a
 * bindable ListObject, whose setter a subclass supplies. Its static inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.kiho_select_info_item, and the ones without a
 * component use the default component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.select.ListObject;

/**
 * Data binding for kiho_select_info_item.
 */
public abstract class KihoSelectInfoItemBinding extends ViewDataBinding {
  /**
   * This and tvSecondary receive the item's primary and secondary text in the subclass's binding
   * pass.
   */
  @NonNull
  public final MaterialTextView tvPrimary;

  @NonNull
  public final MaterialTextView tvSecondary;

  /**
   * Written by the subclass's setItem and returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected ListObject mItem;

  /**
   * The subclass passes both text views in the order they are mapped.
   */
  protected KihoSelectInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvPrimary, MaterialTextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable ListObject item);

  @Nullable
  public ListObject getItem() {
    return mItem;
  }

  @NonNull
  public static KihoSelectInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to the parent.
    return ViewDataBinding.<KihoSelectInfoItemBinding>inflateInternal(inflater, R.layout.kiho_select_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static KihoSelectInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned row has no parent.
    return ViewDataBinding.<KihoSelectInfoItemBinding>inflateInternal(inflater, R.layout.kiho_select_info_item, null, false, component);
  }

  public static KihoSelectInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KihoSelectInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from kiho_select_info_item.
    return (KihoSelectInfoItemBinding)bind(component, view, R.layout.kiho_select_info_item);
  }
}
