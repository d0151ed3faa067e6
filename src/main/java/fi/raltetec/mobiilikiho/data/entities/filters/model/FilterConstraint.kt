package fi.raltetec.mobiilikiho.data.entities.filters.model

/**
 * Limits a filter to the server query or to the local SQL query; a filter without one goes to
 * both.
 */
enum class FilterConstraint {
    API_ONLY,
    SQL_ONLY
}
