/*
 * Runs three background jobs: fetching remote config and applying it on the main thread, saving a
 * timestamped workspace of surveys, and reporting an install event. Each method launches its own
 * IO coroutine and returns at once, so callers get no result or completion signal, and any
 * exception is only logged.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.Survey
import com.talsano.surveys.entities.Workspace
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigLoader(private val talsanoApi: TalsanoApi,
                            private val persistenceManager: PersistenceManager,
                            private val logger: Logger) {

    fun loadConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = talsanoApi.loadConfig()
                // The fetched response is applied on the main dispatcher and receives this loader
                // as its argument.
                withContext(Dispatchers.Main) {
                    response.applyConfigResponse(this@ConfigLoader)
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }

    internal fun saveSurveys(surveys: List<Survey>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                logger.debug("Surveys to save: $surveys")
                // The date stamps the moment of saving, not when the surveys were fetched.
                val workspace = Workspace(
                    date = Date(),
                    surveys = surveys
                )
                persistenceManager.saveWorkspace(workspace)
                logger.log("Surveys saved")
            } catch (e: Exception) {
                logger.logException(e)
            }
        }

    }

    internal fun sendInstalledRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                talsanoApi.sendInstalledEvent()
                logger.log("Installed event has been sent.")
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }

}
