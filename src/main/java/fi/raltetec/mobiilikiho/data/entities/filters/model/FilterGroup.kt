/*
 * A described set of filter objects; equality compares description and filter list.
 */
package fi.raltetec.mobiilikiho.data.entities.filters.model

data class FilterGroup(val description: String, val filters: List<FilterObject>? = null)
