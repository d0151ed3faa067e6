/*
 * Hilt module in the ViewModel component that builds the vehicle repository from the local,
 * remote-key and remote data sources, and that supplies the asset position event bus.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus

@Module
@InstallIn(ViewModelComponent::class)
object AssetModule {
    /**
     * The repository constructor takes the sources in the order local, remote, remote-key, which
     * differs from this method's parameter order, so keep the two in step when editing.
     */
    @Provides
    fun provideVehicleRepository(
        vehicleLocalDataSource: LocalDataSource,
        remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
        vehicleRemoteDataSource: RemoteDataSource
    ) = VehicleRepository(vehicleLocalDataSource, vehicleRemoteDataSource, remoteKeyLocalDataSource)

    /**
     * Delegates to AssetPositionEventBus.getInstance; this method adds no scope annotation of its
     * own.
     */
    @Provides
    fun provideAssetPositionEventBus() = AssetPositionEventBus.getInstance()
}
