/*
 * Holds the card, icon and name views of the form list layout. It provides static factories that
 * inflate that layout or bind an existing view of it. The overloads without a component fill in
 * the default binding component and forward to the ones that take it. Those pass the layout id to
 * ViewDataBinding, which returns the concrete binding. Because no bindable variables are declared,
 * callers fill the name and icon through the public fields.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemFormBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor.
   */
  @NonNull
  public final CardView cvForm;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final TextView tvFormName;

  /**
   * The views arrive in the parameter order card, icon, name.
   */
  protected ListItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvForm, ImageView ivForm, TextView tvFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvForm = cvForm;
    this.ivForm = ivForm;
    this.tvFormName = tvFormName;
  }

  @NonNull
  public static ListItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass the list's parent here so the card can be sized
    // for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form list layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemFormBinding>inflateInternal(inflater, R.layout.list_item_form, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is returned unattached.
    return ViewDataBinding.<ListItemFormBinding>inflateInternal(inflater, R.layout.list_item_form, null, false, component);
  }

  @NonNull
  public static ListItemFormBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of the form list layout.
    return (ListItemFormBinding)bind(component, view, R.layout.list_item_form);
  }
}
