/*
 * Keeps one ongoing status notification with three sections: nearby BLE sightings, started task
 * assignments and received locations. Each section has a holder that stores its items, a
 * visibility flag and the time of its last update. Public setters, and a permanent observer of
 * started assignments, update one holder and then call onValidateVisibility. That call cancels the
 * notification when no section is visible and otherwise rebuilds it. A rebuild inflates new
 * collapsed and expanded layouts, lets each holder write its section into them through updateView,
 * wraps both in a decorated custom-view builder and posts the result under one fixed id.
 */
package fi.raltetec.mobiilikiho.ui.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule
import fi.raltetec.mobiilikiho.ui.activities.TaskListActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils
import fi.raltetec.mobiilikiho.utils.Utils

/**
 * Constructing an instance immediately subscribes to the started-assignment flow, so the first
 * emission can post the notification without any other call.
 */
class ActivityStatusNotification(
    private val mContext: Context
) {
    /**
     * These holders and notificationManager are declared above the init block, so they are
     * initialized before the observer registered there can call setActiveTasks.
     */
    private val bleViewHolder: BLEViewHolder = BLEViewHolder()
    private val taskViewHolder: TaskViewHolder = TaskViewHolder()
    private val locationViewHolder: LocationViewHolder = LocationViewHolder()

    private val notificationManager: NotificationManager =
        mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Active tasks
    private val taskObserver = Observer<List<UserAssign>> { userAssigns ->
        setActiveTasks(userAssigns)
    }

    init {
        AssignSingletonModule.getUserAssignSingletonRepository(mContext)
            .getStartedUserAssigns().asLiveData().observeForever(taskObserver)
    }
    /**
     * Passing true resets the BLE section to an empty list, which still counts as visible and
     * renders the no-sightings text. Passing false drops the stored devices and hides the section.
     */
    fun setBLEVisible(isVisible: Boolean) {
        if (isVisible) {
            bleViewHolder.setItems(mutableListOf())
        } else {
            bleViewHolder.remove()
        }
        onValidateVisibility()
    }
    /**
     * Sightings are ignored while the BLE section is hidden, so setBLEVisible(true) must come
     * first. A null list is treated like an empty one.
     */
    fun setBLESightings(scannedDevices: List<Device>?) {
        val items = mutableListOf<ViewHolderItem>()
        scannedDevices?.forEach {
            items.add(ViewHolderItem(it.id, it.name))
        }
        if (bleViewHolder.isVisible) {
            bleViewHolder.setItems(items)
        }
        onValidateVisibility()
    }

    /**
     * Removing an unknown or null uid changes nothing if other uids remain. The section hides only
     * when the map becomes empty.
     */
    fun hideLocation(uid: String?) { // Remove from map, and check if empty in ViewHolder
        locationViewHolder.remove(uid)
        onValidateVisibility()
    }

    /**
     * Only the uid key matters here, since the section always shows a fixed location-received
     * text. Calling again with the same uid just overwrites the entry.
     */
    fun setLocation(uid: String) {
        locationViewHolder.setItems(uid, null)
        onValidateVisibility()
    }

    /**
     * The notification is shown while any one of the three sections is visible.
     */
    val isVisible: Boolean
        get() = locationViewHolder.isVisible || taskViewHolder.isVisible || bleViewHolder.isVisible

    /**
     * For example, three assignments become three items, and the first one's description is used
     * in the header. A null or empty list makes TaskViewHolder.setItems clear and hide the task
     * section.
     */
    private fun setActiveTasks(userAssigns: List<UserAssign>?) {
        val items = mutableListOf<ViewHolderItem>()
        userAssigns?.forEach {
            items.add(ViewHolderItem(it.id, it.task.description))
        }
        taskViewHolder.setItems(items)
        onValidateVisibility()
    }
    /**
     * Every state change ends here, so the notification always reflects the holders' current
     * flags.
     */
    private fun onValidateVisibility() {
        if (!isVisible) {
            hide()
        } else {
            getNotification()
        }
    }

    fun hide() {
        notificationManager.cancel(Notifications.APP_STATUS_NOTIFICATION_ID)
    }

    /**
     * Each call inflates fresh layouts, lets every section write into them and reposts under
     * Notifications.APP_STATUS_NOTIFICATION_ID, which replaces the notification already shown.
     * hide() cancels the same id.
     */
    fun getNotification(): Notification {
        val remoteViewsMap = getRemoteViews()
        bleViewHolder.updateView(remoteViewsMap)
        locationViewHolder.updateView(remoteViewsMap)
        taskViewHolder.updateView(remoteViewsMap)
        val notification = getBuilder(remoteViewsMap).build()
        // Trigger
        notificationManager.notify(Notifications.APP_STATUS_NOTIFICATION_ID, notification)
        return notification
    }
    fun show() {
        getNotification()
    }

    /**
     * New RemoteViews objects are built on every rebuild, so actions recorded for an earlier post
     * do not carry over into the next one.
     */
    private fun getRemoteViews(): HashMap<String, RemoteViews> {
        val mPackageName = mContext.packageName
        val remoteViewsCollapsed = RemoteViews(mPackageName, R.layout.notification_header)
        val remoteViewsExpanded = RemoteViews(mPackageName, R.layout.notification_expanded)

        // Save to map
        val remoteViewsMap = HashMap<String, RemoteViews>()
        remoteViewsMap[COLLAPSED] = remoteViewsCollapsed
        remoteViewsMap[EXPANDED] = remoteViewsExpanded
        return remoteViewsMap
    }
    /**
     * The notification is ongoing, so the user cannot swipe it away. DecoratedCustomViewStyle
     * supplies the system header and frame around the custom layouts.
     */
    private fun getBuilder(
            remoteViewsMap: Map<String, RemoteViews>
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(mContext, ChannelFactory.getAppStatusChannel(mContext))
        val remoteViewsExpanded = remoteViewsMap[EXPANDED]
        val remoteViewsCollapsed = remoteViewsMap[COLLAPSED]
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
                .setOngoing(true)
                .setCustomContentView(remoteViewsCollapsed)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Custom
        remoteViewsExpanded?.apply {
            setViewVisibility(R.id.ll_notification_header, View.GONE)
            setViewPadding(R.id.notification_expanded, 0, 0, 0, 0)
        }
        // The collapsed view keeps its header row with the section icons, but without padding and
        // without the app-name label that the decoration already shows.
        remoteViewsCollapsed?.apply {
            setViewPadding(R.id.ll_notification_header, 0, 0, 0, 0)
            setViewVisibility(R.id.ll_notification_header_app_name, View.GONE)
        }
        builder.setCustomBigContentView(remoteViewsExpanded)
        return builder
    }

    /**
     * The task list is kept in a map under the VISIBLE key, so a missing key means there is
     * nothing to render.
     */
    inner class TaskViewHolder: NotificationViewHolder() {
        private var exContainer: Int = R.id.ll_notification_container_tasks
        private var exHeader: Int = R.id.tv_notification_tasks_header
        private var exTasksAmount: Int  = R.id.tv_notification_tasks_amount
        var userAssigns: MutableMap<String, List<ViewHolderItem>>

        init {
            exTime = R.id.tv_notification_tasks_time
            coIcon = R.id.ll_notification_header_tasks_icon
            userAssigns = HashMap()
        }

        /**
         * A non-empty list replaces the stored tasks. An empty list clears them and hides the
         * section. Either way the notification is re-evaluated from here as well as by the caller.
         */
        fun setItems(items: List<ViewHolderItem>) {
            updateLastUpdated()
            if (items.isNotEmpty()) {
                userAssigns[VISIBLE] = items
                isVisible = true
            } else {
                remove()
            }
            onValidateVisibility()
        }

        /**
         * Hiding also drops the stored list, so a section hidden during a rebuild renders no stale
         * tasks afterward.
         */
        private fun setViewVisibility(isVisible: Boolean) {
            expanded?.setViewVisibility(exContainer, if (isVisible) View.VISIBLE else View.GONE)
            collapsed?.setViewVisibility(coIcon, if (isVisible) View.VISIBLE else View.GONE)
            if (!isVisible) {
                userAssigns.remove(VISIBLE)
            }
        }
        fun remove() {
            userAssigns = HashMap()
            isVisible = false
        }

        /**
         * The RemoteViews references are taken from the current rebuild's map. Earlier references
         * are never reused.
         */
        fun updateView(remoteViews: Map<String, RemoteViews>) {
            expanded = remoteViews[EXPANDED]
            collapsed = remoteViews[COLLAPSED]
            setViewVisibility(isVisible)
            update(userAssigns[VISIBLE])
        }

        /**
         * update() runs first, so the time label is set even when no tasks follow.
         */
        private fun update(tasks: List<ViewHolderItem>?) {
            update()
            if (tasks == null || tasks.isEmpty()) {
                return
            }
            val count = tasks.size
            val firstTask = tasks[0]
            val actvieTaskStr = mContext.getString(R.string.active_task)
            // Create message
            val additionalMSg = if (count > 1)
                mContext.getString(R.string.plus_active_tasks, count - 1)
            else
                ""

            // The message reads as the active-task label, a colon, the first task's name, then the
            // suffix.
            val message = String.format("%1\$s: %2\$s %3\$s", actvieTaskStr, firstTask.name, additionalMSg)

            // Set header
            expanded?.setTextViewText(exHeader, message)
            collapsed?.setTextViewText(exTasksAmount, count.toString())

            // Open the matching screen on click
            // if count is 1, go to task details
            // if count > 1 go to task list
            val intent: Intent
            if (count == 1) {
                intent = Intent(mContext, WorkTaskDetailsActivity::class.java)
                intent.putExtra("assign_id", firstTask.id)
            } else {
                intent = Intent(mContext, TaskListActivity::class.java)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means a rebuild targeting the same activity
            // updates the extras of the existing PendingIntent, such as a newer assign_id.
            val pendingIntent = PendingIntent.getActivity(
                    mContext,
                    0,
                    intent,
                    PendingIntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            expanded?.setOnClickPendingIntent(exContainer, pendingIntent)
        }
    }

    /**
     * Locations are keyed by uid, and the section stays visible while at least one uid is stored.
     */
    private inner class LocationViewHolder : NotificationViewHolder() {
        var exContainer = R.id.ll_notification_container_location
        var exHeader = R.id.tv_notification_location_header
        private val locations: MutableMap<String?, ViewHolderItem?>

        init {
            exTime = R.id.tv_notification_location_time
            coIcon = R.id.ll_notification_header_location_icon
            locations = HashMap()
        }
        /**
         * The header text set here is overwritten by updateContent, which updateView calls right
         * after this.
         */
        private fun setViewVisibility(isVisible: Boolean) {
            expanded?.setTextViewText(exHeader, mContext.getString(R.string.active))
            expanded?.setViewVisibility(exContainer, if (isVisible) View.VISIBLE else View.GONE)
            collapsed?.setViewVisibility(coIcon, if (isVisible) View.VISIBLE else View.GONE)
        }
        fun setItems(uid: String, location: ViewHolderItem?) {
            updateLastUpdated()
            locations[uid] = location
            isVisible = true
        }
        fun remove(uid: String?) {
            locations.remove(uid)
            if (locations.isEmpty()) {
                isVisible = false
            }
        }
        /**
         * Visibility is applied before content, so the header ends up with the location-received
         * text whenever the section is rebuilt.
         */
        fun updateView(remoteViews: Map<String, RemoteViews>) {
            expanded = remoteViews[EXPANDED]
            collapsed = remoteViews[COLLAPSED]
            setViewVisibility(isVisible)
            updateContent()
        }

        fun updateContent() {
            update()
            expanded?.setTextViewText(exHeader, mContext.getString(R.string.location_received))
        }
    }

    /**
     * Subclasses assign exTime and coIcon in their init blocks. These fields hold 0 until then.
     * lastUpdated stays 0 until updateLastUpdated is first called.
     */
    open inner class NotificationViewHolder {
        var isVisible = false
        var expanded: RemoteViews? = null
        var collapsed: RemoteViews? = null
        var exTime = 0
        var coIcon = 0
        private var lastUpdated: Long = 0

        // Records the time of the last update
        fun updateLastUpdated() {
            lastUpdated = System.currentTimeMillis()
        }

        fun update() { // Shows the last update time on screen
            expanded?.setViewVisibility(exTime, View.VISIBLE)
            expanded?.setTextViewText(exTime, Utils.timestampToDate(lastUpdated, "HH:mm"))
        }

    }

    /**
     * Devices are stored under the VISIBLE key. Unlike the task section, an empty list keeps this
     * section visible.
     */
    inner class BLEViewHolder : NotificationViewHolder() {
        private var exContainer = R.id.ll_notification_container_ble_scan
        private var exHeader = R.id.tv_notification_ble_scan_header
        private var exScanResultsContainer = R.id.ll_ble_scan_results_container
        private var exScanResultsHasMore = R.id.tv_notification_ble_scan_results_has_more
        private var exScanResults = R.id.gl_ble_scan_results
        private var coScannedAmount = R.id.tv_notification_ble_scan_amount
        var devices: MutableMap<String, List<ViewHolderItem>>

        init {
            exTime = R.id.tv_notification_ble_scan_time
            coIcon = R.id.ll_notification_header_ble_scan_icon
            devices = HashMap()
        }

        /**
         * Marks the section visible even for an empty list, so the expanded view can show the
         * no-sightings text.
         */
        fun setItems(devices: List<ViewHolderItem>) {
            updateLastUpdated()
            this.devices[VISIBLE] = devices
            isVisible = true
        }

        /**
         * When hidden, the chip grid and its container are also hidden and the stored devices are
         * dropped, so the next rebuild renders an empty section.
         */
        private fun setViewVisibility(isVisible: Boolean) {
            expanded?.setViewVisibility(exContainer, if (isVisible) View.VISIBLE else View.GONE)
            collapsed?.setViewVisibility(coIcon, if (isVisible) View.VISIBLE else View.GONE)
            if (!isVisible) {
                expanded?.setViewVisibility(exScanResults, View.GONE)
                expanded?.setViewVisibility(exScanResultsContainer, View.GONE)
                devices.remove(VISIBLE)
            }
        }
        fun remove() {
            devices = HashMap()
            isVisible = false
        }

        /**
         * A missing device list is rendered as an empty one, so the chip grid is cleared rather
         * than left unset.
         */
        fun updateView(remoteViews: Map<String, RemoteViews>) {
                expanded = remoteViews[EXPANDED]
                collapsed = remoteViews[COLLAPSED]
                setViewVisibility(isVisible)
                val deviceList = devices[VISIBLE]
                if (deviceList != null) {
                    update(deviceList)
                } else {
                    update(mutableListOf()) //clear
                }
        }

        /**
         * Example: nine devices give the count 9 in the collapsed view, six chips in the grid and
         * a "+3" label. Zero devices give no chips and the no-sightings header.
         */
        private fun update(scannedDevices: List<ViewHolderItem>) {
            update()

            val deviceCount = scannedDevices.size
            collapsed?.setTextViewText(coScannedAmount, deviceCount.toString())
            // The grid is emptied before chips are added, so chips from earlier calls never stack
            // up.
            expanded?.removeAllViews(exScanResults)
            // At most six chips are added, and the remaining devices are only counted in the
            // overflow label below.
            var num = 0
            for (scannedDevice in scannedDevices) {
                if (num < 6) {
                    val deviceName = RemoteViews(mContext.packageName, R.layout.chip)
                    deviceName.setTextViewText(R.id.chip_text, scannedDevice.name)
                    expanded?.addView(exScanResults, deviceName)
                    num++
                }
            }
            /*logic too see which views to see */
            if (scannedDevices.isEmpty()) {
                expanded?.setViewVisibility(exHeader, View.VISIBLE)
                expanded?.setTextViewText(exHeader, mContext.getString(R.string.no_sightings))
                expanded?.setViewVisibility(exScanResults, View.GONE)
                expanded?.setViewVisibility(exScanResultsContainer, View.GONE)
            } else {
                expanded?.setViewVisibility(exHeader, View.GONE)
                expanded?.setViewVisibility(exScanResults, View.VISIBLE)
                expanded?.setViewVisibility(exScanResultsContainer, View.VISIBLE)
            }
            //update also on collapsed
            collapsed?.setTextViewText(coScannedAmount, deviceCount.toString())
            if (deviceCount > 6) {
                expanded?.setViewVisibility(exScanResultsHasMore, View.VISIBLE)
                expanded?.setTextViewText(
                    exScanResultsHasMore,
                    "+" + (deviceCount - 6)
                )
            } else {
                expanded?.setViewVisibility(exScanResultsHasMore, View.GONE)
            }
        }
    }

    /**
     * Pairs an item's numeric id with the text shown for it. For tasks, the id is passed to the
     * details screen as assign_id.
     */
    inner class ViewHolderItem(var id: Int, var name: String)

    /**
     * EXPANDED and COLLAPSED key the layout map passed between getRemoteViews, getBuilder and the
     * holders. VISIBLE is the only key used in the holders' item maps.
     */
    companion object {
        const val EXPANDED = "EXPANDED"
        const val COLLAPSED = "COLLAPSED"
        const val VISIBLE = "VISIBLE"
    }

}
