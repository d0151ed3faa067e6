/*
 * Keeps the fuel types in the ArrayAdapter's own list and draws each suggestion through a
 * data-bound row layout.
 */
package fi.raltetec.mobiilikiho.ui.adapters.fuel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.databinding.ListItemFuelTypeSimpleBinding

/** The fuel types offered by the refuel form's fuel type field, filtered by name as typed. */
class FuelTypeAutoCompleteAdapter(context: Context) : ArrayAdapter<FuelTypeId>(context, R.layout.list_item_fuel_type_simple) {

    fun setItems(items: List<FuelTypeId>) {
        // Replaces every item with the given list.
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again; a new row is inflated only when
        // convertView is null.
        val binding = convertView?.let { ListItemFuelTypeSimpleBinding.bind(it) }
            ?: ListItemFuelTypeSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.fuelType = getItem(position)
        // Applied at once, because the view is returned and measured right away.
        binding.executePendingBindings()
        return binding.root
    }
}
