/*
 * Sorts a list of filters into those sent to the API and those applied to SQL, and removes filters
 * one at a time or by group key. It also turns a single filter into an SQL predicate string,
 * writing each value as a literal that matches its type.
 */
package fi.raltetec.mobiilikiho.ui.extensions

import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterConstraint
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterValue
import fi.raltetec.mobiilikiho.network.QueryParameters

fun List<FilterObject>.getValues() = flatMap { it.values }

fun List<FilterObject>.getApiQuery(): String {
    // Only API-side filters are serialized, and each filter's own query strings are joined with
    // commas.
    return getApiFilters().joinToString(",") { it.getApiQuery() }
}

fun List<FilterObject>.getApiFilters(): List<FilterObject> {
    // A filter with no constraint passes both this and getSqlFilters, so it is applied on both
    // sides.
    return filter { it.constraint == null || it.constraint == FilterConstraint.API_ONLY }
}

fun List<FilterObject>.getSqlFilters(): List<FilterObject> {
    return filter { it.constraint == null || it.constraint == FilterConstraint.SQL_ONLY }
}

fun List<FilterObject>.getVisibleFilters(): List<FilterObject> {
    return filter { it.isVisible }
}

/**
 * Removes groupKey pair by its groupKey if group
 */
fun MutableList<FilterObject>.removeFilter(filterObject: FilterObject) {
    // A grouped filter takes its whole group with it, so every filter that shares its group key is
    // removed. An empty key means the filter is ungrouped, and then only the first element equal
    // to it is removed.
    if (filterObject.groupKey.isNotEmpty()) {
        removeAll { filter -> filter.groupKey == filterObject.groupKey }
    } else {
        remove(filterObject)
    }
}

fun MutableList<FilterObject>.removeFiltersByGroupKey(groupKey: String) {
    // An empty key is skipped, because matching on it would remove every ungrouped filter.
    if (groupKey.isNotEmpty()) {
        removeAll { filter -> filter.groupKey == groupKey }
    }
}

/**
 * Converts FilterObject to SQL predicate like string.
 */
fun FilterObject.toSqlPredicate(): String {
    return when (operator) {
        // For example, field x with values 1 and "a" gives x IN (1,'a').
        QueryParameters.Operator.IN -> "${field.sqlField} IN (${values.joinToString(",") { it.getValueByType() }})"
        QueryParameters.Operator.EQUALS -> {
            // Only the first value is read, so values must hold at least one entry. A null value
            // becomes an IS NULL test, because = NULL never matches in SQL.
            if (values[0].value == null) {
                "${field.sqlField} IS NULL"
            } else {
                "${field.sqlField} = ${values[0].getValueByType()}"
            }
        }
        QueryParameters.Operator.NOT_EQUALS -> {
            if (values[0].value == null) {
                "${field.sqlField} IS NOT NULL"
            } else {
                "${field.sqlField} != ${values[0].getValueByType()}"
            }
        }
        else -> throw IllegalArgumentException("Unknown operator: $operator")
    }
}

fun FilterValue.getValueByType(): String {
    // Booleans become 1 or 0, and any other type, including null, is written with toString.
    return when(val value = this.value) {
        // Single quotes are doubled so the value stays a single SQL string literal
        is String -> "'${value.replace("'", "''")}'"
        is Boolean -> if (value) "1" else "0"
        else -> value.toString()
    }
}
