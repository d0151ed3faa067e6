/*
 * Declares the typed fields of the fragment_user_assigns_overview layout, plus a bindable
 * view-model slot, for the data binding library. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads go through
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is filled in. A subclass supplies setViewModel; getViewModel reads the protected mViewModel
 * field that setViewModel is meant to fill. The view fields are set once in the constructor and
 * never reassigned.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper;

public abstract class FragmentUserAssignsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final ConstraintLayout clTasksOverview;

  @NonNull
  public final KihoViewWrapper kvwAcceptedTasks;

  @NonNull
  public final KihoViewWrapper kvwAssignedTasks;

  @NonNull
  public final KihoViewWrapper kvwDoneTasks;

  @NonNull
  public final KihoViewWrapper kvwStartedTasks;

  @NonNull
  public final LinearLayout llTaskOverviewTitle;

  @NonNull
  public final MaterialButton mbtnCreateNewTask;

  @NonNull
  public final MaterialTextView mtvTaskOverviewTitle;

  @NonNull
  public final RecyclerView rvAcceptedTasks;

  @NonNull
  public final RecyclerView rvAssignedTasks;

  @NonNull
  public final RecyclerView rvCompletedTasks;

  @NonNull
  public final RecyclerView rvStartedTasks;

  @Bindable
  protected UserAssignOverviewViewModel mViewModel;

  /**
   * The base class receives the component, the root and the local field count. The remaining
   * thirteen views are only stored, in the same order as the field declarations.
   */
  protected FragmentUserAssignsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewRoot, ConstraintLayout clTasksOverview,
      KihoViewWrapper kvwAcceptedTasks, KihoViewWrapper kvwAssignedTasks,
      KihoViewWrapper kvwDoneTasks, KihoViewWrapper kvwStartedTasks,
      LinearLayout llTaskOverviewTitle, MaterialButton mbtnCreateNewTask,
      MaterialTextView mtvTaskOverviewTitle, RecyclerView rvAcceptedTasks,
      RecyclerView rvAssignedTasks, RecyclerView rvCompletedTasks, RecyclerView rvStartedTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.clTasksOverview = clTasksOverview;
    this.kvwAcceptedTasks = kvwAcceptedTasks;
    this.kvwAssignedTasks = kvwAssignedTasks;
    this.kvwDoneTasks = kvwDoneTasks;
    this.kvwStartedTasks = kvwStartedTasks;
    this.llTaskOverviewTitle = llTaskOverviewTitle;
    this.mbtnCreateNewTask = mbtnCreateNewTask;
    this.mtvTaskOverviewTitle = mtvTaskOverviewTitle;
    this.rvAcceptedTasks = rvAcceptedTasks;
    this.rvAssignedTasks = rvAssignedTasks;
    this.rvCompletedTasks = rvCompletedTasks;
    this.rvStartedTasks = rvStartedTasks;
  }

  /**
   * Abstract here, so storing the model and scheduling a rebind are left entirely to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable UserAssignOverviewViewModel viewModel);

  @Nullable
  public UserAssignOverviewViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUserAssignsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAssignsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, whatever root or component the
    // caller supplies.
    return ViewDataBinding.<FragmentUserAssignsOverviewBinding>inflateInternal(inflater, R.layout.fragment_user_assigns_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAssignsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAssignsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the root view comes back on its own and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentUserAssignsOverviewBinding>inflateInternal(inflater, R.layout.fragment_user_assigns_overview, null, false, component);
  }

  @NonNull
  public static FragmentUserAssignsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAssignsOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the binding for an already inflated view,
    // and the result is cast to this type.
    return (FragmentUserAssignsOverviewBinding)bind(component, view, R.layout.fragment_user_assigns_overview);
  }
}
