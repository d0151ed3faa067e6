/*
 * Declares the typed fields of the fragment_user_assigns_list layout for the data binding library,
 * which supplies the concrete subclass. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload goes through
 * ViewDataBinding.bind. When the caller passes no component, the overloads fill in
 * DataBindingUtil.getDefaultComponent(). The constructor receives the four views that were already
 * found and only stores them.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentUserAssignsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddTask;

  @NonNull
  public final RecyclerView rvUserAssigns;

  @NonNull
  public final SwipeRefreshLayout srlUserAssigns;

  @NonNull
  public final TextView tvUserAssignsEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding. The view arguments are not checked here, so the caller decides which views
   * they are.
   */
  protected FragmentUserAssignsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddTask, RecyclerView rvUserAssigns,
      SwipeRefreshLayout srlUserAssigns, TextView tvUserAssignsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddTask = fabAddTask;
    this.rvUserAssigns = rvUserAssigns;
    this.srlUserAssigns = srlUserAssigns;
    this.tvUserAssignsEmpty = tvUserAssignsEmpty;
  }

  @NonNull
  public static FragmentUserAssignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all resolve the default component at call time and then go
    // through the deprecated forms that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAssignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAssignsListBinding>inflateInternal(inflater, R.layout.fragment_user_assigns_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAssignsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAssignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the binding's root view comes back detached.
    return ViewDataBinding.<FragmentUserAssignsListBinding>inflateInternal(inflater, R.layout.fragment_user_assigns_list, null, false, component);
  }

  @NonNull
  public static FragmentUserAssignsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAssignsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentUserAssignsListBinding)bind(component, view, R.layout.fragment_user_assigns_list);
  }
}
