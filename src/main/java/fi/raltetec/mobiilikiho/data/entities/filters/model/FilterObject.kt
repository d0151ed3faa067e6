/*
 * Describes one filter condition: a field, an operator and one or more values, plus visibility, a
 * group key and an optional constraint. getApiQuery turns it into a colon-separated string.
 */
package fi.raltetec.mobiilikiho.data.entities.filters.model

import fi.raltetec.mobiilikiho.network.QueryParameters

data class FilterObject(
    val field: FilterField,
    val operator: QueryParameters.Operator,
    val values: MutableList<FilterValue> = mutableListOf(),
    val isVisible: Boolean = true, // parameter to hide them from filter view
    val groupKey: String = "", // Optional group of filter objects, using simple group key
    val constraint: FilterConstraint? = null
) {
    /**
     * Wraps a single value in a new mutable list.
     */
    constructor(field: FilterField, operator: QueryParameters.Operator, value: FilterValue, isVisible: Boolean = true, groupKey: String = "", constraint: FilterConstraint? = null) : this(
        field = field,
        operator = operator,
        values = mutableListOf(value),
        isVisible = isVisible,
        groupKey = groupKey,
        constraint = constraint
    )

    fun getApiQuery(): String {
        // With apiField "status", an operator whose value is eq and values 1 and 2, this gives
        // "status:eq:1|2"; a null apiField or value prints as "null".
        return "${field.apiField}:${operator.value}:${values.joinToString(separator = "|") { it.value.toString() }}"
    }
}
