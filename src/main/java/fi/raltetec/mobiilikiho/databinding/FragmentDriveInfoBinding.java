/*
 * Gives typed access to the three views of the fragment_drive_info layout through static factories
 * that inflate the layout or bind an existing view of it. Each factory reaches the library with
 * R.layout.fragment_drive_info, and FragmentDriveInfoBindingImpl assigns the fields through the
 * protected constructor. The overloads without a component use the default component from
 * DataBindingUtil.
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
 * Binding for fragment_drive_info: today's drives in brief, with a way to the drive list.
 */
public abstract class FragmentDriveInfoBinding extends ViewDataBinding {
  /**
   * Receives slot 3 of the Impl's view array, the view with id mbtn_drive_list.
   */
  @NonNull
  public final MaterialButton mbtnDriveList;

  /**
   * Receives slot 2, id mtv_drives_today_summary.
   */
  @NonNull
  public final MaterialTextView mtvDrivesTodaySummary;

  /**
   * Receives slot 1, id mtv_drives_today_title.
   */
  @NonNull
  public final MaterialTextView mtvDrivesTodayTitle;

  /**
   * The Impl passes 0 for _localFieldCount, since it watches no observable fields. The view
   * arguments are stored unchecked.
   */
  protected FragmentDriveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbtnDriveList, MaterialTextView mtvDrivesTodaySummary, MaterialTextView mtvDrivesTodayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnDriveList = mbtnDriveList;
    this.mtvDrivesTodaySummary = mtvDrivesTodaySummary;
    this.mtvDrivesTodayTitle = mtvDrivesTodayTitle;
  }

  /**
   * With attachToRoot true the card layout becomes a child of root. Otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentDriveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil, which returns the binding created for the layout's root.
    return ViewDataBinding.<FragmentDriveInfoBinding>inflateInternal(inflater, R.layout.fragment_drive_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDriveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriveInfoBinding>inflateInternal(inflater, R.layout.fragment_drive_info, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component. No new views are created.
   */
  public static FragmentDriveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDriveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_drive_info. The general binding returned by the
    // library is cast to this type.
    return (FragmentDriveInfoBinding)bind(component, view, R.layout.fragment_drive_info);
  }
}
