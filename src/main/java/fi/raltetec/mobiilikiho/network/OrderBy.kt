package fi.raltetec.mobiilikiho.network

import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField

/**
 * A sort of a list: the field, by its API and SQL names, and the direction.
 */
data class OrderBy(val field: FilterField, var order: QueryParameters.Order) {

    fun reverseOrder() {
        order = if (order == QueryParameters.Order.ASC) QueryParameters.Order.DESC else QueryParameters.Order.ASC
    }
}
