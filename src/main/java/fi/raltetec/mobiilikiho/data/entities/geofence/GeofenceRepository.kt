/*
 * Wraps the remote geofence service and a local store of geofence status ids. Every remote call
 * goes through safeApiCall, so callers get an ApiResult rather than handling the request
 * themselves. Polling repeats on the IO dispatcher for as long as the collector keeps the channel
 * open. Recent and favorite status ids are read once from the store's flows, changed in memory,
 * and the whole list is written back.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence

import android.content.Context

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceWorkManagementSettings
import fi.raltetec.mobiilikiho.data.entities.geofence.remote.GeofenceService
import fi.raltetec.mobiilikiho.data.entities.worksite.local.GeofenceStatusDataStore
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.toLocalISO8601

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GeofenceRepository @Inject constructor(
  private val service: GeofenceService,
  private val geofenceStatusDataStore: GeofenceStatusDataStore,
) {
  companion object {
    val GEOFENCE_POLL_DELAY = AppSettings.Interval.minutes(1)
  }

  fun pollGeofencesFlow(
    context: Context,
  ): Flow<ApiResult<GeofenceRealtime>> = channelFlow {
    var timeAfter: String?
    // The first request is made without a time filter and without waiting
    var first = true
    // The loop stops once the channel is closed for sending, for example when the collector is
    // cancelled.
    while (!this.isClosedForSend) {
      // The timestamp is taken before the delay, so each later request asks for changes since just
      // before the one-minute wait and covers the whole interval.
      timeAfter =
        Date().toLocalISO8601(
          context,
        )

      if (first) {
        timeAfter = null
        first = false
      } else {
        delay(GEOFENCE_POLL_DELAY)
      }

      val result = safeApiCall {
        service.getGeofencesRealtime(
          timeAfter,
        )
      }
      // send suspends until the collector takes the value, so a slow collector pushes back the
      // next poll.
      send(result)
    }
  }.flowOn(Dispatchers.IO)

  fun getGeofenceByIdFLow(
    id: Int,
  ): Flow<ApiResult<Geofence>> = flow {
    val result = safeApiCall {
      service.getGeofenceById(
        id,
      )
    }
    emit(result)
  }

  suspend fun updateGeofence(
    geofence: Geofence,
  ): ApiResult<Geofence> {
    return safeApiCall {
      service.patchGeofence(
        geofence.id,
        geofence,
      )
    }
  }

  fun getGeofenceWorkManagementSettingsFlow(): Flow<ApiResult<GeofenceWorkManagementSettings>> {
    return flow {
      val response = safeApiCall {
        service.getGeofenceWorkManagementSettings()
      }
      emit(response)
    }
  }

  val recentGeofenceStatuses: Flow<List<String>>
    get() = geofenceStatusDataStore.getRecentFlow()
  val favoriteGeofenceStatusIdsFlow: Flow<List<String>>
    get() = geofenceStatusDataStore.getFavoritesFlow()

  suspend fun addGeofenceStatusToRecent(id: String) {
    // Limit to 10 items
    val new = recentGeofenceStatuses.first().toMutableList()
    // Prepending and then calling distinct keeps the first occurrence, which moves a repeated id
    // to the front: [a, b, c] plus b gives [b, a, b, c] and then [b, a, c].
    new.add(0, id)
    val newList = new.distinct().toMutableList()
    // Only the ten newest ids are kept; anything from index 10 onward is cleared from the backing
    // list.
    if (newList.size > 10) {
      newList.subList(10, newList.size).clear()
    }
    geofenceStatusDataStore.setRecentIds(newList)
  }

  suspend fun favorGeofenceStatus(shouldFavorite: Boolean, id: String) =
        if (shouldFavorite) addGeofenceStatusToFavorites(id) else removeGeofenceStatusFromFavorites(
            id
        )

  private suspend fun addGeofenceStatusToFavorites(id: String) {
    val new = favoriteGeofenceStatusIdsFlow.first().toMutableList()
    // An id that is already a favorite returns early, without writing to the store.
    if (new.contains(id)){
      return
    }
    new.add(id)
    val newList = new.distinct()
    geofenceStatusDataStore.setFavorites(newList)
  }

  private suspend fun removeGeofenceStatusFromFavorites(id: String) {
    val new = favoriteGeofenceStatusIdsFlow.first().toMutableList()
    if (!new.contains(id)){
      return
    }
    // remove deletes only the first matching element.
    new.remove(id)
    val newList = new.distinct()
    geofenceStatusDataStore.setFavorites(newList)
  }
}
