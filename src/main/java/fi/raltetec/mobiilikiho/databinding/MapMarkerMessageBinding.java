/*
 * Declares the data-binding class for a map marker message layout with a single TextView,
 * tvMessageCount; as with the other ViewDataBinding subclass here, it is abstract, and every
 * inflate or bind overload delegates to ViewDataBinding with R.layout.map_marker_message and casts
 * the result to this type.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class MapMarkerMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageCount;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; only the text
   * view is kept here.
   */
  protected MapMarkerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageCount = tvMessageCount;
  }

  @NonNull
  public static MapMarkerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and forwards to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMarkerMessageBinding>inflateInternal(inflater, R.layout.map_marker_message, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view whose root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<MapMarkerMessageBinding>inflateInternal(inflater, R.layout.map_marker_message, null, false, component);
  }

  public static MapMarkerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout whose binding is not this class.
    return (MapMarkerMessageBinding)bind(component, view, R.layout.map_marker_message);
  }
}
