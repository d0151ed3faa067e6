/*
 * Builds VehicleInfoViewModel instances from six Providers: the app user and the identification,
 * vehicle, drive, permission and inventory-settings repositories. The constructor only stores the
 * Providers. Each get() call resolves all six and passes them to newInstance, which invokes the
 * VehicleInfoViewModel constructor. create is a static route to the same constructor, and
 * newInstance can be called directly by code that already holds the six objects.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import dagger.internal.Factory;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository;
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository;
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository;
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository;

import javax.inject.Provider;

public final class VehicleInfoViewModel_Factory implements Factory<VehicleInfoViewModel> {
  /**
   * AppUser is injected like the repositories, so the view model receives whatever AppUser the
   * Provider returns at get() time, not when the factory is built.
   */
  private final Provider<AppUser> appUserProvider;

  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DriveRepository> driveRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<InventorySettingsRepository> inventorySettingsRepositoryProvider;

  /**
   * Only stores references and queries no Provider, so a dependency that fails to resolve shows up
   * on the first get(), not when the factory is built.
   */
  public VehicleInfoViewModel_Factory(Provider<AppUser> appUserProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<InventorySettingsRepository> inventorySettingsRepositoryProvider) {
    this.appUserProvider = appUserProvider;
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.inventorySettingsRepositoryProvider = inventorySettingsRepositoryProvider;
  }

  /**
   * Resolves the Providers left to right in the order of the constructor parameters, with one call
   * each for every view model built.
   */
  @Override
  public VehicleInfoViewModel get() {
    return newInstance(appUserProvider.get(), identificationRepositoryProvider.get(), vehicleRepositoryProvider.get(), driveRepositoryProvider.get(), permissionRepositoryProvider.get(), inventorySettingsRepositoryProvider.get());
  }

  public static VehicleInfoViewModel_Factory create(Provider<AppUser> appUserProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<InventorySettingsRepository> inventorySettingsRepositoryProvider) {
    return new VehicleInfoViewModel_Factory(appUserProvider, identificationRepositoryProvider, vehicleRepositoryProvider, driveRepositoryProvider, permissionRepositoryProvider, inventorySettingsRepositoryProvider);
  }

  /**
   * Passes the six objects straight through in the order of VehicleInfoViewModel's constructor,
   * with no Provider involved.
   */
  public static VehicleInfoViewModel newInstance(AppUser appUser,
      IdentificationRepository identificationRepository, VehicleRepository vehicleRepository,
      DriveRepository driveRepository, PermissionRepository permissionRepository,
      InventorySettingsRepository inventorySettingsRepository) {
    return new VehicleInfoViewModel(appUser, identificationRepository, vehicleRepository, driveRepository, permissionRepository, inventorySettingsRepository);
  }
}
