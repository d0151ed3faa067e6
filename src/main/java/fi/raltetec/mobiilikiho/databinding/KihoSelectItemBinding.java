/*
 * Declares the abstract binding for the kiho_select_item layout, which exposes one
 * MaterialTextView and has no bindable variables. Its inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.kiho_select_item, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding for kiho_select_item.
 */
public abstract class KihoSelectItemBinding extends ViewDataBinding {
  /**
   * The row's single text view; callers set its text directly, since no variable feeds it.
   */
  @NonNull
  public final MaterialTextView tvPrimary;

  /**
   * The subclass passes the text view it mapped from the layout.
   */
  protected KihoSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
  }

  @NonNull
  public static KihoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KihoSelectItemBinding>inflateInternal(inflater, R.layout.kiho_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static KihoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the row is returned unattached.
    return ViewDataBinding.<KihoSelectItemBinding>inflateInternal(inflater, R.layout.kiho_select_item, null, false, component);
  }

  public static KihoSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KihoSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from kiho_select_item.
    return (KihoSelectItemBinding)bind(component, view, R.layout.kiho_select_item);
  }
}
