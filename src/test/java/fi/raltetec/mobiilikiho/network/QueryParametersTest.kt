/*
 * A single test fills a QueryParameters and reads back the map entries the list screens send as
 * query parameters.
 */
package fi.raltetec.mobiilikiho.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The list screens send their paging, sorting and filtering to the backend through QueryParameters.
 */
@RunWith(RobolectricTestRunner::class)
class QueryParametersTest {

    @Test
    fun filtersAndOrderAreEncodedAsTheBackendReadsThem() {
        val query = QueryParameters()
        query.page = 2
        query.pageSize = 25
        query.addFilter("state", QueryParameters.Operator.IN, listOf(1, 3))
        query.addFilter("name", QueryParameters.Operator.LIKE, "pump")
        query.setOrderBy("name", QueryParameters.Order.ASC)
        // setOrderBy starts the order and addOrderBy appends after it.
        query.addOrderBy("id", QueryParameters.Order.DESC)

        // Filters are joined by commas in the order added, each as field:operator:value, with an
        // IN list's values joined by "|".
        assertEquals("state:in:1|3,name:like:pump", query["filters"])
        assertEquals("name ASC, id DESC", query["orderBy"])
        // getFilter gives field, operator and value, or null for a field never filtered.
        assertEquals(Triple("name", "like", "pump"), query.getFilter("name"))
        assertNull(query.getFilter("missing"))
        assertEquals(2, query.page)
    }
}
