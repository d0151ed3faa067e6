/*
 * Provides one app-wide ProductEntryRepository, built from the database's ProductEntryDao and a
 * Retrofit ProductEntryService. The same singleton is also exposed through a Hilt entry point for
 * code outside injection. Both paths resolve from SingletonComponent, so they return the same
 * instance.
 */
package fi.raltetec.mobiilikiho.data.entities.productentry.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.productentry.ProductEntryRepository
import fi.raltetec.mobiilikiho.data.entities.productentry.remote.ProductEntryService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProductEntryModule {

    @Provides
    @Singleton
    fun provideProductEntryRepository(
        retrofitClient: RetrofitClient,
        applicationDatabase: ApplicationDatabase
    ) = ProductEntryRepository(
        applicationDatabase.productEntryDao(),
        retrofitClient.createService(ProductEntryService::class.java)
    )

    /**
     * For callers that Hilt cannot inject, such as the offline queue worker.
     */
    @JvmStatic
    fun getProductEntryRepository(context: Context): ProductEntryRepository =
        EntryPointAccessors.fromApplication(context, ProductEntryPoint::class.java).productEntryRepository

    /**
     * The accessor lives in SingletonComponent, so fromApplication needs a context whose
     * application is the Hilt application.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProductEntryPoint {
        val productEntryRepository: ProductEntryRepository
    }
}
