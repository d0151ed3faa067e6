/*
 * Sends one tag record usage to the remote tag record service and returns the outcome as an
 * ApiResult, with the network call run inside safeApiCall.
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord

import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordUsage
import fi.raltetec.mobiilikiho.data.entities.tagrecord.remote.TagRecordService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class TagRecordRepository(private val  tagRecordService: TagRecordService) {
    /**
     * Suspends until the call finishes; how failures map into the ApiResult is decided by
     * safeApiCall.
     */
    suspend fun addTagRecord(tagRecord: TagRecordUsage): ApiResult<TagRecordUsage> {
        return safeApiCall{
            tagRecordService.addTagRecord(
                tagRecord = tagRecord
            )
        }
    }
}
