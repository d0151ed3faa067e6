/*
 * Builds TaskViewModel instances from four injected Providers: the maintenance, identification and
 * user repositories and the asset position event bus. The constructor only stores the Providers.
 * Each get() call pulls one object from every Provider and hands them to newInstance, which calls
 * the TaskViewModel constructor. The static create method is an alternative to calling the
 * constructor, and newInstance can be used on its own when the four dependencies are already at
 * hand.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import dagger.internal.Factory;

import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository;
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository;
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository;
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  /**
   * Stored as a Provider rather than a resolved object, so nothing is fetched until get() runs.
   */
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AssetPositionEventBus> assetPositionEventBusProvider;

  public TaskViewModel_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssetPositionEventBus> assetPositionEventBusProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.assetPositionEventBusProvider = assetPositionEventBusProvider;
  }

  /**
   * Calls each Provider's get() once per call, in constructor-argument order; whether two
   * TaskViewModels share a repository depends only on what the Providers return.
   */
  @Override
  public TaskViewModel get() {
    return newInstance(maintenanceRepositoryProvider.get(), identificationRepositoryProvider.get(), userRepositoryProvider.get(), assetPositionEventBusProvider.get());
  }

  public static TaskViewModel_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssetPositionEventBus> assetPositionEventBusProvider) {
    return new TaskViewModel_Factory(maintenanceRepositoryProvider, identificationRepositoryProvider, userRepositoryProvider, assetPositionEventBusProvider);
  }

  /**
   * Takes ready objects and skips the Providers entirely; the arguments are passed through in the
   * order of the TaskViewModel constructor.
   */
  public static TaskViewModel newInstance(MaintenanceRepository maintenanceRepository,
      IdentificationRepository identificationRepository, UserRepository userRepository,
      AssetPositionEventBus assetPositionEventBus) {
    return new TaskViewModel(maintenanceRepository, identificationRepository, userRepository, assetPositionEventBus);
  }
}
