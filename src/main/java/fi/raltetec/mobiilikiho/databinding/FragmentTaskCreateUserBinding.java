/*
 * Declares the data-binding class for the task-creation user screen. It holds a
 * FloatingActionButton, a RecyclerView and the ViewNoResultsBinding of a nested layout. Each
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_task_create_user, and the overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent. No bindable variables are declared, so the object only
 * holds these references.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentTaskCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddUsers;

  /**
   * A binding object, not a view; the nested layout's views are reached through its own fields.
   */
  @NonNull
  public final ViewNoResultsBinding layoutNoResults;

  @NonNull
  public final RecyclerView rvSelectedUsers;

  protected FragmentTaskCreateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddUsers, ViewNoResultsBinding layoutNoResults,
      RecyclerView rvSelectedUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddUsers = fabAddUsers;
    this.layoutNoResults = layoutNoResults;
    this.rvSelectedUsers = rvSelectedUsers;
  }

  @NonNull
  public static FragmentTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true attaches the inflated tree, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCreateUserBinding>inflateInternal(inflater, R.layout.fragment_task_create_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCreateUserBinding>inflateInternal(inflater, R.layout.fragment_task_create_user, null, false, component);
  }

  @NonNull
  public static FragmentTaskCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id. The cast relies on it returning a
    // binding made for fragment_task_create_user.
    return (FragmentTaskCreateUserBinding)bind(component, view, R.layout.fragment_task_create_user);
  }
}
