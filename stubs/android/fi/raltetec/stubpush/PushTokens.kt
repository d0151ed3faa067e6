/*
 * Stand-in for the push service's registration (Firebase Cloud Messaging's server, reached
 * through Google Play services, which can't be had here). Firebase Messaging asks its
 * FirebaseInstanceIdInternal for the device's push token; this one hands out a token of its own,
 * made once per installation and kept until it is deleted. The manifest registers PushRegistrar
 * with Firebase's ComponentDiscoveryService. Messages are handed to FCMService by the tests'
 * push stand-in (stubs/server/fi/raltetec/stubpush/PushServer.java).
 */
package fi.raltetec.stubpush

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class PushTokens(context: Context) : FirebaseInstanceIdInternal {

    private val preferences = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE)

    override fun getId(): String = stored(ID)

    @Synchronized
    override fun getToken(): String = stored(TOKEN)

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        preferences.edit().remove(TOKEN).commit()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        // A token changes only when deleted; the next getToken makes the new one.
    }

    private fun stored(key: String): String = preferences.getString(key, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(key, it).commit() }

    private companion object {
        const val ID = "id"
        const val TOKEN = "token"
    }
}

class PushRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { PushTokens(it.get(Context::class.java)) }
            .build()
    )
}
