/*
 * Declares the data-binding contract for a list_item_service_multi row, which adds a
 * MaterialCheckBox to the image, name and layout views. It carries two bindable variables, a
 * Service and a selected flag. Each inflate and bind overload resolves the list_item_service_multi
 * layout id through ViewDataBinding's static helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.checkbox.MaterialCheckBox;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service;

public abstract class ListItemServiceMultiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Backing field for the Service variable, which only the abstract setService implementation can
   * assign.
   */
  @Bindable
  protected Service mService;

  /**
   * Backing field for the selected flag. It is false until setSelected is called because it is a
   * Java boolean field.
   */
  @Bindable
  protected boolean mSelected;

  protected ListItemServiceMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox check, ImageView image, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  /**
   * The implementing subclass determines how the views react to a new Service.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * Abstract like setService. getSelected only returns whatever the implementation last stored in
   * mSelected.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default component and delegates to the overload that takes one.
   */
  @NonNull
  public static ListItemServiceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal along with the given component.
   */
  @NonNull
  @Deprecated
  public static ListItemServiceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceMultiBinding>inflateInternal(inflater, R.layout.list_item_service_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemServiceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root and false for attachment.
   */
  @NonNull
  @Deprecated
  public static ListItemServiceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceMultiBinding>inflateInternal(inflater, R.layout.list_item_service_multi, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ListItemServiceMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the static bind is cast to this type for the list_item_service_multi layout id.
   */
  @Deprecated
  public static ListItemServiceMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemServiceMultiBinding)bind(component, view, R.layout.list_item_service_multi);
  }
}
