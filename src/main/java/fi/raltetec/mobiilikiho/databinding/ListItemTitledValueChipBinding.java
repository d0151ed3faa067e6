/*
 * Abstract base for the titled value chip binding: it exposes title and value text views and two
 * bindable int colors. Its static inflate and bind helpers all go through ViewDataBinding with the
 * list_item_titled_value_chip layout. The concrete subclass supplies the setters and the code that
 * applies the colors to the views.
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

/**
 * Data binding for list_item_titled_value_chip.
 */
public abstract class ListItemTitledValueChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds a color resource id, not a color value, since the subclass resolves it with
   * ContextCompat.getColor; 0 means leave the current tint alone.
   */
  @Bindable
  protected int mBackgroundColor;

  /**
   * Color resource id applied to both text views; 0 means leave their current text color
   * unchanged.
   */
  @Bindable
  protected int mItemColor;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ListItemTitledValueChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  /**
   * Returns the last value stored by setBackgroundColor, or 0 if it was never called.
   */
  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setItemColor(int itemColor);

  public int getItemColor() {
    return mItemColor;
  }

  @NonNull
  public static ListItemTitledValueChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTitledValueChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ListItemTitledValueChipBinding>inflateInternal(inflater, R.layout.list_item_titled_value_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTitledValueChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTitledValueChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemTitledValueChipBinding>inflateInternal(inflater, R.layout.list_item_titled_value_chip, null, false, component);
  }

  public static ListItemTitledValueChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTitledValueChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ListItemTitledValueChipBinding)bind(component, view, R.layout.list_item_titled_value_chip);
  }
}
