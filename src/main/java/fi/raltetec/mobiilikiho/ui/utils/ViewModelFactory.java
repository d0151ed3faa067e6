/*
 * Builds the app's UI view models for ViewModelProvider, handing each one the repositories, event
 * buses and resources it needs. A single shared factory is created lazily from an Application
 * through getInstance and can be dropped with destroyInstance. The lifecycle library then calls
 * create with a requested class; create matches it against a fixed chain of known view model types
 * and constructs a new instance. Dependencies come from ServiceLocator, the task and
 * working-status modules and AssetPositionEventBus, and every context-bound lookup goes through
 * the application context.
 */
package fi.raltetec.mobiilikiho.ui.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.module.WorkingStatusModule;
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus;
import fi.raltetec.mobiilikiho.ui.viewmodels.AccountingDimensionSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.BeaconListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.CustomerSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DrawingViewViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelAccountingDimensionSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelStationSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.GoogleMapViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoDateTimePickerViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.OverviewViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.PayTypeSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.PoleVehicleStatusViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.QuantityWindowViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ServiceToggleViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.SignInViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.SignWorkTaskViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UsersDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehiclePoleStatusViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WarehouseViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTaskListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTaskLocationsViewModel;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;

/**
 * Create concrete ui view models
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Shared instance; volatile so that a thread reading it outside the lock in getInstance sees a
     * fully constructed factory rather than a partly initialised one.
     */
    private static volatile ViewModelFactory INSTANCE;

    /**
     * Held for the life of the factory and used only to reach the application context and
     * resources, both of which outlive any single activity.
     */
    private final Application mApplication;

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads that both saw null from each building a factory. Only the
     * first call's application is kept; later arguments are ignored until destroyInstance clears
     * the field.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared factory so the next getInstance builds a new one around whatever
     * application it is then given; view models already created keep the dependencies they were
     * built with.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Called by ViewModelProvider when its store holds no instance of the requested class; each
     * call builds a new view model, and keeping it across configuration changes is left to the
     * provider's store. Tests run top to bottom and the first match wins. isAssignableFrom is true
     * when modelClass is the listed type or one of its supertypes, so a request for
     * ViewModel.class itself matches the first test and yields an AssignWorkCodeViewModel.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AssignWorkCodeViewModel.class))
            return (T) new AssignWorkCodeViewModel(WorkingStatusModule.INSTANCE.getWorkCodeRepository(mApplication.getApplicationContext()));
        // The locations and task-list view models are both built around the result of
        // AssetPositionEventBus.getInstance() rather than a repository.
        if (modelClass.isAssignableFrom(WorkTaskLocationsViewModel.class))
            return (T) new WorkTaskLocationsViewModel(AssetPositionEventBus.getInstance());
        if (modelClass.isAssignableFrom(WorkTaskListViewModel.class))
            return (T) new WorkTaskListViewModel(AssetPositionEventBus.getInstance());
        if (modelClass.isAssignableFrom(ActivityViewModel.class))
            return (T) new ActivityViewModel(ServiceLocator.provideTaskActivityRepository(mApplication.getApplicationContext()));
        if (modelClass.isAssignableFrom(ActivityListViewModel.class))
            return (T) new ActivityListViewModel(ServiceLocator.provideTaskActivityRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(UsersDialogFragmentViewModel.class))
            return (T) new UsersDialogFragmentViewModel(ServiceLocator.provideUserRepository(mApplication.getApplicationContext()));
        if (modelClass.isAssignableFrom(BeaconListViewModel.class))
            return (T) new BeaconListViewModel(ServiceLocator.provideBeaconManager(mApplication.getApplicationContext()), ServiceLocator.provideBleScanRepository(mApplication.getApplicationContext()));
        // SignWorkTaskViewModel, DrawingViewViewModel, GoogleMapViewModel, QuantityWindowViewModel
        // and KihoDateTimePickerViewModel take no constructor arguments here, so nothing from the
        // service locator reaches them.
        if (modelClass.isAssignableFrom(SignWorkTaskViewModel.class))
            return (T) new SignWorkTaskViewModel();
        if(modelClass.isAssignableFrom(DrawingViewViewModel.class))
            return (T) new DrawingViewViewModel();
        if(modelClass.isAssignableFrom(AccountingDimensionSelectViewModel.class))
            return (T) new AccountingDimensionSelectViewModel(ServiceLocator.provideAccountingDimensionRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(EltelWorkOrderNumberViewModel.class))
            return (T) new EltelWorkOrderNumberViewModel(ServiceLocator.provideCustomerCostCentreRepository(mApplication.getApplicationContext()));
        // Needs six dependencies; the Resources object is passed directly instead of a Context.
        if (modelClass.isAssignableFrom(EltelWorkTimeViewModel.class))
            return (T) new EltelWorkTimeViewModel(ServiceLocator.provideAppUser(mApplication.getApplicationContext()),
                    ServiceLocator.provideCustomerCostCentreRepository(mApplication.getApplicationContext()),
                    ServiceLocator.provideWorkTaskRepository(mApplication.getApplicationContext()),
                    ServiceLocator.provideIdentificationRepository(mApplication.getApplicationContext()),
                    AssignSingletonModule.getUserAssignSingletonRepository(mApplication.getApplicationContext()),
                    mApplication.getResources());
        if (modelClass.isAssignableFrom(ProductSelectViewModel.class))
            return (T) new ProductSelectViewModel(ServiceLocator.provideProductRepository(mApplication.getApplicationContext()));
        // VehiclePoleStatusViewModel and PoleVehicleStatusViewModel are separate classes fed from
        // the same pole repository provider, so each needs its own test to get its own type back.
        if (modelClass.isAssignableFrom(VehiclePoleStatusViewModel.class))
            return (T) new VehiclePoleStatusViewModel(ServiceLocator.providePoleRepository(mApplication.getApplicationContext()));
        if (modelClass.isAssignableFrom(PoleVehicleStatusViewModel.class))
            return (T) new PoleVehicleStatusViewModel(ServiceLocator.providePoleRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(PayTypeSelectViewModel.class))
            return (T) new PayTypeSelectViewModel(ServiceLocator.providePayTypeRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(FuelStationSelectViewModel.class))
            return (T) new FuelStationSelectViewModel(ServiceLocator.provideFuelStationRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(CompensationSelectViewModel.class))
            return (T) new CompensationSelectViewModel(ServiceLocator.provideCompensationRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(CustomerSelectViewModel.class))
            return (T) new CustomerSelectViewModel(ServiceLocator.provideCustomerRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(GoogleMapViewModel.class))
            return (T) new GoogleMapViewModel();
        if(modelClass.isAssignableFrom(OverviewViewModel.class))
            return (T) new OverviewViewModel(ServiceLocator.providePermissionRepository(mApplication.getApplicationContext()), ServiceLocator.provideAppUser(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(SignInViewModel.class))
            return (T) new SignInViewModel(mApplication.getResources(), ServiceLocator.provideAppFileManager(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(QuantityWindowViewModel.class))
            return (T) new QuantityWindowViewModel();
        if(modelClass.isAssignableFrom(WarehouseViewModel.class))
            return (T) new WarehouseViewModel(ServiceLocator.provideWarehouseRepository(mApplication.getApplicationContext()), ServiceLocator.providePermissionRepository(mApplication.getApplicationContext()));
        // Besides repositories, this view model receives the service-toggle event bus, which needs
        // no context, and the private SharedPreferences file named below; any other code opening
        // the same name with MODE_PRIVATE reads and writes the same stored values.
        if(modelClass.isAssignableFrom(ServiceToggleViewModel.class))
            return (T) new ServiceToggleViewModel(ServiceLocator.providePermissionRepository(mApplication.getApplicationContext()),
                    ServiceLocator.provideUserRepository(mApplication.getApplicationContext()),
                    ServiceLocator.provideAppUser(mApplication.getApplicationContext()),
                    ServiceLocator.provideServiceToggleEventBus(),
                    mApplication.getApplicationContext().getSharedPreferences("fi.raltetec.mobiilikiho", Context.MODE_PRIVATE));
        if(modelClass.isAssignableFrom(EltelAccountingDimensionSelectViewModel.class))
            return (T) new EltelAccountingDimensionSelectViewModel(ServiceLocator.provideAccountingDimensionRepository(mApplication.getApplicationContext()));
        if(modelClass.isAssignableFrom(UserSelectViewModel.class))
            return (T) new UserSelectViewModel(ServiceLocator.provideAppUser(mApplication.getApplicationContext()),
                    ServiceLocator.provideUserRepository(mApplication.getApplicationContext()));
        if (modelClass.isAssignableFrom(KihoDateTimePickerViewModel.class))
            return (T) new KihoDateTimePickerViewModel();

        // Reached only when no test above matched; the message carries the fully qualified class
        // name. A new view model type needs its own test above this line before a provider can
        // create it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
