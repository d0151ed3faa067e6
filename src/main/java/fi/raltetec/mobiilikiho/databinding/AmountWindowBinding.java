/*
 * Holds typed references to the views of the amount_window layout and creates instances of itself
 * through the data binding library. Every inflate and bind overload ends in one of the deprecated
 * overloads that take the component as Object. Those pass the layout id to ViewDataBinding, and
 * the concrete subclass it returns fills the seven final fields once, in its constructor, so
 * callers read views from the fields instead of searching the hierarchy.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;

/**
 * Binding for amount_window, the quantity dialog: the selected item, its quantity and description,
 * and the buttons.
 */
public abstract class AmountWindowBinding extends ViewDataBinding {
  @NonNull
  public final KihoInput kiDescription;

  @NonNull
  public final KihoInput kiQuantity;

  @NonNull
  public final MaterialButton mbtnCancelAmount;

  @NonNull
  public final MaterialButton mbtnSaveAmount;

  @NonNull
  public final MaterialButton mbtnWarehouseItems;

  @NonNull
  public final MaterialTextView mtvSelectedItemCodeText;

  @NonNull
  public final MaterialTextView mtvSelectedItemNameText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must already be
   * resolved from the inflated root, because the fields are final and cannot be filled later.
   */
  protected AmountWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, KihoInput kiDescription, KihoInput kiQuantity, MaterialButton mbtnCancelAmount, MaterialButton mbtnSaveAmount, MaterialButton mbtnWarehouseItems, MaterialTextView mtvSelectedItemCodeText, MaterialTextView mtvSelectedItemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kiDescription = kiDescription;
    this.kiQuantity = kiQuantity;
    this.mbtnCancelAmount = mbtnCancelAmount;
    this.mbtnSaveAmount = mbtnSaveAmount;
    this.mbtnWarehouseItems = mbtnWarehouseItems;
    this.mtvSelectedItemCodeText = mtvSelectedItemCodeText;
    this.mtvSelectedItemNameText = mtvSelectedItemNameText;
  }

  @NonNull
  public static AmountWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read from DataBindingUtil on each call, so whatever is set as
    // default at that moment is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmountWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. With attachToRoot false, root only supplies
    // layout params and the result stays detached.
    return ViewDataBinding.<AmountWindowBinding>inflateInternal(inflater, R.layout.amount_window, root, attachToRoot, component);
  }

  @NonNull
  public static AmountWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmountWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params until the caller adds it
    // to a container.
    return ViewDataBinding.<AmountWindowBinding>inflateInternal(inflater, R.layout.amount_window, null, false, component);
  }

  public static AmountWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmountWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated amount_window, because the layout id decides which
    // binding is built for it.
    return (AmountWindowBinding)bind(component, view, R.layout.amount_window);
  }
}
