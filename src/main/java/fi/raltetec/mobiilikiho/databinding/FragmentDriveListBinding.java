/*
 * Gives typed access to the fragment_drive_list layout's list, its refresh container and its
 * empty-state text, inflating the layout or binding a view already inflated from it. All paths
 * lead to the library with R.layout.fragment_drive_list, and FragmentDriveListBindingImpl sets the
 * fields through the protected constructor. The overloads without a component fall back to
 * DataBindingUtil's default.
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

/**
 * Binding for fragment_drive_list: the drives under pull to refresh.
 */
public abstract class FragmentDriveListBinding extends ViewDataBinding {
  /**
   * Receives slot 2 of the Impl's array, id rv_drive_list.
   */
  @NonNull
  public final RecyclerView rvDriveList;

  /**
   * Receives slot 1, id srl_drive_list.
   */
  @NonNull
  public final SwipeRefreshLayout srlDriveList;

  /**
   * Receives slot 3, id tv_no_drives.
   */
  @NonNull
  public final TextView tvNoDrives;

  /**
   * _localFieldCount is 0 from the Impl, because no observable fields are watched.
   */
  protected FragmentDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDriveList, SwipeRefreshLayout srlDriveList, TextView tvNoDrives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDriveList = rvDriveList;
    this.srlDriveList = srlDriveList;
    this.tvNoDrives = tvNoDrives;
  }

  /**
   * attachToRoot true adds the layout to root. False uses root only for layout parameters.
   */
  @NonNull
  public static FragmentDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout id and returns the binding tied to its root.
    return ViewDataBinding.<FragmentDriveListBinding>inflateInternal(inflater, R.layout.fragment_drive_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriveListBinding>inflateInternal(inflater, R.layout.fragment_drive_list, null, false, component);
  }

  /**
   * Binds to views already in place, with the default component.
   */
  public static FragmentDriveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result. The view is expected to be this layout's root.
    return (FragmentDriveListBinding)bind(component, view, R.layout.fragment_drive_list);
  }
}
