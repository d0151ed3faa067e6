/*
 * Supplies a WorkTimeEntrySettingsRepository to Dagger. It takes a RetrofitClient and an
 * ApplicationDatabase from their providers and passes both to the singleton
 * WorkTimeSettingsModule. create builds the factory from the two providers and get resolves them.
 * The static provideWorkTimeSettingsRepository makes the module call and null check, so callers
 * that already hold both dependencies can use it directly.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.data.ApplicationDatabase;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;

import javax.inject.Provider;

public final class WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory implements Factory<WorkTimeEntrySettingsRepository> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public WorkTimeEntrySettingsRepository get() {
    // Both providers are asked again on every get; this factory keeps only the providers and never
    // caches a built repository.
    return provideWorkTimeSettingsRepository(retrofitClientProvider.get(), applicationDatabaseProvider.get());
  }

  public static WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory create(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory(retrofitClientProvider, applicationDatabaseProvider);
  }

  public static WorkTimeEntrySettingsRepository provideWorkTimeSettingsRepository(
      RetrofitClient retrofitClient, ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws when the module returns null, so a null repository never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(WorkTimeSettingsModule.INSTANCE.provideWorkTimeSettingsRepository(retrofitClient, applicationDatabase));
  }
}
