/*
 * Declares the typed view handle for the kiho_select_multiple_field_item layout: four
 * MaterialTextView references and a bindable ListObject item that a concrete subclass turns into
 * text. Callers get an instance in one of two ways. The static inflate methods inflate the layout,
 * and bind wraps a view that was already inflated; both go through the same layout resource. The
 * item is written only through the abstract setItem, so the subclass can mark it dirty and
 * schedule a rebind, while getItem just returns the stored reference.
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
 * Data binding for kiho_select_multiple_field_item.
 */
public abstract class KihoSelectMultipleFieldItemBinding extends ViewDataBinding {
  /**
   * The four text views are set once in the constructor and are final; the subclass fills them
   * from the item's primary through quaternary text.
   */
  @NonNull
  public final MaterialTextView tvPrimary;

  @NonNull
  public final MaterialTextView tvQuaternary;

  @NonNull
  public final MaterialTextView tvSecondary;

  @NonNull
  public final MaterialTextView tvTertiary;

  /**
   * Holds the last value passed to setItem. It stays null until then, and a null item clears all
   * four text views on the next rebind.
   */
  @Bindable
  protected ListObject mItem;

  protected KihoSelectMultipleFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvPrimary, MaterialTextView tvQuaternary, MaterialTextView tvSecondary, MaterialTextView tvTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvQuaternary = tvQuaternary;
    this.tvSecondary = tvSecondary;
    this.tvTertiary = tvTertiary;
  }

  /**
   * Implementations store the item and request a rebind; assigning mItem directly would leave the
   * views showing the old values.
   */
  public abstract void setItem(@Nullable ListObject item);

  @Nullable
  public ListObject getItem() {
    return mItem;
  }

  @NonNull
  public static KihoSelectMultipleFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectMultipleFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<KihoSelectMultipleFieldItemBinding>inflateInternal(inflater, R.layout.kiho_select_multiple_field_item, root, attachToRoot, component);
  }

  @NonNull
  public static KihoSelectMultipleFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoSelectMultipleFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<KihoSelectMultipleFieldItemBinding>inflateInternal(inflater, R.layout.kiho_select_multiple_field_item, null, false, component);
  }

  public static KihoSelectMultipleFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KihoSelectMultipleFieldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout resource for the cast to this type to
    // hold.
    return (KihoSelectMultipleFieldItemBinding)bind(component, view, R.layout.kiho_select_multiple_field_item);
  }
}
