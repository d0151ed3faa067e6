/*
 * Builds WarehouseItemSelectViewModel, the one class it supports, handing it the Bundle given at
 * construction plus two repositories from the ServiceLocator; any other requested class throws.
 */
package fi.raltetec.mobiilikiho.ui.utils;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import fi.raltetec.mobiilikiho.ui.viewmodels.WarehouseItemSelectViewModel;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;

/**
 * Creates the ui view models that are built with a Bundle of arguments.
 */
public class BundleViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    @Nullable
    private final Bundle mBundle;

    private BundleViewModelFactory(Application application, @Nullable Bundle bundle) {
        mApplication = application;
        mBundle = bundle;
    }

    public static BundleViewModelFactory newInstance(Application application, @Nullable Bundle bundle) {
        return new BundleViewModelFactory(application, bundle);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Repositories get the application context, not an activity.
        Context context = mApplication.getApplicationContext();
        // True when the requested class is this view model or a supertype of it.
        if (modelClass.isAssignableFrom(WarehouseItemSelectViewModel.class))
            return (T) new WarehouseItemSelectViewModel(ServiceLocator.provideWarehouseRepository(context),
                    ServiceLocator.provideIdentificationRepository(context), mBundle);
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
