/*
 * Hilt module in the view-model component that builds a DepartmentRepository from a
 * Retrofit-created DepartmentService and an IO-dispatcher coroutine scope.
 */
package fi.raltetec.mobiilikiho.data.entities.department.module

import dagger.Module
import dagger.Provides

import fi.raltetec.mobiilikiho.data.entities.department.DepartmentRepository
import fi.raltetec.mobiilikiho.data.entities.department.remote.DepartmentService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object DepartmentModule {

    @Provides
    fun provideDepartmentRepository(
            retrofitClient: RetrofitClient
    ): DepartmentRepository {
        // The provider has no scope annotation, so every injection gets its own new repository and
        // its own CoroutineScope.
        return DepartmentRepository(
                retrofitClient.createService(DepartmentService::class.java),
                CoroutineScope(Dispatchers.IO))
    }
}
