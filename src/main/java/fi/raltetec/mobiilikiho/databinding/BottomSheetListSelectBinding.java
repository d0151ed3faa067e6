/*
 * Typed data-binding handle for the bottom_sheet_list_select layout, exposing its one RecyclerView
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload in the three-argument bind, each with R.layout.bottom_sheet_list_select. The
 * data-binding runtime, not this class, picks the concrete subclass that is returned. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for bottom_sheet_list_select: the list of choices.
 */
public abstract class BottomSheetListSelectBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, so it always refers to the RecyclerView that was found when
   * the layout was bound.
   */
  @NonNull
  public final RecyclerView rvListSelect;

  /**
   * Called by the concrete subclass with the view it located. _localFieldCount is the number of
   * observable fields the subclass tracks, and the implementation shown passes 0.
   */
  protected BottomSheetListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListSelect = rvListSelect;
  }

  @NonNull
  public static BottomSheetListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the binding the runtime built for it, typed by the
    // generic argument.
    return ViewDataBinding.<BottomSheetListSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false create the view detached and without parent layout params, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<BottomSheetListSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_select, null, false, component);
  }

  public static BottomSheetListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetListSelectBinding)bind(component, view, R.layout.bottom_sheet_list_select);
  }
}
