/*
 * Declares the typed view fields of a data-binding row layout holding an event container, eight
 * text views and a CircleTextView; unlike the plain view bindings in this package, it extends
 * ViewDataBinding and leaves construction to the data binding library. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this row's
 * layout id, passing either an explicit component or DataBindingUtil's default one, and casts the
 * result to this class.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.CircleTextView;

/**
 * Abstract, so callers never construct it; the object they receive is whatever binding the library
 * maps to R.layout.listview_row_worktask_material_event, and the casts below rely on that object
 * being an instance of this type.
 */
public abstract class ListviewRowWorktaskMaterialEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final TextView textViewEventAddClock;

  @NonNull
  public final TextView textViewMaterialAmount;

  @NonNull
  public final TextView textViewMaterialEventAdd;

  @NonNull
  public final TextView textViewMaterialEventDevice;

  @NonNull
  public final TextView textViewMaterialEventName;

  @NonNull
  public final TextView textViewMaterialEventPoint;

  @NonNull
  public final TextView textViewMaterialEventUser;

  @NonNull
  public final TextView textViewMaterialUnit;

  @NonNull
  public final CircleTextView viewMaterialEventAction;

  /**
   * The first three arguments are passed straight to ViewDataBinding; the remaining views are
   * stored exactly as given, since this constructor neither looks them up nor checks them.
   */
  protected ListviewRowWorktaskMaterialEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout eventContainer, TextView textViewEventAddClock,
      TextView textViewMaterialAmount, TextView textViewMaterialEventAdd,
      TextView textViewMaterialEventDevice, TextView textViewMaterialEventName,
      TextView textViewMaterialEventPoint, TextView textViewMaterialEventUser,
      TextView textViewMaterialUnit, CircleTextView viewMaterialEventAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.textViewEventAddClock = textViewEventAddClock;
    this.textViewMaterialAmount = textViewMaterialAmount;
    this.textViewMaterialEventAdd = textViewMaterialEventAdd;
    this.textViewMaterialEventDevice = textViewMaterialEventDevice;
    this.textViewMaterialEventName = textViewMaterialEventName;
    this.textViewMaterialEventPoint = textViewMaterialEventPoint;
    this.textViewMaterialEventUser = textViewMaterialEventUser;
    this.textViewMaterialUnit = textViewMaterialUnit;
    this.viewMaterialEventAction = viewMaterialEventAction;
  }

  @NonNull
  public static ListviewRowWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless setDefaultComponent has been called,
    // so by default no binding component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library's inflation rather than handled here by a separate
    // addView as in the view-binding classes.
    return ViewDataBinding.<ListviewRowWorktaskMaterialEventBinding>inflateInternal(inflater, R.layout.listview_row_worktask_material_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewRowWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the row comes back detached and must be added to a
    // container by the caller before it can be shown.
    return ViewDataBinding.<ListviewRowWorktaskMaterialEventBinding>inflateInternal(inflater, R.layout.listview_row_worktask_material_event, null, false, component);
  }

  public static ListviewRowWorktaskMaterialEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewRowWorktaskMaterialEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast fails if the library's binding for that view's
    // layout is not this class.
    return (ListviewRowWorktaskMaterialEventBinding)bind(component, view, R.layout.listview_row_worktask_material_event);
  }
}
