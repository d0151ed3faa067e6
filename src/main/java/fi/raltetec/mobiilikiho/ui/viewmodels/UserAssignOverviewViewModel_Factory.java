/*
 * Builds UserAssignOverviewViewModel instances. The constructor keeps Providers for the
 * user-assign and permission repositories. get() pulls one object from each and passes them to
 * newInstance, which calls the view model's constructor. create wraps the constructor, and
 * newInstance serves callers that already hold both repositories.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import dagger.internal.Factory;

import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository;

import javax.inject.Provider;

public final class UserAssignOverviewViewModel_Factory implements Factory<UserAssignOverviewViewModel> {
  private final Provider<UserAssignRepository> userAssignRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public UserAssignOverviewViewModel_Factory(
      Provider<UserAssignRepository> userAssignRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.userAssignRepositoryProvider = userAssignRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  /**
   * Each call asks both Providers again, so every returned view model gets whatever those
   * Providers yield at that moment.
   */
  @Override
  public UserAssignOverviewViewModel get() {
    return newInstance(userAssignRepositoryProvider.get(), permissionRepositoryProvider.get());
  }

  public static UserAssignOverviewViewModel_Factory create(
      Provider<UserAssignRepository> userAssignRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new UserAssignOverviewViewModel_Factory(userAssignRepositoryProvider, permissionRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in its order: user-assign repository first, permission
   * repository second.
   */
  public static UserAssignOverviewViewModel newInstance(
      UserAssignRepository userAssignRepository, PermissionRepository permissionRepository) {
    return new UserAssignOverviewViewModel(userAssignRepository, permissionRepository);
  }
}
