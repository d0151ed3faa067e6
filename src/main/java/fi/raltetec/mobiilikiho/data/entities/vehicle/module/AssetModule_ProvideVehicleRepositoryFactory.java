/*
 * Builds the vehicle repository for Dagger from three dependencies: local vehicle storage, local
 * remote-key storage and the remote vehicle source. get() pulls one instance from each Provider at
 * call time and passes them to the static provideVehicleRepository, which delegates to the
 * AssetModule singleton and rejects a null result. Nothing is cached here, so each get() call asks
 * the module again.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource;

import javax.inject.Provider;

public final class AssetModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final Provider<LocalDataSource> vehicleLocalDataSourceProvider;

  private final Provider<RemoteKeyLocalDataSource> remoteKeyLocalDataSourceProvider;

  private final Provider<RemoteDataSource> vehicleRemoteDataSourceProvider;

  public AssetModule_ProvideVehicleRepositoryFactory(
      Provider<LocalDataSource> vehicleLocalDataSourceProvider,
      Provider<RemoteKeyLocalDataSource> remoteKeyLocalDataSourceProvider,
      Provider<RemoteDataSource> vehicleRemoteDataSourceProvider) {
    this.vehicleLocalDataSourceProvider = vehicleLocalDataSourceProvider;
    this.remoteKeyLocalDataSourceProvider = remoteKeyLocalDataSourceProvider;
    this.vehicleRemoteDataSourceProvider = vehicleRemoteDataSourceProvider;
  }

  @Override
  public VehicleRepository get() {
    // All three providers are resolved on every call, in constructor-argument order, and an
    // exception from any of them stops the call before the module is reached.
    return provideVehicleRepository(vehicleLocalDataSourceProvider.get(), remoteKeyLocalDataSourceProvider.get(), vehicleRemoteDataSourceProvider.get());
  }

  /**
   * Unlike the shared-instance factories, this one holds provider references, so each create()
   * call returns a new instance.
   */
  public static AssetModule_ProvideVehicleRepositoryFactory create(
      Provider<LocalDataSource> vehicleLocalDataSourceProvider,
      Provider<RemoteKeyLocalDataSource> remoteKeyLocalDataSourceProvider,
      Provider<RemoteDataSource> vehicleRemoteDataSourceProvider) {
    return new AssetModule_ProvideVehicleRepositoryFactory(vehicleLocalDataSourceProvider, remoteKeyLocalDataSourceProvider, vehicleRemoteDataSourceProvider);
  }

  public static VehicleRepository provideVehicleRepository(LocalDataSource vehicleLocalDataSource,
      RemoteKeyLocalDataSource remoteKeyLocalDataSource, RemoteDataSource vehicleRemoteDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(AssetModule.INSTANCE.provideVehicleRepository(vehicleLocalDataSource, remoteKeyLocalDataSource, vehicleRemoteDataSource));
  }
}
