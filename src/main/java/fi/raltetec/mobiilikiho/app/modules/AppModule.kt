/*
 * Supplies the application-wide objects that Hilt injects, and lets code outside injection fetch
 * three of them. Hilt calls a provider the first time its type is requested; for providers marked
 * @Singleton the result is then reused for the whole process. AppFileManager's provider takes
 * RetrofitClient, so Hilt builds the client first and the file service is made from that same
 * client. The static getters look up the generated entry point and hand back the same instances
 * injection would.
 */
package fi.raltetec.mobiilikiho.app.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceDetailsDeserializer
import fi.raltetec.mobiilikiho.data.entities.file.remote.FileService
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.ui.extensions.getDeviceUniqueId
import fi.raltetec.mobiilikiho.utils.AppExecutors
import fi.raltetec.mobiilikiho.utils.AppFileManager
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

/**
 * This module holds singleton dependencies.
 * Since those singletons won't get garbage collected but kept as long as application process is alive,
 * avoid injecting activity context or alike here, as it leads into memory leaks sooner or later.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideAppUser(@ApplicationContext context: Context): AppUser {
        return AppUser.get(context)
    }

    @Provides
    @Singleton
    fun provideRetrofitInstance(
        @ApplicationContext context: Context,
        localDataSource: LocalDataSource
    ): RetrofitClient {
        // The device id is read once here and fixed into the client, because the client is built
        // only once per process.
        return RetrofitClient(localDataSource, context.getDeviceUniqueId())
    }

    @Provides
    @Singleton
    fun provideApplicationDatabase(@ApplicationContext context: Context): ApplicationDatabase {
        // Delegates to ApplicationDatabase.getInstance, so injected code and direct callers of
        // getInstance share the instance it holds.
        return ApplicationDatabase.getInstance(context)
    }

    @Provides
    fun getSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // This provider is not scoped, so each injection calls getSharedPreferences again; Android
        // returns the same object for the same name within a process, so all callers still share
        // one store.
        return context.getSharedPreferences("fi.raltetec.mobiilikiho", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideAppFileManager(
        @ApplicationContext appContext: Context,
        retrofitClient: RetrofitClient
    ): AppFileManager {
        // The manager gets its FileService from the singleton RetrofitClient and receives
        // Dispatchers.IO as its dispatcher.
        return AppFileManager(
            appContext,
            retrofitClient.createService(FileService::class.java),
            Dispatchers.IO
        )
    }

    @Provides
    @Singleton
    fun provideResources(@ApplicationContext appContext: Context): Resources {
        // These resources come from the application context, so they follow the application
        // configuration rather than an activity's.
        return appContext.resources
    }

    @Provides
    @Singleton
    fun provideLocalBroadcastManager(@ApplicationContext appContext: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(appContext.applicationContext)
    }

    @Provides
    @Singleton
    fun provideGsonWithTypeAdapters(): Gson {
        // Every injected Gson parses DeviceDetails with DeviceDetailsDeserializer; other types use
        // Gson's default handling.
        return GsonBuilder()
            .registerTypeAdapter(DeviceDetails::class.java, DeviceDetailsDeserializer())
            .create()
    }

    @Provides
    @Singleton
    fun provideAppExecutors(): AppExecutors {
        return AppExecutors()
    }

    // Gives access to the singletons from code that can't use injection.
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    @Singleton
    interface AppModuleEntryPoint {
        @Singleton
        fun getRetrofitClient(): RetrofitClient

        @Singleton
        fun getAppFileManager(): AppFileManager

        @Singleton
        fun getApplicationDatabase(): ApplicationDatabase
    }

    @JvmStatic
    fun getRetrofitClient(context: Context): RetrofitClient {
        // fromApplication finds the Application behind any passed Context, so an activity or
        // service context also works, but the Application must be Hilt-enabled or the lookup
        // fails.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AppModuleEntryPoint::class.java
        )
        return hiltEntryPoint.getRetrofitClient()
    }

    @JvmStatic
    fun getAppFileManager(context: Context): AppFileManager {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AppModuleEntryPoint::class.java
        )
        return hiltEntryPoint.getAppFileManager()
    }

    @JvmStatic
    fun getApplicationDatabase(context: Context): ApplicationDatabase {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AppModuleEntryPoint::class.java
        )
        return hiltEntryPoint.getApplicationDatabase()
    }
}
