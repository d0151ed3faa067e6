/*
 * Gives typed access to the views of the inventory_edit_notification_receiver_field layout,
 * together with a ContactMethod value. The views are two check boxes, the delete and icon images,
 * the name text and the enclosing ConstraintLayout.
 * InventoryEditNotificationReceiverFieldBindingImpl implements setContactMethod: it stores the
 * value and, on the next binding pass, fills the name and the box labels, ticks each box from the
 * send methods, and hides a box whose address Utils.isEmpty reports as empty. Instances come from
 * inflate or, for an inflated view, from bind. Overloads without a component fall back to the
 * default component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod;

public abstract class InventoryEditNotificationReceiverFieldBinding extends ViewDataBinding {
  /**
   * Its text is the user's email, and it is checked when the contact method's send methods have
   * email set.
   */
  @NonNull
  public final CheckBox cbReceiverEmail;

  /**
   * Its text is the user's phone, and it is checked when the contact method's send methods have
   * phone set.
   */
  @NonNull
  public final CheckBox cbReceiverPhone;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout notificationReceiverLayout;

  /**
   * getContactMethod returns this field, and the implementing subclass writes it in
   * setContactMethod before scheduling a rebind.
   */
  @Bindable
  protected ContactMethod mContactMethod;

  protected InventoryEditNotificationReceiverFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbReceiverEmail, CheckBox cbReceiverPhone, ImageView delete,
      ImageView icon, TextView name, ConstraintLayout notificationReceiverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReceiverEmail = cbReceiverEmail;
    this.cbReceiverPhone = cbReceiverPhone;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
    this.notificationReceiverLayout = notificationReceiverLayout;
  }

  public abstract void setContactMethod(@Nullable ContactMethod contactMethod);

  @Nullable
  public ContactMethod getContactMethod() {
    return mContactMethod;
  }

  @NonNull
  public static InventoryEditNotificationReceiverFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditNotificationReceiverFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns its binding. With attachToRoot false, the root only
    // lends layout parameters.
    return ViewDataBinding.<InventoryEditNotificationReceiverFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_notification_receiver_field, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryEditNotificationReceiverFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryEditNotificationReceiverFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InventoryEditNotificationReceiverFieldBinding>inflateInternal(inflater, R.layout.inventory_edit_notification_receiver_field, null, false, component);
  }

  public static InventoryEditNotificationReceiverFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryEditNotificationReceiverFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (InventoryEditNotificationReceiverFieldBinding)bind(component, view, R.layout.inventory_edit_notification_receiver_field);
  }
}
