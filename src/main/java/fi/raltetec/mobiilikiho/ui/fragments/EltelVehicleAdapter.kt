/*
 * Shows a paged list of vehicles, one row per vehicle, with the distance from the user's last
 * known location and a row background chosen by login status. Paging data flows through the diff
 * callback into `onBindViewHolder`, which passes each vehicle and the shared location to
 * `ViewHolder.bind`. `setLocation` stores the location and redraws every visible row. A row click
 * hands the bound vehicle to `onItemClick` if one is set.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleRowBinding
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeUtils

class EltelVehicleAdapter(
    val userId: Int,
    var onItemClick: ((vehicle: Vehicle) -> Unit)? = null,
) : PagingDataAdapter<Vehicle, EltelVehicleAdapter.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<Vehicle>() {
        /**
         * Rows keep their identity across page updates by `id` alone, so a changed vehicle with
         * the same `id` is redrawn in place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses `Vehicle` equality, so any field difference triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem == newItem
        }

    }
) {

    companion object {
        /**
         * Distances above 1000 m are shown in kilometres with one decimal, otherwise in whole
         * metres: 1234.5 m gives "1.2km", 850.4 m gives "850m", and exactly 1000 m gives "1000m".
         * `String.format` uses the default locale, so the decimal separator can differ by device.
         */
        private fun distance(userLocation: Location, vehicleCoordinates: LocationGPS): String {
            val vehicleLocation = Location("Vehicle").apply {
                latitude = vehicleCoordinates.lat
                longitude = vehicleCoordinates.lon
            }
            val distance = userLocation.distanceTo(vehicleLocation)
            return if (distance > 1000f) {
                String.format("%.1f", distance / 1000) + "km"
            } else {
                String.format("%.0f", distance) + "m"
            }
        }

        /**
         * Lives in the companion object, so every adapter instance shares the same location.
         */
        private var location: Location? = null
    }

    fun setLocation(loc: Location) {
        EltelVehicleAdapter.location = loc
        // Every row's distance depends on the location, so all items are rebound.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val rowBinding: RecyclerviewVehicleRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {

        init {
            itemView.setOnClickListener {
                // The vehicle comes from the binding, which `bind` sets before the row is shown.
                onItemClick?.invoke(rowBinding.vehicle!!)
            }
        }

        fun bind(vehicle: Vehicle, location: Location?) {
            rowBinding.vehicle = vehicle
            val vehicleCoordinates = vehicle.realTimeData?.location
            // Shows "-" when either the user location or the vehicle's real-time coordinates are
            // missing.
            rowBinding.distance = if (location != null && vehicleCoordinates != null) {
                distance(
                    location,
                    vehicleCoordinates
                )
            } else {
                "-"
            }
            rowBinding.layoutImage.setBackgroundResource(EltelWorkTimeUtils.rowBackgroundResourceByLoginStatus(userId, vehicle))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assumes the paging source delivers no null placeholders at this position.
        val vehicle = getItem(position)!!
        holder.bind(vehicle, location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<RecyclerviewVehicleRowBinding>(inflater, R.layout.recyclerview_vehicle_row, parent, false)
        return ViewHolder(binding)
    }
}
