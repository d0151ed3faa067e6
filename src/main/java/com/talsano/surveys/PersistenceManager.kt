/*
 * The survey SDK's storage: keeps the loaded
 * workspace, this installation's visitor id and the answered surveys in shared preferences.
 */
package com.talsano.surveys

import android.content.Context
import com.google.gson.Gson
import com.talsano.surveys.entities.Workspace
import java.util.UUID

/**
 * Everything is kept in the private preferences file talsano_surveys, so it outlasts the process.
 */
class PersistenceManager(context: Context, private val onWorkspaceSaved: () -> Unit) {

    private val preferences = context.getSharedPreferences("talsano_surveys", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The first read finds no id, so it makes a random UUID and stores it; later reads return that
     * same id.
     */
    val visitorId: String
        get() = preferences.getString(VISITOR_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(VISITOR_ID, it).apply() }

    fun saveWorkspace(workspace: Workspace) {
        // The write finishes before the callback runs, so getWorkspace called from the callback
        // sees the new workspace.
        preferences.edit().putString(WORKSPACE, gson.toJson(workspace)).commit()
        onWorkspaceSaved()
    }

    fun getWorkspace(): Workspace? =
        preferences.getString(WORKSPACE, null)?.let { gson.fromJson(it, Workspace::class.java) }

    /**
     * Answered state is kept per survey id under answered_ plus the id, so survey 7 uses
     * answered_7; an id never set reads as false.
     */
    fun isAnswered(surveyId: Int) = preferences.getBoolean(ANSWERED + surveyId, false)

    fun setAnswered(surveyId: Int) = preferences.edit().putBoolean(ANSWERED + surveyId, true).apply()

    private companion object {
        const val WORKSPACE = "workspace"
        const val VISITOR_ID = "visitor_id"
        const val ANSWERED = "answered_"
    }
}
