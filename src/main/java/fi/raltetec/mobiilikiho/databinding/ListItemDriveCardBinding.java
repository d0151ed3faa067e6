/*
 * Holds direct references to the views of the drive card list layout, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument passes the default binding component to the matching overload. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete binding and fills
 * these fields through the constructor. The class declares no bindable variables, so callers set
 * view contents through the fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemDriveCardBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, and is assigned exactly once in the constructor, so a
   * caller can keep a binding and reach any view of the card without looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clDriveTimeline;

  @NonNull
  public final CardView cvDriveCard;

  @NonNull
  public final ImageView ivEndAddressIcon;

  @NonNull
  public final LinearLayout llArrowLine;

  @NonNull
  public final LinearLayout llParkingRow;

  @NonNull
  public final MaterialButton mbEditDrive;

  @NonNull
  public final MaterialButton mbtnDriveIcon;

  @NonNull
  public final TextView tvDriveAccountingDimension;

  @NonNull
  public final TextView tvDriveDateHeadline;

  @NonNull
  public final TextView tvDriveDescription;

  @NonNull
  public final TextView tvDriveDuration;

  @NonNull
  public final TextView tvDriveEndAddress;

  @NonNull
  public final TextView tvDriveEndDate;

  @NonNull
  public final TextView tvDriveEndMileage;

  @NonNull
  public final TextView tvDriveEndTime;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvDriveStartAddress;

  @NonNull
  public final TextView tvDriveStartDate;

  @NonNull
  public final TextView tvDriveStartTime;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvParkingTime;

  @NonNull
  public final TextView tvTimeParked;

  @NonNull
  public final TextView tvWorkingStatus;

  @NonNull
  public final View vLeftColorLine;

  /**
   * Receives the views in the order a subclass supplies them. The local field count is passed to
   * ViewDataBinding unchanged before any field is assigned.
   */
  protected ListItemDriveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDriveTimeline, CardView cvDriveCard, ImageView ivEndAddressIcon,
      LinearLayout llArrowLine, LinearLayout llParkingRow, MaterialButton mbEditDrive,
      MaterialButton mbtnDriveIcon, TextView tvDriveAccountingDimension,
      TextView tvDriveDateHeadline, TextView tvDriveDescription, TextView tvDriveDuration,
      TextView tvDriveEndAddress, TextView tvDriveEndDate, TextView tvDriveEndMileage,
      TextView tvDriveEndTime, TextView tvDriveMileage, TextView tvDriveStartAddress,
      TextView tvDriveStartDate, TextView tvDriveStartTime, TextView tvDriver,
      TextView tvParkingTime, TextView tvTimeParked, TextView tvWorkingStatus, View vLeftColorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDriveTimeline = clDriveTimeline;
    this.cvDriveCard = cvDriveCard;
    this.ivEndAddressIcon = ivEndAddressIcon;
    this.llArrowLine = llArrowLine;
    this.llParkingRow = llParkingRow;
    this.mbEditDrive = mbEditDrive;
    this.mbtnDriveIcon = mbtnDriveIcon;
    this.tvDriveAccountingDimension = tvDriveAccountingDimension;
    this.tvDriveDateHeadline = tvDriveDateHeadline;
    this.tvDriveDescription = tvDriveDescription;
    this.tvDriveDuration = tvDriveDuration;
    this.tvDriveEndAddress = tvDriveEndAddress;
    this.tvDriveEndDate = tvDriveEndDate;
    this.tvDriveEndMileage = tvDriveEndMileage;
    this.tvDriveEndTime = tvDriveEndTime;
    this.tvDriveMileage = tvDriveMileage;
    this.tvDriveStartAddress = tvDriveStartAddress;
    this.tvDriveStartDate = tvDriveStartDate;
    this.tvDriveStartTime = tvDriveStartTime;
    this.tvDriver = tvDriver;
    this.tvParkingTime = tvParkingTime;
    this.tvTimeParked = tvTimeParked;
    this.tvWorkingStatus = tvWorkingStatus;
    this.vLeftColorLine = vLeftColorLine;
  }

  /**
   * Uses the default binding component. This is the overload to call from an adapter that creates
   * rows for a parent.
   */
  @NonNull
  public static ListItemDriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated. When attachToRoot is true the new card is
    // also added to root.
    return ViewDataBinding.<ListItemDriveCardBinding>inflateInternal(inflater, R.layout.list_item_drive_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDriveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card comes back unattached and the caller adds it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDriveCardBinding>inflateInternal(inflater, R.layout.list_item_drive_card, null, false, component);
  }

  @NonNull
  public static ListItemDriveCardBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDriveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of the drive card layout.
    return (ListItemDriveCardBinding)bind(component, view, R.layout.list_item_drive_card);
  }
}
