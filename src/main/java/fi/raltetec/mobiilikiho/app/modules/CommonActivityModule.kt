package fi.raltetec.mobiilikiho.app.modules

import android.app.Activity
import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

/**
 * This module can be used in any activities.
 */
@Module
@InstallIn(ActivityComponent::class)
object CommonActivityModule {

    private var picasso: Picasso? = null

    /**
     * Built once and shared by every injection for the life of the process. Images download
     * through RetrofitClient's OkHttp client and share its configuration.
     */
    @Provides
    fun providePicasso(
        @ApplicationContext context: Context,
        retrofitClient: RetrofitClient
    ): Picasso = synchronized(this) {
        picasso ?: run {
            val downloader = OkHttp3Downloader(retrofitClient.getClient())
            Picasso.Builder(context).downloader(downloader).build()
        }.also { picasso = it }
    }

    // Gives access to the activity scoped dependencies from code that can't use injection.
    @InstallIn(ActivityComponent::class)
    @EntryPoint
    interface CommonActivityModuleEntryPoint {

        fun getPicasso(): Picasso

    }

    /**
     * The activity must be a Hilt-enabled activity, or fromActivity fails. Each call returns the
     * shared Picasso.
     */
    @JvmStatic
    fun getPicasso(activity: Activity): Picasso {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            activity,
            CommonActivityModuleEntryPoint::class.java
        )
        return hiltEntryPoint.getPicasso()
    }
}
