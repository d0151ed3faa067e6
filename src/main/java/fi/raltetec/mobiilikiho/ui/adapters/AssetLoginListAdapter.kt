/*
 * Shows a list of vehicles where at most one can be picked, highlights the picked row and reports
 * each change through onSelect. The selection is stored as a Vehicle and matched back to a row by
 * id through getSelectedVehiclePosition, so it can survive setItems when a vehicle with the same
 * id is still present. selectVehicle toggles the selection, deselectVehicle clears it, and
 * setLoading redraws only the selected row, the one row that can show the loading indicator. Each
 * row also shows a log status from InventoryListUtils when AppState holds a user id.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.ListItemVehicleLoginSelectBinding
import fi.raltetec.mobiilikiho.ui.utils.InventoryListUtils

class AssetLoginListAdapter(
    private val onSelect: (Vehicle?) -> Unit
) : RecyclerView.Adapter<AssetLoginListAdapter.ViewHolder>() {
    private val items = mutableListOf<Vehicle>()
    private var selectedVehicle: Vehicle? = null
    private var isLoading: Boolean = false

    /**
     * Tapping a different row moves the highlight and redraws both the old and the new row.
     * Tapping the selected row again clears the selection and reports null. Example: with row 2
     * selected, selectVehicle(v, 5) redraws rows 2 and 5, while selectVehicle(v, 2) redraws row 2
     * and reports null.
     */
    fun selectVehicle(vehicle: Vehicle, position: Int) {
        getSelectedVehiclePosition().let { selectedPosition ->
            if (selectedPosition == null || selectedPosition != position) {
                selectedVehicle = items[position]
                if (selectedPosition != null) notifyItemChanged(selectedPosition, items[selectedPosition])
                notifyItemChanged(position, items[position])
                onSelect(vehicle)
            } else {
                notifyItemChanged(position, selectedVehicle)
                selectedVehicle = null
                onSelect(null)
            }
        }
    }

    /**
     * Redraws the previously selected row only if it is still in the list, and reports
     * onSelect(null) even when nothing was selected.
     */
    fun deselectVehicle() {
        getSelectedVehiclePosition().run {
            selectedVehicle = null
            if (this != null) {
                notifyItemChanged(this, items[this])
            }
        }
        onSelect(null)
    }

    /**
     * selectedVehicle is kept, so a vehicle whose id reappears in newItems stays highlighted.
     */
    fun setItems(newItems: List<Vehicle>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        getSelectedVehiclePosition().let { selectedPosition ->
            if (selectedPosition != null) {
                notifyItemChanged(selectedPosition, items[selectedPosition])
            }
        }
    }

    /**
     * Matches by id rather than by object identity, and returns null instead of -1 when no row
     * matches.
     */
    private fun getSelectedVehiclePosition(): Int? {
        val position = items.indexOfFirst { it.id == selectedVehicle?.id }
        return if (position != -1) position else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemVehicleLoginSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: ListItemVehicleLoginSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vehicle: Vehicle, position: Int) {
            val selected = position == getSelectedVehiclePosition()
            binding.apply {
                vehicleName = vehicle.name
                vehicleRegistrationNumber = vehicle.registerNumber
                itemColor = getItemColor(selected)
                backgroundColor = getBackgroundColor(selected)
                isLoading = this@AssetLoginListAdapter.isLoading and selected
                // The click handler captures the position at bind time, and selectVehicle compares
                // it with the current selected position.
                root.setOnClickListener { this@AssetLoginListAdapter.selectVehicle(vehicle, position) }
                // Without a user id, the status falls back to the surface colour and the
                // unavailable text.
                AppState.user?.id?.let {
                    assetStatusColorRes = InventoryListUtils.getLogStatusColor(it, vehicle)
                    assetStatusStringRes = InventoryListUtils.getLogStatusText(it, vehicle)
                } ?: run {
                    assetStatusColorRes = R.color.colorSurface
                    assetStatusStringRes = R.string.unavailable
                }
            }
        }

        private fun getItemColor(isSelected: Boolean): Int {
            return if (isSelected) R.color.brand_green else R.color.borderColor
        }

        private fun getBackgroundColor(isSelected: Boolean): Int {
            return if (isSelected) R.color.brand_green_alpha else R.color.colorSurface
        }
    }
}
