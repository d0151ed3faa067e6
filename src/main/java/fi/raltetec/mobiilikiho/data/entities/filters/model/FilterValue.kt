/*
 * Holds one filter value of any type with an optional display name.
 */
package fi.raltetec.mobiilikiho.data.entities.filters.model

data class FilterValue(val value: Any?, val visibleName: String?)
