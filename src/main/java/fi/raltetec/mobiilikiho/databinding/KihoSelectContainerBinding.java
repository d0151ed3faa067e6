/*
 * Declares the abstract binding for the kiho_select_container layout, which exposes a single
 * FrameLayout. Its inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.kiho_select_container, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for kiho_select_container.
 */
public abstract class KihoSelectContainerBinding extends ViewDataBinding {
  /**
   * The container view taken from the inflated layout; it cannot be reassigned.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The subclass passes the FrameLayout it mapped from the layout.
   */
  protected KihoSelectContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static KihoSelectContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KihoSelectContainerBinding>inflateInternal(inflater, R.layout.kiho_select_container, root, attachToRoot, component);
  }

  @NonNull
  public static KihoSelectContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is unattached.
    return ViewDataBinding.<KihoSelectContainerBinding>inflateInternal(inflater, R.layout.kiho_select_container, null, false, component);
  }

  public static KihoSelectContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KihoSelectContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from kiho_select_container.
    return (KihoSelectContainerBinding)bind(component, view, R.layout.kiho_select_container);
  }
}
