/*
 * Dagger factory that builds a Picasso instance from a Context and the RetrofitClient by
 * delegating to CommonActivityModule.INSTANCE. get() resolves both providers and calls the module
 * each time, so this class keeps no Picasso of its own. The static providePicasso wraps the module
 * call with a null check so that callers never receive null.
 */
package fi.raltetec.mobiilikiho.app.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonActivityModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public CommonActivityModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.contextProvider = contextProvider;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public Picasso get() {
    // A failure in either provider propagates out of get() before the module is called.
    return providePicasso(contextProvider.get(), retrofitClientProvider.get());
  }

  public static CommonActivityModule_ProvidePicassoFactory create(
      Provider<Context> contextProvider, Provider<RetrofitClient> retrofitClientProvider) {
    return new CommonActivityModule_ProvidePicassoFactory(contextProvider, retrofitClientProvider);
  }

  public static Picasso providePicasso(Context context, RetrofitClient retrofitClient) {
    // Throws if the module method returns null, making the non-null contract of the binding
    // explicit.
    return Preconditions.checkNotNullFromProvides(CommonActivityModule.INSTANCE.providePicasso(context, retrofitClient));
  }
}
