/*
 * Gives typed access to the views of the notification_header layout: an icon, four child
 * LinearLayouts and two text views, with the root also stored as llNotificationHeader. Both
 * inflate overloads hand the new tree to bind. bind finds seven children by ID and throws, naming
 * the first missing ID, before any instance is built. The private constructor only stores the
 * references, so the fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class NotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the root view itself, the same object as rootView, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout llNotificationHeader;

  @NonNull
  public final LinearLayout llNotificationHeaderAppName;

  @NonNull
  public final LinearLayout llNotificationHeaderBleScanIcon;

  @NonNull
  public final LinearLayout llNotificationHeaderLocationIcon;

  @NonNull
  public final LinearLayout llNotificationHeaderTasksIcon;

  @NonNull
  public final TextView tvNotificationBleScanAmount;

  @NonNull
  public final TextView tvNotificationTasksAmount;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a view.
   */
  private NotificationHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llNotificationHeader,
      @NonNull LinearLayout llNotificationHeaderAppName,
      @NonNull LinearLayout llNotificationHeaderBleScanIcon,
      @NonNull LinearLayout llNotificationHeaderLocationIcon,
      @NonNull LinearLayout llNotificationHeaderTasksIcon,
      @NonNull TextView tvNotificationBleScanAmount,
      @NonNull TextView tvNotificationTasksAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llNotificationHeader = llNotificationHeader;
    this.llNotificationHeaderAppName = llNotificationHeaderAppName;
    this.llNotificationHeaderBleScanIcon = llNotificationHeaderBleScanIcon;
    this.llNotificationHeaderLocationIcon = llNotificationHeaderLocationIcon;
    this.llNotificationHeaderTasksIcon = llNotificationHeaderTasksIcon;
    this.tvNotificationBleScanAmount = tvNotificationBleScanAmount;
    this.tvNotificationTasksAmount = tvNotificationTasksAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated header detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the header's own root; the parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.notification_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception below, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.iv_icon;
      // Returns null when no descendant carries the ID. The assignment casts the result, so a view
      // of another class throws ClassCastException.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast after only the first lookup, so a non-LinearLayout root throws
      // ClassCastException here unless iv_icon was already missing.
      LinearLayout llNotificationHeader = (LinearLayout) rootView;

      id = R.id.ll_notification_header_app_name;
      LinearLayout llNotificationHeaderAppName = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationHeaderAppName == null) {
        break missingId;
      }

      id = R.id.ll_notification_header_ble_scan_icon;
      LinearLayout llNotificationHeaderBleScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationHeaderBleScanIcon == null) {
        break missingId;
      }

      id = R.id.ll_notification_header_location_icon;
      LinearLayout llNotificationHeaderLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationHeaderLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_notification_header_tasks_icon;
      LinearLayout llNotificationHeaderTasksIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationHeaderTasksIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_ble_scan_amount;
      TextView tvNotificationBleScanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBleScanAmount == null) {
        break missingId;
      }

      id = R.id.tv_notification_tasks_amount;
      TextView tvNotificationTasksAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTasksAmount == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and llNotificationHeader; this cast repeats one that
      // already succeeded.
      return new NotificationHeaderBinding((LinearLayout) rootView, ivIcon, llNotificationHeader,
          llNotificationHeaderAppName, llNotificationHeaderBleScanIcon,
          llNotificationHeaderLocationIcon, llNotificationHeaderTasksIcon,
          tvNotificationBleScanAmount, tvNotificationTasksAmount);
    }
    // Converts the failing ID to its resource name, for example
    // fi.raltetec.mobiilikiho:id/tv_notification_tasks_amount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
