/*
 * Collects request query parameters in a map that typed properties and helper methods read and
 * write. Ordering and filtering are each stored as one string: "orderBy" holds comma-separated
 * "field ORDER" terms, and "filters" holds comma-separated "field:operator:value" entries. Each
 * filter method reads the current string through getFilters, appends to it and writes the joined
 * result back, so filters build up across calls, and getFilter parses them back into triples.
 */
package fi.raltetec.mobiilikiho.network

class QueryParameters : HashMap<String, Any>() {
    var page: Int
        get() {
            // The cast means reading before the key is set throws instead of giving a default;
            // pageSize and search behave the same way.
            return this["page"] as Int
        }
        set(value) {
            this["page"] = value
        }

    var pageSize: Int
        get() {
            return this["pageSize"] as Int
        }
        set(value) {
            this["pageSize"] = value
        }

    var search: String
        get() {
            return this["search"] as String
        }
        set(value) {
            this["search"] = value
        }

    enum class Order(val value: String) {
        ASC("ASC"),
        DESC("DESC"),
    }

    /**
     * Replaces any earlier ordering, including terms chained by addOrderBy.
     */
    fun setOrderBy(field: String, order: Order) {
        this["orderBy"] = "$field ${order.value}"
    }

    /**
     * Like [setOrderBy] but allows for chaining multiple order by's
     */
    fun addOrderBy(field: String, order: Order) {
        val value = "$field ${order.value}"
        if (this.containsKey("orderBy")) {
            // Example: addOrderBy("name", ASC) then addOrderBy("id", DESC) gives "name ASC, id
            // DESC".
            this["orderBy"] = "${this["orderBy"] as String}, $value"
        } else {
            this["orderBy"] = value
        }
    }

    /**
     * The string is stored as given, so getFilter finds it only if it has exactly two colons.
     */
    fun addPlainFilterString(filter: String) {
        val filters = getFilters()
        filters.add(filter)
        this["filters"] = filters.joinToString(",") { it }
    }

    enum class Operator(val value: String) {
        EQUALS("eq"),
        NOT_EQUALS("ne"),
        GREATER_THAN("gt"),
        GREATER_OR_EQUAL("ge"),
        LESS_THAN("lt"),
        LESS_OR_EQUAL("le"),
        IN("in"),
        LIKE("like"),
    }

    /**
     * Adds a filter in the form "field:operator:value"; iterable values are joined with "|"
     */
    fun addFilter(field: String ,operator: Operator, value: Any) {
        // Example: listOf(1, 2) with IN on "id" gives "id:in:1|2", and 18 with GREATER_THAN on
        // "age" gives "age:gt:18".
        val stringValue: String = when (value) {
            is String -> value
            is Number -> value.toString()
            is Boolean -> value.toString()
            is Iterable<*> -> value.joinToString("|") {it.toString()}
            else -> throw NotImplementedError("${value::class.java.simpleName} not yet implemented!")
        }

        val filters = getFilters()
        filters.add("$field:${operator.value}:$stringValue")
        this["filters"] = filters.joinToString(",") { it }
    }

    fun addFilters(fields: List<String>, operator: Operator, value: Any) {
        val stringValue: String = when (value) {
            is String -> value
            is Number -> value.toString()
            is Boolean -> value.toString()
            is Iterable<*> -> value.joinToString("|") {it.toString()}
            else -> throw NotImplementedError("${value::class.java.simpleName} not yet implemented!")
        }

        val filters = getFilters()
        // Adds one entry per field, each with the same operator and value; an empty list leaves
        // the entries as they were.
        fields.forEach {
            filters.add("$it:${operator.value}:$stringValue")
        }
        this["filters"] = filters.joinToString(",") { it }
    }

    /**
     * Reads the stored comma separated filters string as a mutable list
     */
    private fun getFilters() : MutableList<String> {
        val data = if(this.containsKey("filters")) this["filters"] as String else ""
        return when {
            // Splitting an empty string yields one empty element, which would otherwise become a
            // blank filter.
            data.isEmpty() -> mutableListOf()
            else -> data.split(",").toMutableList()
        }
    }

    /**
     * Parses stored string of filter to Triple
     * @see getFilters
     * @see getFilter
     */
    private fun getFiltersTriple() : List<Triple<String,String,String>> {
        // Entries whose value contains ':' split into more than three parts and are dropped here.
        return getFilters()
            .map { it.split(":")}
            .filter { it.size == 3 }
            .map { Triple(it[0], it[1], it[2]) }.toList()
    }

    /**
     * Returns a triple of filter matching the field, or null if not set
     *
     */
    fun getFilter(field: String) : Triple<String,String,String>? {
        // When several entries share the field, only the first is returned.
        return getFiltersTriple().find { it.first == field }
    }
}
