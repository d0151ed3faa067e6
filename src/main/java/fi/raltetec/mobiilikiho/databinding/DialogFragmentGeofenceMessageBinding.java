/*
 * Maps the dialog_fragment_geofence_message layout onto typed, final fields: three buttons, a
 * fragment container, a KihoInput, a KihoSelectInput and a toolbar. Every static factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's id. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so any data shown here is set on the views directly by the
 * owning code, which also wires up the buttons.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

public abstract class DialogFragmentGeofenceMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Hosts a fragment rather than child views; its content is managed through a FragmentManager,
   * not through this field.
   */
  @NonNull
  public final FragmentContainerView fcvFileList;

  @NonNull
  public final KihoInput kiMessageText;

  @NonNull
  public final KihoSelectInput ksiMessageCategory;

  @NonNull
  public final Toolbar tbAreaMessage;

  /**
   * Stores each view argument in the field of the same name after the base constructor has
   * recorded the component, root and _localFieldCount.
   */
  protected DialogFragmentGeofenceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddAttachment, Button btnDelete, Button btnSave,
      FragmentContainerView fcvFileList, KihoInput kiMessageText,
      KihoSelectInput ksiMessageCategory, Toolbar tbAreaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAttachment = btnAddAttachment;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.fcvFileList = fcvFileList;
    this.kiMessageText = kiMessageText;
    this.ksiMessageCategory = ksiMessageCategory;
    this.tbAreaMessage = tbAreaMessage;
  }

  @NonNull
  public static DialogFragmentGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGeofenceMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_geofence_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGeofenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<DialogFragmentGeofenceMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_geofence_message, null, false, component);
  }

  public static DialogFragmentGeofenceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGeofenceMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts the base
    // result to this type.
    return (DialogFragmentGeofenceMessageBinding)bind(component, view, R.layout.dialog_fragment_geofence_message);
  }
}
