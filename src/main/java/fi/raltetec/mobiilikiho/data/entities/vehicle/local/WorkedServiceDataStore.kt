/*
 * Stores, per user, whether the worked service form should also create a task, in the app's
 * worked_service preferences file.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps a single DataStore for this file name; creating a second DataStore for the
 * same file while the first is active raises an error.
 */
val Context.workedServiceDataStore: DataStore<Preferences> by preferencesDataStore(name = "worked_service")

/** One user's choices in the worked service form, kept under that user's id. */
class WorkedServiceDataStore(private val dataStore: DataStore<Preferences>, userKey: Int) {
    // The key holds the user id, so users on one device keep separate values; user 42 reads
    // create_task_42.
    private val createTask = booleanPreferencesKey("create_task_$userKey")

    // Reads false until a value has been set.
    val createTaskFlow: Flow<Boolean> = dataStore.data.map { it[createTask] ?: false }

    suspend fun setCreateTask(value: Boolean) {
        dataStore.edit { it[createTask] = value }
    }
}
