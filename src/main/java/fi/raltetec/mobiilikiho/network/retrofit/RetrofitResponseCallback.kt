package fi.raltetec.mobiilikiho.network.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps the envelope of an enqueued call: a successful answer hands on its `result`, anything
 * else (an error status, no result, a failed connection) calls [onError].
 */
abstract class RetrofitResponseCallback<T> : Callback<RetrofitResponse<T>> {

    abstract fun onResponse(data: T)

    abstract fun onError()

    override fun onResponse(call: Call<RetrofitResponse<T>>, response: Response<RetrofitResponse<T>>) {
        val result = response.body()?.result
        if (response.isSuccessful && result != null) onResponse(result) else onError()
    }

    override fun onFailure(call: Call<RetrofitResponse<T>>, t: Throwable) {
        onError()
    }
}
