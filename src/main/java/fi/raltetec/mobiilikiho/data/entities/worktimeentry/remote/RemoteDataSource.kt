/*
 * Wraps the work-time entry service calls and turns their ApiResult into plain entries or null.
 * Each suspend call runs through safeApiCall on Dispatchers.IO and keeps only the result shape it
 * expects. One shared instance lives in the companion until destroy clears it.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.PunchCombo
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers

class RemoteDataSource(private val workTimeEntryService: WorkTimeEntryService) {

    /**
     * Unlike the other calls, this one has no safeApiCall wrapper or dispatcher switch, so it runs
     * on the caller's thread.
     */
    fun getUserWorkTimeEntries(): ApiResult.Paged<Entry> {
        return workTimeEntryService.getWorkTimeEntries()
    }

    suspend fun getLastEntry(): Entry? {
        val result = safeApiCall(Dispatchers.IO) { workTimeEntryService.getLastEntry() }

        // Any result other than ApiResult.Object, whatever safeApiCall returned, becomes null.
        if (result is ApiResult.Object) {
            return result.result
        }
        return null
    }

    suspend fun getEntryById(punchId: Int): Entry? {
        val result = safeApiCall(Dispatchers.IO) { workTimeEntryService.getWorkTimeEntryById(punchId) }

        if (result is ApiResult.Object) {
            return result.result
        }
        return null
    }

    suspend fun getLastLoginEntry(): Entry? {
        val queryParameters = QueryParameters().apply {
            // Newest-first LOGIN entries with a page size of 1, so the first item of the page is
            // the latest login.
            setOrderBy("timestamp", QueryParameters.Order.DESC)
            set("type", "LOGIN")
            set("pageSize", "1")
        }

        val result = safeApiCall(Dispatchers.IO) { workTimeEntryService.getLastLoginEntry(queryParameters) }

        if (result is ApiResult.Paged) {
            // An empty page also yields null.
            return result.result.firstOrNull()
        }
        return null
    }

    suspend fun getEntryTimeWindow(type: String): EntryTimeWindow? {
        val result = safeApiCall(Dispatchers.IO) {
            workTimeEntryService.getWorkTimeEntryTimeWindow(HashMap<String, String>().apply {
                put("punchType", type)
            }) }

        if (result is ApiResult.Object) {
            return result.result
        }
        return null
    }

    suspend fun postPunchCombo(punchCombo: PunchCombo): Entry? {
        val result = safeApiCall(Dispatchers.IO) { workTimeEntryService.postPunchCombo(punchCombo) }

        if (result is ApiResult.Object) {
            return result.result
        }
        return null
    }

    companion object {
        @Volatile private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(
            workTimeEntryService: WorkTimeEntryService) =
                instance
                    ?: synchronized(this) {
                    // This second check inside the lock stops two threads from each building an
                    // instance. After the first call, the service argument is ignored.
                    instance
                        ?: RemoteDataSource(workTimeEntryService)
                            .also { instance = it }
        }

        @JvmStatic
        fun destroy() {
            // The next getInstance call builds a fresh instance with whatever service it is given.
            instance = null
        }
    }
}
