/*
 * Builds WorkTimeEntryViewModel instances from five Providers: the work-time-entry settings,
 * work-time-entry, permission and identification repositories, plus the app user. The constructor
 * stores the Providers. get() resolves each one once and passes the results to newInstance, which
 * calls the WorkTimeEntryViewModel constructor. create offers the same construction as a static
 * method, while newInstance lets a caller supply the five objects itself.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import dagger.internal.Factory;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository;
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository;

import javax.inject.Provider;

public final class WorkTimeEntryViewModel_Factory implements Factory<WorkTimeEntryViewModel> {
  /**
   * Settings and entries come from separate repositories, each held in its own Provider so each is
   * resolved independently.
   */
  private final Provider<WorkTimeEntrySettingsRepository> workTimeEntrySettingsRepositoryProvider;

  private final Provider<WorkTimeEntryRepository> workTimeEntryRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  /**
   * Listed last, matching its position in the WorkTimeEntryViewModel constructor.
   */
  private final Provider<AppUser> appUserProvider;

  public WorkTimeEntryViewModel_Factory(
      Provider<WorkTimeEntrySettingsRepository> workTimeEntrySettingsRepositoryProvider,
      Provider<WorkTimeEntryRepository> workTimeEntryRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<AppUser> appUserProvider) {
    this.workTimeEntrySettingsRepositoryProvider = workTimeEntrySettingsRepositoryProvider;
    this.workTimeEntryRepositoryProvider = workTimeEntryRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.appUserProvider = appUserProvider;
  }

  /**
   * Builds a new view model on every call; the factory caches nothing, so repeated calls never
   * return the same WorkTimeEntryViewModel.
   */
  @Override
  public WorkTimeEntryViewModel get() {
    return newInstance(workTimeEntrySettingsRepositoryProvider.get(), workTimeEntryRepositoryProvider.get(), permissionRepositoryProvider.get(), identificationRepositoryProvider.get(), appUserProvider.get());
  }

  public static WorkTimeEntryViewModel_Factory create(
      Provider<WorkTimeEntrySettingsRepository> workTimeEntrySettingsRepositoryProvider,
      Provider<WorkTimeEntryRepository> workTimeEntryRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<AppUser> appUserProvider) {
    return new WorkTimeEntryViewModel_Factory(workTimeEntrySettingsRepositoryProvider, workTimeEntryRepositoryProvider, permissionRepositoryProvider, identificationRepositoryProvider, appUserProvider);
  }

  /**
   * Bypasses the Providers, so the objects passed in, including ones built by hand, reach the view
   * model as given.
   */
  public static WorkTimeEntryViewModel newInstance(
      WorkTimeEntrySettingsRepository workTimeEntrySettingsRepository,
      WorkTimeEntryRepository workTimeEntryRepository, PermissionRepository permissionRepository,
      IdentificationRepository identificationRepository, AppUser appUser) {
    return new WorkTimeEntryViewModel(workTimeEntrySettingsRepository, workTimeEntryRepository, permissionRepository, identificationRepository, appUser);
  }
}
