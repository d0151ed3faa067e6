/*
 * Dagger factory that builds the RetrofitClient from a Context and a LocalDataSource through
 * AppModule.INSTANCE. Each get() resolves both providers afresh and calls the module again, with
 * no caching in this class; whether one client is shared depends on the component's scoping. The
 * static create and provide methods give the component a way to build the factory or call the
 * module directly.
 */
package fi.raltetec.mobiilikiho.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRetrofitInstanceFactory implements Factory<RetrofitClient> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public AppModule_ProvideRetrofitInstanceFactory(Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RetrofitClient get() {
    // The LocalDataSource provider is resolved on every call, so each client gets whatever
    // instance that provider hands out at that moment.
    return provideRetrofitInstance(contextProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideRetrofitInstanceFactory create(Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AppModule_ProvideRetrofitInstanceFactory(contextProvider, localDataSourceProvider);
  }

  public static RetrofitClient provideRetrofitInstance(Context context,
      LocalDataSource localDataSource) {
    // A null result from the module is rejected here by a thrown exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitInstance(context, localDataSource));
  }
}
