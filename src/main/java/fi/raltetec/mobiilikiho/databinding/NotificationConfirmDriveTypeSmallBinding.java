/*
 * Gives typed access to the child views of the notification_confirm_drive_type_small layout, so
 * callers reach each view through a final field instead of searching the tree. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each of the twelve required
 * children by ID and calls the private constructor only when all of them are found. If any child
 * is absent it throws instead of returning a partial object, so every field of a returned instance
 * refers to a real view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class NotificationConfirmDriveTypeSmallBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout driveAdditionalInformation;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView ivEndAddress;

  @NonNull
  public final ImageView ivStartAddress;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView timelineDateEnd;

  @NonNull
  public final TextView timelineDateStart;

  @NonNull
  public final TextView timelineDistance;

  @NonNull
  public final TextView timelineDuration;

  @NonNull
  public final TextView timelineTitle;

  @NonNull
  public final RelativeLayout timelineTitleContainer;

  @NonNull
  public final LinearLayout timelineTitleContainer2;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private NotificationConfirmDriveTypeSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driveAdditionalInformation, @NonNull TextView endAddress,
      @NonNull ImageView ivEndAddress, @NonNull ImageView ivStartAddress,
      @NonNull TextView startAddress, @NonNull TextView timelineDateEnd,
      @NonNull TextView timelineDateStart, @NonNull TextView timelineDistance,
      @NonNull TextView timelineDuration, @NonNull TextView timelineTitle,
      @NonNull RelativeLayout timelineTitleContainer, @NonNull LinearLayout timelineTitleContainer2) {
    this.rootView = rootView;
    this.driveAdditionalInformation = driveAdditionalInformation;
    this.endAddress = endAddress;
    this.ivEndAddress = ivEndAddress;
    this.ivStartAddress = ivStartAddress;
    this.startAddress = startAddress;
    this.timelineDateEnd = timelineDateEnd;
    this.timelineDateStart = timelineDateStart;
    this.timelineDistance = timelineDistance;
    this.timelineDuration = timelineDuration;
    this.timelineTitle = timelineTitle;
    this.timelineTitleContainer = timelineTitleContainer;
    this.timelineTitleContainer2 = timelineTitleContainer2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationConfirmDriveTypeSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationConfirmDriveTypeSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, so the inflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.notification_confirm_drive_type_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationConfirmDriveTypeSmallBinding bind(@NonNull View rootView) {
    // Declared outside the block and set before each lookup, so after a break it still holds the
    // ID that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception. The lookups run in this fixed order, so the first missing ID is the one
    // reported.
    missingId: {
      id = R.id.drive_additional_information;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. The result is cast to the variable's type on assignment, so a view of another class
      // with this ID raises ClassCastException instead.
      RelativeLayout driveAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (driveAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.iv_end_address;
      ImageView ivEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAddress == null) {
        break missingId;
      }

      id = R.id.iv_start_address;
      ImageView ivStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAddress == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.timeline_date_end;
      TextView timelineDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateEnd == null) {
        break missingId;
      }

      id = R.id.timeline_date_start;
      TextView timelineDateStart = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateStart == null) {
        break missingId;
      }

      id = R.id.timeline_distance;
      TextView timelineDistance = ViewBindings.findChildViewById(rootView, id);
      if (timelineDistance == null) {
        break missingId;
      }

      id = R.id.timeline_duration;
      TextView timelineDuration = ViewBindings.findChildViewById(rootView, id);
      if (timelineDuration == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_title_container;
      RelativeLayout timelineTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitleContainer == null) {
        break missingId;
      }

      id = R.id.timeline_title_container_2;
      LinearLayout timelineTitleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitleContainer2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new NotificationConfirmDriveTypeSmallBinding((LinearLayout) rootView,
          driveAdditionalInformation, endAddress, ivEndAddress, ivStartAddress, startAddress,
          timelineDateEnd, timelineDateStart, timelineDistance, timelineDuration, timelineTitle,
          timelineTitleContainer, timelineTitleContainer2);
    }
    // Turns the numeric ID back into its resource name, for example
    // fi.raltetec.mobiilikiho:id/end_address when that lookup failed, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
