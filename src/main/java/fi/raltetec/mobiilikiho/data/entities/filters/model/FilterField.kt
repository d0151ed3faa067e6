/*
 * Pairs the API-side and SQL-side names of one field; either may be null.
 */
package fi.raltetec.mobiilikiho.data.entities.filters.model

data class FilterField(val apiField: String?, val sqlField: String?)
