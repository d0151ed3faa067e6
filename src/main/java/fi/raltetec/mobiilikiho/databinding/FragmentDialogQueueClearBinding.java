/*
 * Gives typed access to the four views of the fragment_dialog_queue_clear layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind with this layout id. The subclass
 * FragmentDialogQueueClearBindingImpl fills the fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so whatever default
 * component DataBindingUtil holds applies to them.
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

/**
 * Binding for fragment_dialog_queue_clear: confirms clearing the queue of unsent entries.
 */
public abstract class FragmentDialogQueueClearBinding extends ViewDataBinding {
  /**
   * Receives slot 3 of the view array that the Impl constructor builds, the view with id
   * mbtn_queue_clear_cancel. Being final, it stays the same view for the binding's whole life.
   */
  @NonNull
  public final MaterialButton mbtnQueueClearCancel;

  /**
   * Receives slot 4, the view with id mbtn_queue_clear_confirm.
   */
  @NonNull
  public final MaterialButton mbtnQueueClearConfirm;

  /**
   * Receives slot 2, the view with id mtv_queue_clear_message.
   */
  @NonNull
  public final MaterialTextView mtvQueueClearMessage;

  /**
   * Receives slot 1, the view with id mtv_queue_clear_title.
   */
  @NonNull
  public final MaterialTextView mtvQueueClearTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the Impl passes
   * 0. The views are stored as given, with no checks.
   */
  protected FragmentDialogQueueClearBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbtnQueueClearCancel, MaterialButton mbtnQueueClearConfirm, MaterialTextView mtvQueueClearMessage, MaterialTextView mtvQueueClearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnQueueClearCancel = mbtnQueueClearCancel;
    this.mbtnQueueClearConfirm = mbtnQueueClearConfirm;
    this.mtvQueueClearMessage = mtvQueueClearMessage;
    this.mtvQueueClearTitle = mtvQueueClearTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentDialogQueueClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogQueueClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which inflates the layout and
    // returns the binding for its root view.
    return ViewDataBinding.<FragmentDialogQueueClearBinding>inflateInternal(inflater, R.layout.fragment_dialog_queue_clear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDialogQueueClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogQueueClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogQueueClearBinding>inflateInternal(inflater, R.layout.fragment_dialog_queue_clear, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentDialogQueueClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogQueueClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding, hence the cast. The view passed in
    // is expected to be the root of fragment_dialog_queue_clear.
    return (FragmentDialogQueueClearBinding)bind(component, view, R.layout.fragment_dialog_queue_clear);
  }
}
