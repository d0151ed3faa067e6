/*
 * Holds typed references to five views of the list_item_geofence_message layout (an edit button, a
 * file list and three text views) plus one bindable Message. Instances come from the inflate
 * overloads, which inflate R.layout.list_item_geofence_message through ViewDataBinding, or from
 * bind on an existing view. setMessage is abstract, so the concrete subclass decides how the
 * message reaches the views, while getMessage returns the stored value.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.message.model.Message;

/**
 * Data binding for list_item_geofence_message.
 */
public abstract class ListItemGeofenceMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtnEditMessage;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvMessageCategory;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvMessageText;

  /**
   * In ListItemGeofenceMessageBindingImpl, setMessage stores the value here before scheduling a
   * rebind; it is null until then.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Stores the views the subclass located in final fields, so each binding stays tied to one
   * inflated view tree; _localFieldCount goes to the base unchanged.
   */
  protected ListItemGeofenceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbtnEditMessage, RecyclerView rvFileList, TextView tvMessageCategory, TextView tvMessageInfo, TextView tvMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnEditMessage = mbtnEditMessage;
    this.rvFileList = rvFileList;
    this.tvMessageCategory = tvMessageCategory;
    this.tvMessageInfo = tvMessageInfo;
    this.tvMessageText = tvMessageText;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, as RecyclerView adapters need.
    return ViewDataBinding.<ListItemGeofenceMessageBinding>inflateInternal(inflater, R.layout.list_item_geofence_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters derived from a container.
    return ViewDataBinding.<ListItemGeofenceMessageBinding>inflateInternal(inflater, R.layout.list_item_geofence_message, null, false, component);
  }

  public static ListItemGeofenceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeofenceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
    // list_item_geofence_message.
    return (ListItemGeofenceMessageBinding)bind(component, view, R.layout.list_item_geofence_message);
  }
}
