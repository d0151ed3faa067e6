/*
 * Base of the data binding for the drive details layout: it keeps final references to the layout's
 * views and a bindable Drive that a subclass shows in them. Instances come from the static inflate
 * and bind methods, which pass the fragment_details_drive layout id to ViewDataBinding and cast
 * the result to this type. Callers supply data through setDrive and read it back through getDrive.
 * The overloads without a component argument use DataBindingUtil's default component, and the
 * overloads that take one are deprecated.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive;
import fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField;

/**
 * Abstract because setDrive, which applies a Drive to the views, is left to a subclass.
 */
public abstract class FragmentDetailsDriveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDriveTimeline;

  @NonNull
  public final KihoTitleValueField driveAvgSpeed;

  @NonNull
  public final KihoTitleValueField driveOdometerEnd;

  @NonNull
  public final KihoTitleValueField driveOdometerStart;

  @NonNull
  public final KihoTitleValueField driveTopSpeed;

  @NonNull
  public final Guideline glDetails;

  @NonNull
  public final ImageView ivDriveFromIcon;

  @NonNull
  public final ImageView ivDriveToIcon;

  @NonNull
  public final LinearLayout lDriveDetailsBottomSheet;

  @NonNull
  public final LinearLayout llArrowLine;

  @NonNull
  public final MaterialDivider mdLine;

  @NonNull
  public final TextView tvDriveDuration;

  @NonNull
  public final TextView tvDriveEndDate;

  @NonNull
  public final TextView tvDriveEndTime;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvDriveStartDate;

  @NonNull
  public final TextView tvDriveStartTime;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final KihoTitleValueField tvfDriveAccountingDimension;

  @NonNull
  public final KihoTitleValueField tvfDriveEndAddress;

  @NonNull
  public final KihoTitleValueField tvfDriveReason;

  @NonNull
  public final KihoTitleValueField tvfDriveStartAddress;

  @NonNull
  public final KihoTitleValueField tvfDriveVehicle;

  @NonNull
  public final KihoTitleValueField tvfDriveWorkStatuses;

  @NonNull
  public final KihoTitleValueField tvfDriveWorkStatusesDescription;

  @NonNull
  public final KihoTitleValueField tvfDriver;

  @Bindable
  protected Drive mDrive;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the remaining ones become the
   * public view fields in the order given, so argument order must match the field list.
   */
  protected FragmentDetailsDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDriveTimeline, KihoTitleValueField driveAvgSpeed,
      KihoTitleValueField driveOdometerEnd, KihoTitleValueField driveOdometerStart,
      KihoTitleValueField driveTopSpeed, Guideline glDetails, ImageView ivDriveFromIcon,
      ImageView ivDriveToIcon, LinearLayout lDriveDetailsBottomSheet, LinearLayout llArrowLine,
      MaterialDivider mdLine, TextView tvDriveDuration, TextView tvDriveEndDate,
      TextView tvDriveEndTime, TextView tvDriveMileage, TextView tvDriveStartDate,
      TextView tvDriveStartTime, TextView tvHeader,
      KihoTitleValueField tvfDriveAccountingDimension, KihoTitleValueField tvfDriveEndAddress,
      KihoTitleValueField tvfDriveReason, KihoTitleValueField tvfDriveStartAddress,
      KihoTitleValueField tvfDriveVehicle, KihoTitleValueField tvfDriveWorkStatuses,
      KihoTitleValueField tvfDriveWorkStatusesDescription, KihoTitleValueField tvfDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDriveTimeline = clDriveTimeline;
    this.driveAvgSpeed = driveAvgSpeed;
    this.driveOdometerEnd = driveOdometerEnd;
    this.driveOdometerStart = driveOdometerStart;
    this.driveTopSpeed = driveTopSpeed;
    this.glDetails = glDetails;
    this.ivDriveFromIcon = ivDriveFromIcon;
    this.ivDriveToIcon = ivDriveToIcon;
    this.lDriveDetailsBottomSheet = lDriveDetailsBottomSheet;
    this.llArrowLine = llArrowLine;
    this.mdLine = mdLine;
    this.tvDriveDuration = tvDriveDuration;
    this.tvDriveEndDate = tvDriveEndDate;
    this.tvDriveEndTime = tvDriveEndTime;
    this.tvDriveMileage = tvDriveMileage;
    this.tvDriveStartDate = tvDriveStartDate;
    this.tvDriveStartTime = tvDriveStartTime;
    this.tvHeader = tvHeader;
    this.tvfDriveAccountingDimension = tvfDriveAccountingDimension;
    this.tvfDriveEndAddress = tvfDriveEndAddress;
    this.tvfDriveReason = tvfDriveReason;
    this.tvfDriveStartAddress = tvfDriveStartAddress;
    this.tvfDriveVehicle = tvfDriveVehicle;
    this.tvfDriveWorkStatuses = tvfDriveWorkStatuses;
    this.tvfDriveWorkStatusesDescription = tvfDriveWorkStatusesDescription;
    this.tvfDriver = tvfDriver;
  }

  /**
   * A null Drive is allowed by the annotation, so implementations must cope with clearing the
   * displayed drive.
   */
  public abstract void setDrive(@Nullable Drive drive);

  @Nullable
  public Drive getDrive() {
    return mDrive;
  }

  @NonNull
  public static FragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then goes through the deprecated overload, so
    // every parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal, which
    // handles attaching to root itself.
    return ViewDataBinding.<FragmentDetailsDriveBinding>inflateInternal(inflater, R.layout.fragment_details_drive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, the same inflation the parent-aware overload does
    // when called without a parent.
    return ViewDataBinding.<FragmentDetailsDriveBinding>inflateInternal(inflater, R.layout.fragment_details_drive, null, false, component);
  }

  @NonNull
  public static FragmentDetailsDriveBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_details_drive, the layout id
    // passed with it.
    return (FragmentDetailsDriveBinding)bind(component, view, R.layout.fragment_details_drive);
  }
}
