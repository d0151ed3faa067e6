/*
 * Holds typed references to the two views of the activity_drive_list layout, a toolbar and a
 * fragment container, and gives static factories that either inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in inflateInternal with the layout id, and
 * the one-argument bind ends in the two-argument one, while the concrete subclass fills the fields
 * from the mapped views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for activity_drive_list: the toolbar and the container of the drive list.
 */
public abstract class ActivityDriveListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it names the same container for the binding's whole life.
   */
  @NonNull
  public final FragmentContainerView fcvDriveList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fcvDriveList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvDriveList = fcvDriveList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDriveListBinding>inflateInternal(inflater, R.layout.activity_drive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no parent layout params until the caller attaches it.
    return ViewDataBinding.<ActivityDriveListBinding>inflateInternal(inflater, R.layout.activity_drive_list, null, false, component);
  }

  public static ActivityDriveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_drive_list.
    return (ActivityDriveListBinding)bind(component, view, R.layout.activity_drive_list);
  }
}
