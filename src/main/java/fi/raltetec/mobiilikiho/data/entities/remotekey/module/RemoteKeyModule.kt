/*
 * Supplies view models with the process-wide RemoteKeyLocalDataSource. The provider is unscoped
 * and runs on every injection, but getInstance returns the same object each time.
 */
package fi.raltetec.mobiilikiho.data.entities.remotekey.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource

@Module
@InstallIn(ViewModelComponent::class)
object RemoteKeyModule {

    /** The paging remote keys, in the app's database. */
    @Provides
    fun provideRemoteKeyLocalDataSource(applicationDatabase: ApplicationDatabase): RemoteKeyLocalDataSource =
        RemoteKeyLocalDataSource.getInstance(applicationDatabase.remoteKeyDao())
}
