/*
 * Declares the data-binding contract for a list_item_service row, with an image, a name text and a
 * ConstraintLayout, and one bindable Service variable. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the list_item_service layout id. Both bind overloads funnel
 * into ViewDataBinding's static bind with that id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service;

public abstract class ListItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Backing field for the Service variable. getService reads it, and only a subclass implementing
   * setService can assign it.
   */
  @Bindable
  protected Service mService;

  protected ListItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  /**
   * Abstract, so the concrete binding decides how a new Service is stored and how the views are
   * refreshed.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * Supplies the default binding component and defers to the deprecated four-argument overload.
   */
  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal, and attachment follows attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceBinding>inflateInternal(inflater, R.layout.list_item_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceBinding>inflateInternal(inflater, R.layout.list_item_service, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ListItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_service.
   */
  @Deprecated
  public static ListItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemServiceBinding)bind(component, view, R.layout.list_item_service);
  }
}
