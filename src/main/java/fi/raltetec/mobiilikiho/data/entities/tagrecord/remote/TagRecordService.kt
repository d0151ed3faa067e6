/*
 * Retrofit API that posts one TagRecordUsage as the body to tag-record-usages and gets back a
 * single TagRecordUsage.
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord.remote

import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordUsage
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface TagRecordService {
    /** Records that a tag was read. */
    @POST("tag-record-usages")
    suspend fun addTagRecord(@Body tagRecord: TagRecordUsage): ApiResult.Object<TagRecordUsage>
}
