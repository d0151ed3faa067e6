/*
 * Binds the user layer into Hilt's singleton graph: a local data source over the user DataStore, a
 * remote data source over six Retrofit services, and a UserRepository over both plus this device's
 * unique id.
 */
package fi.raltetec.mobiilikiho.data.entities.user.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.data.entities.auth.remote.AuthService
import fi.raltetec.mobiilikiho.data.entities.company.remote.CompanyService
import fi.raltetec.mobiilikiho.data.entities.device.remote.DeviceService
import fi.raltetec.mobiilikiho.data.entities.fcm.remote.FCMTokenService
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.remote.MobileSettingsService
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.user.remote.UserService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.ui.extensions.getDeviceUniqueId
import javax.inject.Singleton

/**
 * The same instances that ServiceLocator hands out, through their getInstance.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    /**
     * The DataStore comes from the Context.userDataStore delegate and is wrapped through
     * UserDataStore.getInstance, so it is the same UserDataStore that any other getInstance caller
     * gets.
     */
    @Provides
    @Singleton
    fun provideUserLocalDataSource(@ApplicationContext context: Context): LocalDataSource =
        LocalDataSource.getInstance(UserDataStore.getInstance(context.userDataStore))

    @Provides
    @Singleton
    fun provideUserRemoteDataSource(retrofitClient: RetrofitClient): RemoteDataSource = RemoteDataSource.getInstance(
        retrofitClient.createService(AuthService::class.java),
        retrofitClient.createService(UserService::class.java),
        retrofitClient.createService(CompanyService::class.java),
        retrofitClient.createService(FCMTokenService::class.java),
        retrofitClient.createService(MobileSettingsService::class.java),
        retrofitClient.createService(DeviceService::class.java)
    )

    @Provides
    @Singleton
    fun provideUserRepository(
        @ApplicationContext context: Context,
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource
    ): UserRepository = UserRepository.getInstance(localDataSource, remoteDataSource, context.getDeviceUniqueId())
}
