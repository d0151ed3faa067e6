/*
 * Declares the data-binding base for a load-state list row: a linear progress indicator, an error
 * button, and three text views for a message, an error title and an error message. It has no
 * bindable variables, so its only state is the five view references set once in the constructor.
 * The static factories all resolve to the library's inflateInternal or bind with the
 * view_holder_content_load_state layout. The overloads without a component fill in
 * DataBindingUtil's default component.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class ViewHolderContentLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator lpiProgressIndicator;

  @NonNull
  public final MaterialButton mbtnError;

  @NonNull
  public final MaterialTextView mtvError;

  @NonNull
  public final MaterialTextView mtvErrorMessage;

  @NonNull
  public final MaterialTextView mtvMessage;

  /**
   * The concrete subclass passes the views in this parameter order; _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected ViewHolderContentLoadStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator lpiProgressIndicator, MaterialButton mbtnError,
      MaterialTextView mtvError, MaterialTextView mtvErrorMessage, MaterialTextView mtvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpiProgressIndicator = lpiProgressIndicator;
    this.mbtnError = mbtnError;
    this.mtvError = mtvError;
    this.mtvErrorMessage = mtvErrorMessage;
    this.mtvMessage = mtvMessage;
  }

  @NonNull
  public static ViewHolderContentLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderContentLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderContentLoadStateBinding>inflateInternal(inflater, R.layout.view_holder_content_load_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderContentLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderContentLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ViewHolderContentLoadStateBinding>inflateInternal(inflater, R.layout.view_holder_content_load_state, null, false, component);
  }

  @NonNull
  public static ViewHolderContentLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderContentLoadStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating one; the result is cast to this type.
    return (ViewHolderContentLoadStateBinding)bind(component, view, R.layout.view_holder_content_load_state);
  }
}
