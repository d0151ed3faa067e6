/*
 * Gives typed access to the views of the notification_expanded layout, so callers can change a
 * grid, an icon, containers and text views through final fields. The inflate overloads build the
 * tree and hand it to bind. bind checks fourteen child IDs in a fixed order and throws with the
 * name of the first one that is missing. The root itself is stored twice, as rootView and as
 * notificationExpanded, so both fields refer to the same LinearLayout. An instance is only ever
 * built once every lookup has succeeded.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class NotificationExpandedBinding implements ViewBinding {
  /**
   * Same object as notificationExpanded; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glBleScanResults;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final LinearLayout llBleScanResultsContainer;

  @NonNull
  public final LinearLayout llNotificationContainerBleScan;

  @NonNull
  public final LinearLayout llNotificationContainerLocation;

  @NonNull
  public final LinearLayout llNotificationContainerTasks;

  @NonNull
  public final LinearLayout llNotificationHeader;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the outermost LinearLayout
   * and not a descendant.
   */
  @NonNull
  public final LinearLayout notificationExpanded;

  @NonNull
  public final TextView tvNotificationBleScanHeader;

  @NonNull
  public final TextView tvNotificationBleScanResultsHasMore;

  @NonNull
  public final TextView tvNotificationBleScanTime;

  @NonNull
  public final TextView tvNotificationLocationHeader;

  @NonNull
  public final TextView tvNotificationLocationTime;

  @NonNull
  public final TextView tvNotificationTasksHeader;

  @NonNull
  public final TextView tvNotificationTasksTime;

  /**
   * Private, so only bind creates instances, and it passes non-null views for every parameter.
   */
  private NotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout glBleScanResults, @NonNull ImageView ivMainIcon,
      @NonNull LinearLayout llBleScanResultsContainer,
      @NonNull LinearLayout llNotificationContainerBleScan,
      @NonNull LinearLayout llNotificationContainerLocation,
      @NonNull LinearLayout llNotificationContainerTasks,
      @NonNull LinearLayout llNotificationHeader, @NonNull LinearLayout notificationExpanded,
      @NonNull TextView tvNotificationBleScanHeader,
      @NonNull TextView tvNotificationBleScanResultsHasMore,
      @NonNull TextView tvNotificationBleScanTime,
      @NonNull TextView tvNotificationLocationHeader,
      @NonNull TextView tvNotificationLocationTime,
      @NonNull TextView tvNotificationTasksHeader, @NonNull TextView tvNotificationTasksTime) {
    this.rootView = rootView;
    this.glBleScanResults = glBleScanResults;
    this.ivMainIcon = ivMainIcon;
    this.llBleScanResultsContainer = llBleScanResultsContainer;
    this.llNotificationContainerBleScan = llNotificationContainerBleScan;
    this.llNotificationContainerLocation = llNotificationContainerLocation;
    this.llNotificationContainerTasks = llNotificationContainerTasks;
    this.llNotificationHeader = llNotificationHeader;
    this.notificationExpanded = notificationExpanded;
    this.tvNotificationBleScanHeader = tvNotificationBleScanHeader;
    this.tvNotificationBleScanResultsHasMore = tvNotificationBleScanResultsHasMore;
    this.tvNotificationBleScanTime = tvNotificationBleScanTime;
    this.tvNotificationLocationHeader = tvNotificationLocationHeader;
    this.tvNotificationLocationTime = tvNotificationLocationTime;
    this.tvNotificationTasksHeader = tvNotificationTasksHeader;
    this.tvNotificationTasksTime = tvNotificationTasksTime;
  }

  /**
   * Returns the LinearLayout type, so callers can use layout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception. The return runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.gl_ble_scan_results;
      // Returns null when no descendant has this ID. Assigning the result casts it, so a view of
      // the wrong class with this ID throws ClassCastException rather than breaking.
      GridLayout glBleScanResults = ViewBindings.findChildViewById(rootView, id);
      if (glBleScanResults == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.ll_ble_scan_results_container;
      LinearLayout llBleScanResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBleScanResultsContainer == null) {
        break missingId;
      }

      id = R.id.ll_notification_container_ble_scan;
      LinearLayout llNotificationContainerBleScan = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContainerBleScan == null) {
        break missingId;
      }

      id = R.id.ll_notification_container_location;
      LinearLayout llNotificationContainerLocation = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContainerLocation == null) {
        break missingId;
      }

      id = R.id.ll_notification_container_tasks;
      LinearLayout llNotificationContainerTasks = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContainerTasks == null) {
        break missingId;
      }

      id = R.id.ll_notification_header;
      LinearLayout llNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationHeader == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. If it is not a LinearLayout,
      // ClassCastException comes from this line unless one of the seven earlier lookups has
      // already broken out.
      LinearLayout notificationExpanded = (LinearLayout) rootView;

      id = R.id.tv_notification_ble_scan_header;
      TextView tvNotificationBleScanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBleScanHeader == null) {
        break missingId;
      }

      id = R.id.tv_notification_ble_scan_results_has_more;
      TextView tvNotificationBleScanResultsHasMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBleScanResultsHasMore == null) {
        break missingId;
      }

      id = R.id.tv_notification_ble_scan_time;
      TextView tvNotificationBleScanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBleScanTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_location_header;
      TextView tvNotificationLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLocationHeader == null) {
        break missingId;
      }

      id = R.id.tv_notification_location_time;
      TextView tvNotificationLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_tasks_header;
      TextView tvNotificationTasksHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTasksHeader == null) {
        break missingId;
      }

      id = R.id.tv_notification_tasks_time;
      TextView tvNotificationTasksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTasksTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and notificationExpanded. This cast cannot fail,
      // because the same cast already succeeded above.
      return new NotificationExpandedBinding((LinearLayout) rootView, glBleScanResults, ivMainIcon,
          llBleScanResultsContainer, llNotificationContainerBleScan,
          llNotificationContainerLocation, llNotificationContainerTasks, llNotificationHeader,
          notificationExpanded, tvNotificationBleScanHeader, tvNotificationBleScanResultsHasMore,
          tvNotificationBleScanTime, tvNotificationLocationHeader, tvNotificationLocationTime,
          tvNotificationTasksHeader, tvNotificationTasksTime);
    }
    // getResourceName gives the full name, such as fi.raltetec.mobiilikiho:id/iv_main_icon, for
    // the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout view as NullPointerException, with the resource name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
