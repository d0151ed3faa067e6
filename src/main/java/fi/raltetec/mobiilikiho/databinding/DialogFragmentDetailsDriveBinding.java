/*
 * Maps the dialog_fragment_details_drive layout onto typed, final view fields: two FrameLayout
 * containers, the binding of an included sub-layout, a linear progress indicator and a toolbar.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout's resource id. The overloads without a component argument pass DataBindingUtil's default
 * component instead. No bindable variables are declared, so the class only hands views to the code
 * that owns the dialog.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

public abstract class DialogFragmentDetailsDriveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDriveDetailsBottomSheet;

  @NonNull
  public final FrameLayout flDriveGoogleMap;

  @NonNull
  public final FragmentDetailsDriveBinding includeDriveDetailsBottomSheet;

  @NonNull
  public final LinearProgressIndicator lpiProgress;

  @NonNull
  public final MaterialToolbar tbDriveDetails;

  /**
   * The base constructor keeps the binding component and root view and sizes its listener slots
   * for observed variables from _localFieldCount; the views are then stored in the public fields.
   */
  protected DialogFragmentDetailsDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDriveDetailsBottomSheet, FrameLayout flDriveGoogleMap,
      FragmentDetailsDriveBinding includeDriveDetailsBottomSheet,
      LinearProgressIndicator lpiProgress, MaterialToolbar tbDriveDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDriveDetailsBottomSheet = flDriveDetailsBottomSheet;
    this.flDriveGoogleMap = flDriveGoogleMap;
    this.includeDriveDetailsBottomSheet = includeDriveDetailsBottomSheet;
    this.lpiProgress = lpiProgress;
    this.tbDriveDetails = tbDriveDetails;
  }

  @NonNull
  public static DialogFragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root, which then must be non-null; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentDetailsDriveBinding>inflateInternal(inflater, R.layout.dialog_fragment_details_drive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDetailsDriveBinding>inflateInternal(inflater, R.layout.dialog_fragment_details_drive, null, false, component);
  }

  public static DialogFragmentDetailsDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDetailsDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast down from the base
    // ViewDataBinding result.
    return (DialogFragmentDetailsDriveBinding)bind(component, view, R.layout.dialog_fragment_details_drive);
  }
}
