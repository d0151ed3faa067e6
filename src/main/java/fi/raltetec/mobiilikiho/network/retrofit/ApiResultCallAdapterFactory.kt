/*
 * get checks that a service method returns Call<ApiResult.X<T>>. It then picks the envelope type
 * to read the body as, RetrofitResponse<T> or RetrofitResponse<List<T>>, together with a function
 * that unwraps it into the matching result. Adapter reports that envelope as the body type to
 * Retrofit and wraps each Call in ApiResultCall. ApiResultCall applies the unwrap function to
 * successful responses and passes everything else through to the underlying call.
 */
package fi.raltetec.mobiilikiho.network.retrofit

import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return [ApiResult.Paged], [ApiResult.Object], [ApiResult.NonPaged] or
 * [ApiResult.Empty]: the body is read as a [RetrofitResponse] envelope and unwrapped. An error
 * status is left to Retrofit, which throws it as an HttpException for [safeApiCall] to catch.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories, for example for a method
        // that does not return a parameterized Call.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        val rawResult = getRawType(resultType)
        // Empty takes no type argument. The body is read as Unit and ignored, and the result is
        // always ApiResult.Empty.
        if (rawResult == ApiResult.Empty::class.java) return Adapter<Unit>(Unit::class.java) { ApiResult.Empty }
        if (resultType !is ParameterizedType) return null
        // For example, Call<ApiResult.Paged<Task>> gives item Task and list List<Task>, so the
        // body is read as RetrofitResponse<List<Task>>.
        val item = getParameterUpperBound(0, resultType)
        val list = TypeToken.getParameterized(List::class.java, item).type
        return when (rawResult) {
            // The result is null when the body or its result entry is missing.
            ApiResult.Object::class.java -> Adapter<RetrofitResponse<Any?>>(envelope(item)) { ApiResult.Object(it?.result) }
            ApiResult.NonPaged::class.java -> Adapter<RetrofitResponse<List<Any?>>>(envelope(list)) {
                // A missing list becomes an empty list, never null.
                ApiResult.NonPaged(it?.result ?: emptyList())
            }
            ApiResult.Paged::class.java -> Adapter<RetrofitResponse<List<Any?>>>(envelope(list)) {
                // A paged body without pagination throws IllegalStateException("No pagination")
                // while converting. enqueue reports it as a failure, and execute throws it.
                ApiResult.Paged(it?.result ?: emptyList(), checkNotNull(it?.pagination) { "No pagination" })
            }
            ApiResult.PagedObject::class.java -> Adapter<RetrofitResponse<Any?>>(envelope(item)) {
                // Unlike Paged, both the result and the pagination may be null here.
                ApiResult.PagedObject(it?.result, it?.pagination)
            }
            else -> null
        }
    }

    private fun envelope(type: Type): Type = TypeToken.getParameterized(RetrofitResponse::class.java, type).type

    private class Adapter<R>(
        private val bodyType: Type,
        private val unwrap: (R?) -> ApiResult<*>
    ) : CallAdapter<R, Call<ApiResult<*>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<R>): Call<ApiResult<*>> = ApiResultCall(call, unwrap)
    }

    private class ApiResultCall<R>(
        private val delegate: Call<R>,
        private val unwrap: (R?) -> ApiResult<*>
    ) : Call<ApiResult<*>> {

        private fun convert(response: Response<R>): Response<ApiResult<*>> =
            if (response.isSuccessful) Response.success(unwrap(response.body()), response.raw())
            else Response.error(response.errorBody()!!, response.raw())

        override fun execute(): Response<ApiResult<*>> = convert(delegate.execute())

        override fun enqueue(callback: Callback<ApiResult<*>>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    val converted = try {
                        convert(response)
                    } catch (e: Exception) {
                        // An exception from unwrap, such as missing pagination, goes to onFailure
                        // instead of escaping on the callback thread.
                        return callback.onFailure(this@ApiResultCall, e)
                    }
                    callback.onResponse(this@ApiResultCall, converted)
                }

                override fun onFailure(call: Call<R>, t: Throwable) = callback.onFailure(this@ApiResultCall, t)
            })
        }

        /**
         * The copy wraps the delegate's own clone and keeps the same unwrap function, so it
         * converts bodies the same way.
         */
        override fun clone(): Call<ApiResult<*>> = ApiResultCall(delegate.clone(), unwrap)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
