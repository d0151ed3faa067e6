/*
 * Declares the data-binding type for fragment_worktask_list_events, exposing its empty-state text,
 * list, swipe-to-refresh container and the included toolbar, which is held as its own
 * AppToolbarBinding. The class is abstract: a concrete subclass supplies the views through the
 * protected constructor, and the static inflate and bind methods ask the data-binding library to
 * build the binding for this layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentWorktaskListEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView materialRecycleView;

  @NonNull
  public final AppToolbarBinding menuBar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  protected FragmentWorktaskListEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView empty, RecyclerView materialRecycleView, AppToolbarBinding menuBar,
      SwipeRefreshLayout swiperefresh) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.materialRecycleView = materialRecycleView;
    this.menuBar = menuBar;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static FragmentWorktaskListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorktaskListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorktaskListEventsBinding>inflateInternal(inflater, R.layout.fragment_worktask_list_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorktaskListEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorktaskListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached layout whose root layout attributes are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentWorktaskListEventsBinding>inflateInternal(inflater, R.layout.fragment_worktask_list_events, null, false, component);
  }

  public static FragmentWorktaskListEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorktaskListEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds or returns the binding registered for this layout id on the view; the
    // cast assumes the view was inflated from fragment_worktask_list_events.
    return (FragmentWorktaskListEventsBinding)bind(component, view, R.layout.fragment_worktask_list_events);
  }
}
