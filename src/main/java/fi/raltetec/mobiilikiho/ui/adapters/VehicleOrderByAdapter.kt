/*
 * Shows every VehicleOrderByField value as a radio button row and marks the one at
 * selectedPosition as checked. selectItem finds the position that matches an OrderBy and redraws
 * the rows. A click reports the chosen field to the listener lambda.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleOrderByField
import fi.raltetec.mobiilikiho.databinding.ListItemRadioButtonBinding
import fi.raltetec.mobiilikiho.network.OrderBy

class VehicleOrderByAdapter(
    private val resources: Resources,
    private val listener: (VehicleOrderByField) -> Unit
) : RecyclerView.Adapter<VehicleOrderByAdapter.ViewHolder>() {

    val items = VehicleOrderByField.values()
    /**
     * A value of -1 means no row is checked. It also results when selectItem finds no matching
     * field, because indexOf(null) returns -1.
     */
    var selectedPosition = -1

    fun selectItem(orderBy: OrderBy) {
        selectedPosition = items.indexOf(findItemByOrderBy(orderBy))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderByField = items[position]
        holder.radioButton.text = resources.getString(orderByField.nameRes)
        holder.radioButton.isChecked = position == selectedPosition
        // The position is captured when the row is bound. The click records it and calls the
        // listener but does not notify the adapter, so other rows change only when they are bound
        // again.
        holder.radioButton.setOnClickListener {
            selectedPosition = position
            listener(orderByField)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the first value, in enum order, whose API field or SQL field equals the OrderBy's. A
     * match on either one is enough.
     */
    private fun findItemByOrderBy(orderBy: OrderBy): VehicleOrderByField? {
        return items.find { item ->
            item.vehicleField.field.apiField == orderBy.field.apiField ||
                    item.vehicleField.field.sqlField == orderBy.field.sqlField
        }
    }

    inner class ViewHolder(val binding: ListItemRadioButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        val radioButton: RadioButton = binding.rbItem
    }
}
