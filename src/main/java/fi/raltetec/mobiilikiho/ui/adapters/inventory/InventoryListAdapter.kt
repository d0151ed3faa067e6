/*
 * Shows paged vehicles as inventory rows, each coloured by how recently the asset was last
 * sighted. PagingData goes in through submitList, and DiffUtil compares pages by vehicle id. The
 * shared listSettings is read by every ViewHolder at bind time, so changing it through setSettings
 * forces a full rebind. Row clicks and long clicks go to the nullable callbacks, using the vehicle
 * the holder last bound.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.AssetSightingHighlightSetting
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.ListItemInventoryBinding
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import fi.raltetec.mobiilikiho.ui.utils.InventoryListUtils
import fi.raltetec.mobiilikiho.utils.DateTimeUtils
import java.util.Date

/**
 * userId is passed to every ViewHolder, which uses it for the InventoryListUtils status colour and
 * text. resources resolves the highlight colour ids.
 */
class InventoryListAdapter(
    val userId: Int,
    val resources: Resources
) : PagingDataAdapter<Vehicle, InventoryListAdapter.ViewHolder>(vehicleDiffCallBack) {

    /**
     * Null until setSettings runs. bind then falls back to a default InventoryUISettings for
     * highlighting, but the data binding still receives null.
     */
    var listSettings: InventoryUISettings? = null

    /**
     * Both callbacks are optional. A null callback makes the click do nothing.
     */
    var onItemClick: ((vehicle: Vehicle) -> Unit)? = null
    var onItemLongClick: ((vehicle: Vehicle, anchor: View) -> Unit)? = null

    /**
     * getItem may return null for a placeholder that is not loaded yet. bind accepts that and
     * shows a row without vehicle data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val vehicleDiffCallBack = object : DiffUtil.ItemCallback<Vehicle>(){
            override fun areItemsTheSame(
                oldItem: Vehicle,
                newItem: Vehicle
            ): Boolean {
                // Identity is the vehicle id alone, so an updated vehicle with the same id is
                // treated as a content change, not as a new row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Vehicle,
                newItem: Vehicle
            ): Boolean {
                // Beyond equality, a differing driver identification action or last detection time
                // also counts as changed content, so the row is rebound and its highlight colour
                // is recomputed.
                return oldItem == newItem &&
                        oldItem.realTimeData?.driverIdentification?.action == newItem.realTimeData?.driverIdentification?.action &&
                        oldItem.getLastDetectionTime() == newItem.getLastDetectionTime()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, userId)
    }

    /**
     * Forwards to submitData. The lifecycle bounds how long the paging collection runs.
     */
    fun submitList(lifecycle: Lifecycle, list: PagingData<Vehicle>) {
        submitData(lifecycle, list)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clears kbStatus so a recycled row does not briefly show the previous vehicle's status
        // text.
        holder.binding.kbStatus.text = ""
    }

    fun setSettings(settings: InventoryUISettings){
        this.listSettings = settings
        // Settings affect the colours and visible fields of every row, so all bound rows are
        // redrawn.
        notifyDataSetChanged()
    }

    /**
     * An inner class, so it reads the adapter's listSettings, resources and callbacks directly.
     */
    inner class ViewHolder(val binding: ListItemInventoryBinding, val userId: Int) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The vehicle from the latest bind. The click listeners set once in init read it, so they
         * always act on the current item.
         */
        private var vehicle: Vehicle? = null
        init {
            binding.root.setOnClickListener {
                vehicle?.let {
                    onItemClick?.invoke(it)
                }
            }
            binding.root.setOnLongClickListener {
                vehicle?.let {
                    onItemLongClick?.invoke(it, this.itemView)
                }
                // Returning true consumes the long click, so a normal click does not also fire.
                true
            }
        }

        fun bind(item: Vehicle?){
            this.vehicle = item
            val settings = listSettings ?: InventoryUISettings()

            // With highlighting on and a parseable detection time, the colour is green when
            // hasSighting is true and red otherwise. A missing or unparseable time falls back to
            // the primary text colour, as does NO_HIGH_LIGHT.
            if(settings.assetSightingHighlightSetting != AssetSightingHighlightSetting.NO_HIGH_LIGHT){
                val lastDetectionTime = item?.getLastDetectionTime()?.iso8601StringToDate()
                if(lastDetectionTime != null){
                    highlightAsset(
                        if(hasSighting(settings.assetSightingHighlightSetting, lastDetectionTime)){
                            R.color.brand_green
                        }else{
                            R.color.brand_red
                        }
                    )
                }else{
                    highlightAsset(R.color.textColorPrimary)
                }
            }else{
                highlightAsset(R.color.textColorPrimary)
            }

            binding.asset = item
            binding.resStatusColor = InventoryListUtils.getLogStatusColor(userId, item)
            binding.resStatusTextColor = InventoryListUtils.getLogStatusTextColor(userId, item)
            binding.resStatusString = InventoryListUtils.getLogStatusText(userId, item)
            binding.inventoryUISettings = listSettings
            // The timestamp is shown whenever a raw detection time exists, even if parsing it
            // failed above.
            binding.showLastObservedTimestamp = item?.getLastDetectionTime() != null
            // True only for a vehicle with a device and at least one tracker field enabled. Null
            // settings give false.
            binding.hasDeviceFields = item?.vehicleDevice != null && (
                    listSettings?.showTrackerId == true
                    || listSettings?.showTrackerCharge == true
                    || listSettings?.showTrackerType == true)
            binding.executePendingBindings()
        }

        /**
         * Tints the status text, the asset name and the clock icon with the same colour so they
         * stay consistent.
         */
        private fun highlightAsset(color: Int) {
            binding.tvLogStatus.setTextColor(resources.getColor(color, null))
            binding.tvAssetName.setTextColor(resources.getColor(color, null))
            binding.ivClock.setColorFilter(resources.getColor(color, null))
        }

        /**
         * Maps each threshold to an amount and a time unit for DateTimeUtils.isWithinRange.
         * ONE_YEAR is expressed as 12 MONTHS, not as a year unit.
         */
        private fun hasSighting(
            settings: AssetSightingHighlightSetting,
            detection: Date
        ): Boolean {
            return when (settings) {
                AssetSightingHighlightSetting.NO_HIGH_LIGHT -> false
                AssetSightingHighlightSetting.ONE_DAY ->
                    DateTimeUtils.isWithinRange(date = detection, amountToSubtract = 1, timeUnit = DateTimeUtils.TimeUnit.DAYS)
                AssetSightingHighlightSetting.THREE_MONTHS ->
                    DateTimeUtils.isWithinRange(date = detection, amountToSubtract = 3, timeUnit = DateTimeUtils.TimeUnit.MONTHS)
                AssetSightingHighlightSetting.SIX_MONTHS ->
                    DateTimeUtils.isWithinRange(date = detection, amountToSubtract = 6, timeUnit = DateTimeUtils.TimeUnit.MONTHS)
                AssetSightingHighlightSetting.ONE_YEAR ->
                    DateTimeUtils.isWithinRange(date = detection, amountToSubtract = 12, timeUnit = DateTimeUtils.TimeUnit.MONTHS)
            }
        }

    }

}
