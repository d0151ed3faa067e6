/*
 * Turns the paged offices endpoint into a Paging flow, which a search text can narrow.
 */
package fi.raltetec.mobiilikiho.data.entities.office

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.office.model.Office
import fi.raltetec.mobiilikiho.data.entities.office.remote.OfficeService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import kotlinx.coroutines.flow.Flow

class OfficeRepository(private val service: OfficeService) {
    /**
     * QueryParameters is built inside the factory, so each paging source the Pager creates starts
     * from the same page size and search.
     */
    fun officePagingDataFlow(search: String?): Flow<PagingData<Office>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            KihoPagingSource(QueryParameters().apply {
                pageSize = PAGE_SIZE
                // A null search leaves the search value that QueryParameters starts with
                // unchanged.
                search?.let { this.search = it }
            }) { service.getOffices(it) }
        }.flow

    private companion object {
        const val PAGE_SIZE = 30
    }
}
