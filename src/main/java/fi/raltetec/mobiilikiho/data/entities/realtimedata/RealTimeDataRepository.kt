/*
 * Polls the real-time data endpoint and emits each result through a cold flow on the IO
 * dispatcher. The query parameters are built once per collection. Each loop iteration then calls
 * the service and waits the poll delay.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeCollection
import fi.raltetec.mobiilikiho.data.entities.realtimedata.remote.RealTimeDataService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.getApiQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * The real-time positions and states of the company's devices, polled like the areas.
 */
class RealTimeDataRepository @Inject constructor(private val service: RealTimeDataService) {
    companion object {
        /**
         * The wait starts after each response, so one cycle takes the delay plus the request time.
         */
        val REAL_TIME_DATA_POLL_DELAY = AppSettings.Interval.minutes(1)
    }

    /** Polls until the collector stops; the logged-in vehicle and the active filters narrow the query. */
    fun pollRealTimeDataFlow(vehicleId: Int?, filters: List<FilterObject>?): Flow<ApiResult<RealTimeCollection>> = channelFlow {
        val parameters = QueryParameters()
        vehicleId?.let { parameters["vehicleId"] = it }
        // An empty filter query adds no parameter, so the server never gets an empty filters
        // value.
        filters?.getApiQuery()?.takeIf { it.isNotEmpty() }?.let { parameters["filters"] = it }
        // The loop ends when the channel closes. If the collector is cancelled, send and delay are
        // cancelled with it.
        while (!isClosedForSend) {
            send(safeApiCall { service.getRealTimeData(parameters) })
            delay(REAL_TIME_DATA_POLL_DELAY)
        }
    }.flowOn(Dispatchers.IO)
}
