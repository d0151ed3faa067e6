/*
 * Collects the filters of an inventory search in one list, which callers read from filterObjects.
 * addInFilter keeps a single IN filter per field and adds each distinct value to it.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel

import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterValue
import fi.raltetec.mobiilikiho.network.QueryParameters

class InventorySearchViewModel : ViewModel() {
   var filterObjects: MutableList<FilterObject> = ArrayList<FilterObject>()
    fun addInFilter(field: FilterField, value:Any?,visibleText:String) {
        var filterObject = filterObjects.firstOrNull {
            it.field == field
        }
        if (filterObject == null) {
            filterObject = FilterObject(field, QueryParameters.Operator.IN)
            addFilter(filterObject)
        }
        // A value equal to one already listed is skipped, so its first visible text stays.
        if (filterObject!!.values.firstOrNull {
                    it.value == value
            } == null) {
            filterObject.values.add(FilterValue(value, visibleText))
        }
    }
    fun addFilter(filterObject: FilterObject) {
        filterObjects.add(filterObject)
    }
}
