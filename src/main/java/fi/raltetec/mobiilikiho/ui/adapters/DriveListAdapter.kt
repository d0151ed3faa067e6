/*
 * Shows paged drive records as cards in a RecyclerView, each ViewHolder filled in bind from one
 * Drive. Paging compares items with the shared diff callback. Besides the drive's own dates,
 * distance, status and addresses, each card shows the parking gap up to the item at position + 1,
 * so binding reads a neighbour through getItem. The list type decides whether the driver row names
 * the device or the user. Clicks go out through three nullable callbacks that the host sets, and
 * updateDrive changes working statuses in place and rebinds one position.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusSource
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.getColorRes
import fi.raltetec.mobiilikiho.data.entities.drive.model.getFirstWorkingStatus
import fi.raltetec.mobiilikiho.databinding.ListItemDriveCardBinding
import fi.raltetec.mobiilikiho.ui.extensions.getTimeDifference
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalMediumDate
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortTime
import fi.raltetec.mobiilikiho.ui.extensions.toLocalDateWithWeekdayString
import kotlin.math.round

class DriveListAdapter(
        private var context: Context,
        private val listType: DriveListType,
) : PagingDataAdapter<Drive, DriveListAdapter.ViewHolder>(driveDiffCallback) {

    /**
     * Each callback gets the Drive and the adapter position captured at bind time; if a callback
     * is left null, that click does nothing.
     */
    var onDriveEdit: ((Drive, Int) -> Unit)? = null
    var onDriveIconClicked: ((Drive, Int) -> Unit)? = null
    var onDriveCardClicked: ((Drive, Int) -> Unit)? = null

    /**
     * USER lists show the device name with a car icon in the driver row; VEHICLE lists show the
     * user name with a user icon.
     */
    enum class DriveListType {
        USER,
        VEHICLE
    }

    companion object {
        val driveDiffCallback = object : DiffUtil.ItemCallback<Drive>() {
            // Items are the same drive when their ids match.
            override fun areItemsTheSame(oldItem: Drive, newItem: Drive): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents count as equal when the listed fields match, so a change only in other
            // fields, such as addresses or distance, does not by itself make paging rebind the
            // card.
            override fun areContentsTheSame(oldItem: Drive, newItem: Drive): Boolean {
                return (
                        oldItem.id == newItem.id &&
                                oldItem.workingStatuses == newItem.workingStatuses &&
                                oldItem.accountingDimension == newItem.accountingDimension &&
                                oldItem.user == newItem.user &&
                                oldItem.idlingTime == newItem.idlingTime &&
                                oldItem.description == newItem.description
                        )
            }
        }
    }

    inner class ViewHolder(val binding: ListItemDriveCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Drive?, position: Int) = with(binding) {
            // A null item is a paging placeholder; the views keep whatever an earlier bind put in
            // them.
            if (item == null) return@with

            item?.startDate?.let {
                tvDriveDateHeadline.text = it.iso8601ToLocalMediumDate()
                tvDriveStartDate.text = it.toLocalDateWithWeekdayString()
                tvDriveStartTime.text = it.iso8601ToLocalShortTime()
            }

            item?.endDate?.let {
                tvDriveEndDate.text = it.toLocalDateWithWeekdayString()
                tvDriveEndTime.text = it.iso8601ToLocalShortTime()
            }

            // Only non-zero parts are joined: 1 day, 2 h and 0 min give "1 d 2 h ", and a drive
            // under one minute leaves the text empty.
            if (item?.endDate != null && item.startDate != null) {
                    val duration = getTimeDifference(item.startDate.iso8601StringToDate(), item.endDate.iso8601StringToDate())
                    var durationText = ""

                    if (duration.days > 0) {
                        durationText = duration.days.toString() + " d "
                    }

                    if (duration.hours > 0) {
                        durationText += duration.hours.toString() + " h "
                    }

                    if (duration.minutes > 0) {
                        durationText += duration.minutes.toString() + " min"
                    }

                    tvDriveDuration.text = durationText
                }

                // distance is in metres: 12346 becomes 12.346, times 100 rounds to 1235, and that
                // is shown as 12.35 km.
                val mileage = item.distance.toDouble()/1000
                tvDriveMileage.text = round(mileage.times(100)).div(100.0).toString() + " km"

                if (item.endMileage != null) {
                    // Also divided by 1000 for kilometres, but without the two-decimal rounding
                    // used for distance.
                    tvDriveEndMileage.text = (item.endMileage / 1000).toString() + " km"
                }

                val workingStatus = item.getFirstWorkingStatus()
                tvWorkingStatus.text = workingStatus?.name

                mbtnDriveIcon.setIconTintResource(item.getColorRes())
                vLeftColorLine.setBackgroundColor(ContextCompat.getColor(context, item.getColorRes()))

                // Reset on every bind because a recycled holder may still carry GONE from an
                // earlier card.
                llParkingRow.visibility = View.VISIBLE

                // Parking time lasts from the end of the next drive in the list to the start of this one
                if (position < itemCount - 1) {
                    val nextItem = getItem(position + 1)!!
                    if (item.startDate != null && nextItem.endDate != null) {
                        val parkedText = context.getString(R.string.vehicle_parked, nextItem.endDate.iso8601ToLocalShortTime(), item.startDate.iso8601ToLocalShortTime())
                        binding.tvParkingTime.text = parkedText

                        val duration = getTimeDifference(nextItem.endDate.iso8601StringToDate(), item.startDate.iso8601StringToDate())
                        var durationText = ""

                        // Unlike the drive duration, days use a localized string resource, and a
                        // gap under one minute falls back to "0 min" instead of an empty text.
                        if (duration.days > 0) {
                            durationText = context.getString(R.string.arg_day_abbr, duration.days.toString()) + " "
                        }

                        if (duration.hours > 0) {
                            durationText += duration.hours.toString() + " h "
                        }

                        if (duration.minutes > 0) {
                            durationText += duration.minutes.toString() + " min"
                        }

                        if (durationText.isBlank()) {
                            durationText = "0 min"
                        }

                        tvTimeParked.text = durationText
                    } else {
                        llParkingRow.visibility = View.GONE
                    }
                } else {
                    // The last loaded position has no following item, so its parking row is
                    // hidden.
                    llParkingRow.visibility = View.GONE
                }

                // Each optional field sets its visibility both ways, so a recycled view never
                // keeps a row that only an earlier drive had.
                if (item.accountingDimension != null) {
                    tvDriveAccountingDimension.visibility = View.VISIBLE
                    tvDriveAccountingDimension.text = item.accountingDimension.name
                } else {
                    tvDriveAccountingDimension.visibility = View.GONE
                }
                if (item.description != null) {
                    tvDriveDescription.visibility = View.VISIBLE
                    tvDriveDescription.text = item.description
                } else {
                    tvDriveDescription.visibility = View.GONE
                }
                tvDriveEndAddress.text = item.endAddress
                tvDriveStartAddress.text = item.startAddress

                // The icon depends on where the working status came from: null gives the car icon,
                // USER the user icon, and the remaining value its own drawable.
                when (item.workingStatusSource) {
                    null -> mbtnDriveIcon.icon = ContextCompat.getDrawable(context, R.drawable.ic_car_circle)
                    WorkingStatusSource.USER -> mbtnDriveIcon.icon = ContextCompat.getDrawable(context, R.drawable.fa_circle_user_solid)
                    WorkingStatusSource.ZEPPO -> mbtnDriveIcon.icon = ContextCompat.getDrawable(context, R.drawable.ic_zeppo_awake)
                }

                // Listeners are replaced on every bind, so a recycled view reports the item and
                // position it is bound to now.
                root.setOnClickListener {
                    onDriveCardClicked?.invoke(item, position)
                }

                mbEditDrive.setOnClickListener {
                    onDriveEdit?.invoke(item, position)
                }

                mbtnDriveIcon.setOnClickListener {
                    onDriveIconClicked?.invoke(item, position)
                }

                val drawable = when (listType) {
                    DriveListType.USER -> {
                        val vehicleIcon = ContextCompat.getDrawable(context, R.drawable.ic_car_circle)

                        tvDriver.text = item.device?.name
                        vehicleIcon
                    }
                    DriveListType.VEHICLE -> {
                        val userIcon = ContextCompat.getDrawable(context, R.drawable.fa_circle_user_solid)
                        tvDriver.text = item.user?.name
                        userIcon
                    }
                }

                // Puts the chosen icon at the left of the driver text, sized to the drawable's own
                // bounds.
                tvDriver.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the position so bind can look up the neighbouring item for the parking row.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemDriveCardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies only workingStatuses from drive onto the cached item at position and then asks
     * RecyclerView to rebind it. If that position holds a placeholder, the copy is skipped but the
     * rebind still happens.
     */
    fun updateDrive(position: Int, drive: Drive) {
        getItem(position)?.workingStatuses = drive.workingStatuses
        notifyItemChanged(position)
    }
}
