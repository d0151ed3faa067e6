/*
 * Dagger factory that builds an AppFileManager by resolving a Context and a RetrofitClient from
 * their providers and passing them to AppModule.INSTANCE. get() resolves both providers on every
 * call and holds no instance itself, so any reuse depends on how the component scopes this
 * binding. The static method lets callers invoke the module directly with values already in hand.
 */
package fi.raltetec.mobiilikiho.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;
import fi.raltetec.mobiilikiho.utils.AppFileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAppFileManagerFactory implements Factory<AppFileManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public AppModule_ProvideAppFileManagerFactory(Provider<Context> appContextProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.appContextProvider = appContextProvider;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public AppFileManager get() {
    // Both providers are resolved before the module method runs, in argument order.
    return provideAppFileManager(appContextProvider.get(), retrofitClientProvider.get());
  }

  public static AppModule_ProvideAppFileManagerFactory create(
      Provider<Context> appContextProvider, Provider<RetrofitClient> retrofitClientProvider) {
    return new AppModule_ProvideAppFileManagerFactory(appContextProvider, retrofitClientProvider);
  }

  public static AppFileManager provideAppFileManager(Context appContext, RetrofitClient retrofitClient) {
    // checkNotNullFromProvides throws if the module returns null, so a null AppFileManager never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppFileManager(appContext, retrofitClient));
  }
}
