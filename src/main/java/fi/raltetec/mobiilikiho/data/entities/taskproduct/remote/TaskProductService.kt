/*
 * Retrofit endpoints: a task's products are created, replaced and deleted under
 * tasks/{taskId}/products, while product entries are posted to a user assign.
 */
package fi.raltetec.mobiilikiho.data.entities.taskproduct.remote

import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProductEntry
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A task's ordered products, and the deliveries (DROP) and loads (PICK) recorded against an assign.
 */
interface TaskProductService {

    @POST("tasks/{taskId}/products")
    suspend fun postTaskProduct(@Path("taskId") taskId: Int, @Body taskProduct: TaskProduct): ApiResult.Object<TaskProduct>

    /**
     * Takes the product's id apart from the body; TaskProductRepository passes taskProduct.id for
     * it.
     */
    @PUT("tasks/{taskId}/products/{id}")
    suspend fun putTaskProduct(
        @Path("taskId") taskId: Int,
        @Path("id") id: Int,
        @Body taskProduct: TaskProduct
    ): ApiResult.Object<TaskProduct>

    /**
     * No response body; the answer is ApiResult.Empty.
     */
    @DELETE("tasks/{taskId}/products/{id}")
    suspend fun deleteTaskProduct(@Path("taskId") taskId: Int, @Path("id") id: Int): ApiResult.Empty

    /**
     * Returns the saved entry, whose id TaskProductRepository passes on to its collectors.
     */
    @POST("userassigns/{assignId}/productentries")
    suspend fun postTaskProductEntry(
        @Path("assignId") assignId: Int,
        @Body entry: TaskProductEntry
    ): ApiResult.Object<TaskProductEntry>
}
