/*
 * Gives typed access to the views of the geofence details bottom sheet and carries one data
 * variable, a Geofence, that the layout can read. The views are fixed in the constructor. The
 * Geofence sits in a protected field that the concrete subclass is responsible for, through the
 * abstract setGeofence, and getGeofence only reads that field back. The static inflate and bind
 * overloads all route to ViewDataBinding helpers with R.layout.bottom_sheet_geofence_details. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The field
 * starts out null, so the views have no geofence to show until one is set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence;

public abstract class BottomSheetGeofenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGeofenceStatusListOpen;

  @NonNull
  public final ConstraintLayout clGeofenceDescription;

  @NonNull
  public final ConstraintLayout clGeofenceDetailsHeader;

  @NonNull
  public final ConstraintLayout clInstructions;

  @NonNull
  public final ConstraintLayout clMessages;

  @NonNull
  public final ImageView ivActiveStatusColor;

  @NonNull
  public final LinearLayout llGeofenceStatus;

  @NonNull
  public final LinearProgressIndicator lpiGeofenceDetails;

  @NonNull
  public final MaterialButtonToggleGroup mbtgGeofenceStatusesQuickSelect;

  @NonNull
  public final MaterialButton mbtnAddMessage;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvActiveStatusName;

  @NonNull
  public final TextView tvGeofenceName;

  @NonNull
  public final TextView tvInstructionsHeaders;

  @NonNull
  public final TextView tvMessagesHeaders;

  @NonNull
  public final TextView tvNoInstructions;

  @NonNull
  public final TextView tvNoMessages;

  @NonNull
  public final View vDividerMessage;

  @Bindable
  protected Geofence mGeofence;

  /**
   * Every view argument is stored as given. The concrete binding supplies these views from the
   * inflated tree, and _localFieldCount tells the parent how many observable fields it tracks.
   */
  protected BottomSheetGeofenceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnGeofenceStatusListOpen,
      ConstraintLayout clGeofenceDescription, ConstraintLayout clGeofenceDetailsHeader,
      ConstraintLayout clInstructions, ConstraintLayout clMessages, ImageView ivActiveStatusColor,
      LinearLayout llGeofenceStatus, LinearProgressIndicator lpiGeofenceDetails,
      MaterialButtonToggleGroup mbtgGeofenceStatusesQuickSelect, MaterialButton mbtnAddMessage,
      RecyclerView rvInstructions, RecyclerView rvMessages, TextView tvActiveStatusName,
      TextView tvGeofenceName, TextView tvInstructionsHeaders, TextView tvMessagesHeaders,
      TextView tvNoInstructions, TextView tvNoMessages, View vDividerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGeofenceStatusListOpen = btnGeofenceStatusListOpen;
    this.clGeofenceDescription = clGeofenceDescription;
    this.clGeofenceDetailsHeader = clGeofenceDetailsHeader;
    this.clInstructions = clInstructions;
    this.clMessages = clMessages;
    this.ivActiveStatusColor = ivActiveStatusColor;
    this.llGeofenceStatus = llGeofenceStatus;
    this.lpiGeofenceDetails = lpiGeofenceDetails;
    this.mbtgGeofenceStatusesQuickSelect = mbtgGeofenceStatusesQuickSelect;
    this.mbtnAddMessage = mbtnAddMessage;
    this.rvInstructions = rvInstructions;
    this.rvMessages = rvMessages;
    this.tvActiveStatusName = tvActiveStatusName;
    this.tvGeofenceName = tvGeofenceName;
    this.tvInstructionsHeaders = tvInstructionsHeaders;
    this.tvMessagesHeaders = tvMessagesHeaders;
    this.tvNoInstructions = tvNoInstructions;
    this.tvNoMessages = tvNoMessages;
    this.vDividerMessage = vDividerMessage;
  }

  /**
   * The concrete binding implements this method. Because this class never assigns mGeofence, the
   * value that getGeofence returns depends on what that implementation stores.
   */
  public abstract void setGeofence(@Nullable Geofence geofence);

  @Nullable
  public Geofence getGeofence() {
    // Returns null until a geofence has been stored in the field.
    return mGeofence;
  }

  @NonNull
  public static BottomSheetGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the sheet
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the type argument fixes the
    // return type.
    return ViewDataBinding.<BottomSheetGeofenceDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_geofence_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout_* attributes on the root element take effect only once
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the sheet is never attached during inflation.
    return ViewDataBinding.<BottomSheetGeofenceDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_geofence_details, null, false, component);
  }

  public static BottomSheetGeofenceDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGeofenceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (BottomSheetGeofenceDetailsBinding)bind(component, view, R.layout.bottom_sheet_geofence_details);
  }
}
