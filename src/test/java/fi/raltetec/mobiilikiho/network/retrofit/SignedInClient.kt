package fi.raltetec.mobiilikiho.network.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking

/** The stand-in back at its seed data, and a client signed in there as the seed user Matti (company 1). */
fun signedInClient(server: StubServer): RetrofitClient {
    server.reset()
    val context = ApplicationProvider.getApplicationContext<Context>()
    val local = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
    runBlocking {
        local.clearUserData()
        local.setApiKey("key-matti")
        local.setUserCompany(Company(id = 1))
    }
    return RetrofitClient(local, "device-1")
}
