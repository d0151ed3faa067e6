/*
 * Hilt module that builds the one PermissionRepository for the app from the Retrofit client, the
 * application database and the shared preferences. The entry point lets code without injection,
 * through getPermissionRepository, reach that same scoped instance.
 */
package fi.raltetec.mobiilikiho.data.entities.permission.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.remote.PermissionService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PermissionModule {

    @Provides
    @Singleton
    fun providePermissionRepository(
        retrofitClient: RetrofitClient,
        applicationDatabase: ApplicationDatabase,
        sharedPreferences: SharedPreferences
    ): PermissionRepository = PermissionRepository(
        retrofitClient.createService(PermissionService::class.java),
        applicationDatabase.permissionDao(),
        sharedPreferences
    )

    /**
     * The injected singleton, for code that Hilt doesn't inject.
     */
    @JvmStatic
    fun getPermissionRepository(context: Context): PermissionRepository =
        EntryPointAccessors.fromApplication(context, PermissionEntryPoint::class.java).providePermissionRepository()

    /**
     * Installed in the same component as the provider, so it hands out the scoped instance instead
     * of building a second one.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PermissionEntryPoint {
        fun providePermissionRepository(): PermissionRepository
    }
}
