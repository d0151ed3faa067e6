/*
 * Builds a PermissionRepository for Dagger from providers of the Retrofit client, the application
 * database and SharedPreferences. Each get() call pulls a value from all three providers and
 * passes them to PermissionModule.INSTANCE.providePermissionRepository, so any scoping comes from
 * the providers, not from this factory. checkNotNullFromProvides makes a null result from that
 * module method fail at once instead of being injected.
 */
package fi.raltetec.mobiilikiho.data.entities.permission.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.data.ApplicationDatabase;
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  // The three providers are held unresolved so no dependency is built until get() is called.
  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PermissionModule_ProvidePermissionRepositoryFactory(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PermissionRepository get() {
    // Resolves the providers in argument order on every call; this factory caches nothing itself.
    return providePermissionRepository(retrofitClientProvider.get(), applicationDatabaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static PermissionModule_ProvidePermissionRepositoryFactory create(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PermissionModule_ProvidePermissionRepositoryFactory(retrofitClientProvider, applicationDatabaseProvider, sharedPreferencesProvider);
  }

  public static PermissionRepository providePermissionRepository(RetrofitClient retrofitClient,
      ApplicationDatabase applicationDatabase, SharedPreferences sharedPreferences) {
    // Throws if the module returns null, since the provided repository must be non-null.
    return Preconditions.checkNotNullFromProvides(PermissionModule.INSTANCE.providePermissionRepository(retrofitClient, applicationDatabase, sharedPreferences));
  }
}
