/*
 * Dagger factory for RetrofitClient: it holds a provider for the user LocalDataSource and one for
 * the device id, and each get() pulls a fresh value from both and builds a new client through
 * newInstance. create only wraps the two providers, and newInstance builds a client directly from
 * values the caller already has.
 */
package fi.raltetec.mobiilikiho.network.retrofit;

import dagger.internal.Factory;

import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource;

import javax.inject.Provider;

public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private final Provider<LocalDataSource> userLocalDataSourceProvider;

  private final Provider<String> deviceIdProvider;

  public RetrofitClient_Factory(Provider<LocalDataSource> userLocalDataSourceProvider,
      Provider<String> deviceIdProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RetrofitClient get() {
    // Both providers are queried on every call, so each get() returns a separate RetrofitClient
    // rather than a cached one.
    return newInstance(userLocalDataSourceProvider.get(), deviceIdProvider.get());
  }

  public static RetrofitClient_Factory create(
      Provider<LocalDataSource> userLocalDataSourceProvider, Provider<String> deviceIdProvider) {
    return new RetrofitClient_Factory(userLocalDataSourceProvider, deviceIdProvider);
  }

  public static RetrofitClient newInstance(LocalDataSource userLocalDataSource, String deviceId) {
    return new RetrofitClient(userLocalDataSource, deviceId);
  }
}
