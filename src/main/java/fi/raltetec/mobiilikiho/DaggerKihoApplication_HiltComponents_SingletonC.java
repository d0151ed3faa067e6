/*
 * Builds the application's dependency graph for Hilt. A root component is created once from the
 * application context, and nested components for retained activity state, activities, fragments,
 * views, view models and services each keep references to their parent components. Long-lived
 * objects such as the Retrofit client, the database, the AppUser and most repositories live in the
 * root component behind memoizing providers, so every consumer shares one instance. Repositories
 * built at view model level are made anew on every request. View models are found through a map
 * from class name to a switching provider, whose integer id selects the constructor call that
 * get() makes.
 */
package fi.raltetec.mobiilikiho;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.app.modules.AppModule_GetSharedPreferencesFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideAppExecutorsFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideAppFileManagerFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideAppUserFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideApplicationDatabaseFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideGsonWithTypeAdaptersFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideLocalBroadcastManagerFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideResourcesFactory;
import fi.raltetec.mobiilikiho.app.modules.AppModule_ProvideRetrofitInstanceFactory;
import fi.raltetec.mobiilikiho.app.modules.CommonActivityModule_ProvidePicassoFactory;
import fi.raltetec.mobiilikiho.data.ApplicationDatabase;
import fi.raltetec.mobiilikiho.data.entities.compensationentry.CompensationEntryRepository;
import fi.raltetec.mobiilikiho.data.entities.compensationentry.module.CompensationEntryModule_ProvideCompensationEntryRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.department.DepartmentRepository;
import fi.raltetec.mobiilikiho.data.entities.department.module.DepartmentModule_ProvideDepartmentRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository;
import fi.raltetec.mobiilikiho.data.entities.device.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceModule_ProvideDeviceRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceSingletonModule_ProvideDeviceLocalDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceSingletonModule_ProvideDeviceRemoteDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource;
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository;
import fi.raltetec.mobiilikiho.data.entities.drive.module.DriveModule_ProvideDriveRemoteDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.drive.module.DriveModule_ProvideDriveRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.filters.FilterRepository;
import fi.raltetec.mobiilikiho.data.entities.filters.local.FilterDataStore;
import fi.raltetec.mobiilikiho.data.entities.form.FormRepository;
import fi.raltetec.mobiilikiho.data.entities.form.module.FormModule_ProvideFormRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.fuel.FuelRepository;
import fi.raltetec.mobiilikiho.data.entities.fuel.module.FuelModule_ProvideFuelRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.geofence.GeofenceRepository;
import fi.raltetec.mobiilikiho.data.entities.geofence.module.GeofenceModule_ProvideAreaStatusDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.geofence.module.GeofenceModule_ProvideServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.geofence.remote.GeofenceService;
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository;
import fi.raltetec.mobiilikiho.data.entities.identification.local.IdentificationDataStore;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule_ProvideIdentificationDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule_ProvideIdentificationLocalDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule_ProvideIdentificationRemoteDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule_ProvideIdentificationRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository;
import fi.raltetec.mobiilikiho.data.entities.maintenance.module.MaintenanceModule;
import fi.raltetec.mobiilikiho.data.entities.maintenance.module.MaintenanceModule_ProvideDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.maintenance.module.MaintenanceModule_ProvideServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.maintenance.remote.MaintenanceService;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.MaintenanceProgramRepository;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.module.MaintenanceProgramModule_ProvideMaintenanceProgramRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.message.MessageRepository;
import fi.raltetec.mobiilikiho.data.entities.message.module.MessageModule;
import fi.raltetec.mobiilikiho.data.entities.message.module.MessageModule_ProvideMessageServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.message.remote.MessageService;
import fi.raltetec.mobiilikiho.data.entities.office.OfficeRepository;
import fi.raltetec.mobiilikiho.data.entities.office.module.OfficeModule;
import fi.raltetec.mobiilikiho.data.entities.office.module.OfficeModule_ProvideOfficeRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao;
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.data.entities.permission.module.PermissionModule_ProvidePermissionRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.productentry.ProductEntryRepository;
import fi.raltetec.mobiilikiho.data.entities.productentry.module.ProductEntryModule_ProvideProductEntryRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.realtimedata.RealTimeDataRepository;
import fi.raltetec.mobiilikiho.data.entities.realtimedata.module.RealTimeDataModule;
import fi.raltetec.mobiilikiho.data.entities.realtimedata.module.RealTimeDataModule_ProvideRealTimeDataServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.realtimedata.remote.RealTimeDataService;
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.remotekey.module.RemoteKeyModule_ProvideRemoteKeyLocalDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.local.InventorySettingsDataStore;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.module.InventorySettingsModule_ProvideInventorySettingsDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.module.InventorySettingsModule_ProvideInventorySettingsRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.settings.map.MapSettingsRepository;
import fi.raltetec.mobiilikiho.data.entities.settings.map.local.MapSettingsDataStore;
import fi.raltetec.mobiilikiho.data.entities.settings.map.module.MapSettingsModule_ProvideMapSettingsDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.TagRecordRepository;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.module.TagRecordModule;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.module.TagRecordModule_ProvideTagRecordRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.module.TagRecordModule_ProvideTagRecordServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.remote.TagRecordService;
import fi.raltetec.mobiilikiho.data.entities.task.TaskRepository;
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository;
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignSingletonRepository;
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignModule_ProvideAssignRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule_ProvideAssignDaoFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule_ProvideAssignServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule_ProvideCustomerCostCentreDaoFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule_ProvideUserAssignSingletonRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskModule_ProvideTaskRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskProductModule_ProvideTaskProductRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskSingletonModule_ProvideTaskServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.task.remote.AssignService;
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService;
import fi.raltetec.mobiilikiho.data.entities.taskproduct.TaskProductRepository;
import fi.raltetec.mobiilikiho.data.entities.team.TeamRepository;
import fi.raltetec.mobiilikiho.data.entities.team.module.TeamModule_ProvideTeamRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository;
import fi.raltetec.mobiilikiho.data.entities.user.module.UserModule_ProvideUserLocalDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.user.module.UserModule_ProvideUserRemoteDataSourceFactory;
import fi.raltetec.mobiilikiho.data.entities.user.module.UserModule_ProvideUserRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDataStore;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.WorkedServiceDataStore;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetModule_ProvideAssetPositionEventBusFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetModule_ProvideVehicleRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule_ProvideVehicleDaoFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule_ProvideVehicleDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule_ProvideVehicleFilterDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule_ProvideVehicleServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule_ProvideVehicleTypeDaoFactory;
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.VehicleService;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.WorkingStatusRepository;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDataStore;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.module.WorkingStatusModule_ProvideWorkingStatusDataStoreFactory;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.module.WorkingStatusModule_ProvideWorkingStatusRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.worklabel.WorkLabelRepository;
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao;
import fi.raltetec.mobiilikiho.data.entities.worklabel.module.WorkLabelModule_ProvideWorkLabelDaoFactory;
import fi.raltetec.mobiilikiho.data.entities.worklabel.module.WorkLabelModule_ProvideWorkLabelRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.worklabel.module.WorkLabelModule_ProvideWorkLabelServiceFactory;
import fi.raltetec.mobiilikiho.data.entities.worklabel.remote.WorkLabelService;
import fi.raltetec.mobiilikiho.data.entities.worksite.local.GeofenceStatusDataStore;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.module.WorkTimeEntryModule_ProvideWorkTimeEntryRepositoryFactory;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.module.WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;
import fi.raltetec.mobiilikiho.ui.activities.BaseAppActivity;
import fi.raltetec.mobiilikiho.ui.activities.DriveListActivity;
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeActivity;
import fi.raltetec.mobiilikiho.ui.activities.FormWebViewActivity;
import fi.raltetec.mobiilikiho.ui.activities.FormsActivity;
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity;
import fi.raltetec.mobiilikiho.ui.activities.LauncherActivity;
import fi.raltetec.mobiilikiho.ui.activities.LauncherActivity_MembersInjector;
import fi.raltetec.mobiilikiho.ui.activities.LiveMapWebViewActivity;
import fi.raltetec.mobiilikiho.ui.activities.MaterialEventActivity;
import fi.raltetec.mobiilikiho.ui.activities.NFCTagReaderActivity;
import fi.raltetec.mobiilikiho.ui.activities.NfcReaderActivity;
import fi.raltetec.mobiilikiho.ui.activities.SettingsActivity;
import fi.raltetec.mobiilikiho.ui.activities.SignInActivity;
import fi.raltetec.mobiilikiho.ui.activities.SignWorkTaskActivity;
import fi.raltetec.mobiilikiho.ui.activities.TaskListActivity;
import fi.raltetec.mobiilikiho.ui.activities.UIDemoActivity;
import fi.raltetec.mobiilikiho.ui.activities.WebViewActivity;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskAttachmentActivity;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity;
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity;
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeInspectWebViewActivity;
import fi.raltetec.mobiilikiho.ui.bottomsheets.AreaStatusSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.DepartmentsSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.GeofenceMessageCategorySelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.OfficeSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskPointSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.TeamSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.UserMultiSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleMultiSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkingStatusMultiSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkingStatusSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.dialogs.DepartmentsDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.DriveDetailsDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.DriveEditDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.EngineHeaterBottomSheetDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.GeofenceMessageDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditDetailsDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditWorkedServiceDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryWorkedServiceDetailsDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.OfflineEntriesDetailsDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.QueueClearDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.RefuelDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.ServicesDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.TeamsDialogFragment;
import fi.raltetec.mobiilikiho.ui.fragments.CompensationEntryFragment;
import fi.raltetec.mobiilikiho.ui.fragments.DriveListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.EltelVehicleFragment;
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment_MembersInjector;
import fi.raltetec.mobiilikiho.ui.fragments.FormsListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.GeofenceDetailsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.GeofenceDetailsFragment_MembersInjector;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardDetailsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardWorkedServicesFragment;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryUISettingsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.LiveMapFragment;
import fi.raltetec.mobiilikiho.ui.fragments.MapFilterEditorDialogFragment;
import fi.raltetec.mobiilikiho.ui.fragments.MapSettingsDialogFragment;
import fi.raltetec.mobiilikiho.ui.fragments.ProductEntryFragment;
import fi.raltetec.mobiilikiho.ui.fragments.SettingsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.SettingsFragment_MembersInjector;
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductEntryDialogFragment;
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoInputsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoOthersFragment;
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsOverviewFragment;
import fi.raltetec.mobiilikiho.ui.fragments.VehicleInfoFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskDetailsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTimeStatusFragment;
import fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveInfoViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel_Factory;
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel_Factory;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskMapActivityViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskMapActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import fi.raltetec.mobiilikiho.utils.AppExecutors;
import fi.raltetec.mobiilikiho.utils.AppFileManager;

import java.util.Map;
import java.util.Set;

/**
 * Entry point of the graph. builder() returns a Builder whose build() creates the SingletonCImpl,
 * and every other component here is reached from that instance through its builder methods. The
 * unchecked and rawtypes warnings are suppressed because of two kinds of cast: providers are cast
 * to raw Provider when the view model map is filled, and each switching provider casts its result
 * to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKihoApplication_HiltComponents_SingletonC {
  // The private constructor means the class is never instantiated; it only hosts builder() and the
  // nested component types.
  private DaggerKihoApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder. Two builders produce two independent root components, each
  // with its own set of memoized singletons, so objects such as the RetrofitClient or the
  // ApplicationDatabase would not be shared between them.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root component needs before construction; no other module has to
  // be supplied from outside.
  public static final class Builder {
    /**
     * Supplies the application Context to every provider method below that takes a context. It
     * stays null until applicationContextModule(...) is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module at once, so a null never reaches build(). A second call
      // replaces the module stored by the first.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the root component typed as the SingletonC interface, so callers see only the entry
     * points and builder methods declared there.
     */
    public KihoApplication_HiltComponents.SingletonC build() {
      // Fails when applicationContextModule(...) was never called, because every context-based
      // provider in SingletonCImpl reads this module. For example, builder().build() without the
      // module throws here and does not fail later, deep inside the first context lookup.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new SingletonCImpl assigns all of its providers in its constructor but creates none of
      // the provided objects. Each is built on its first get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the view component for a view inside a fragment. It carries the singleton, retained,
  // activity and fragment components, so the child can reach bindings from each level. Only the
  // View must be supplied by the caller.
  private static final class ViewWithFragmentCBuilder implements KihoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected here. The check in build() catches a builder whose view(...) was
      // never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws when no view was set, before any component object is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is handed over, but ViewWithFragmentCImpl keeps no reference to it, because that
      // component declares no bindings of its own.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view);
    }
  }

  // Returned by ActivityCImpl.viewComponentBuilder, so views built through it have an activity
  // parent but no fragment parent. Apart from the missing fragment reference it behaves like
  // ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements KihoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same null rule as the fragment variant: a null view is rejected at once, and a missing one
      // is caught by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // ViewCImpl receives the view but does not keep it.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the SavedStateHandle and ViewModelLifecycle for one view model component. Both are
  // mandatory and are checked in build(). The builder also holds the singleton and retained
  // components that every view model provider later reads.
  private static final class ViewModelCBuilder implements KihoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected at once. The handle later reaches every view model constructor
      // that takes a SavedStateHandle, which are cases 0, 12, 16, 21, 25, 39, 40, 41, 46, 53, 55
      // and 56 of the switching provider.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected here. A lifecycle that was never set is caught in build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a ViewModelCImpl never receives a null handle or
      // lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Fresh module objects are created for each view model component, so the MaintenanceModule,
      // MessageModule, OfficeModule, RealTimeDataModule and TagRecordModule instances are not
      // shared between two view model components. The provider methods that take one of these
      // modules receive the instance made here.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new MaintenanceModule(), new MessageModule(), new OfficeModule(), new RealTimeDataModule(), new TagRecordModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds one activity component. It is created by ActivityRetainedCImpl.activityComponentBuilder
  // and needs the Activity before build().
  private static final class ActivityCBuilder implements KihoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity is checked for null here and again in build(). ActivityCImpl receives it but
      // keeps no reference.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() creates a separate ActivityCImpl that shares the same singleton and retained
      // components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Returned by ActivityCImpl.fragmentComponentBuilder. The resulting component shares the
  // activity's singleton, retained and activity components, and adds only itself as fragment
  // parent.
  private static final class FragmentCBuilder implements KihoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected. A fragment that was never set is caught in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed along, but FragmentCImpl keeps no reference to it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds parent references only and declares no bindings. A view inside a fragment therefore gets
  // nothing beyond what the parent components already expose.
  private static final class ViewWithFragmentCImpl extends KihoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Like ViewWithFragmentCImpl but without a fragment parent. The view parameter is not retained.
  private static final class ViewCImpl extends KihoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It performs field injection for the activities listed below, exposes
  // the view model keys and the factory that Hilt's default view model factory uses, creates
  // fragment and view child builders, and builds Picasso on demand. It holds no activity-scoped
  // providers, so nothing is cached at this level.
  private static final class ActivityCImpl extends KihoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Most inject methods in this component are empty: the activity has no members that this
     * component sets, so the call only satisfies the interface. Only injectLauncherActivity below
     * assigns a field.
     */
    @Override
    public void injectWorkTaskAttachmentActivity(
        WorkTaskAttachmentActivity workTaskAttachmentActivity) {
    }

    @Override
    public void injectTaskListActivity(TaskListActivity taskListActivity) {
    }

    @Override
    public void injectFormWebViewActivity(FormWebViewActivity formWebViewActivity) {
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectEltelWorkTimeActivity(EltelWorkTimeActivity eltelWorkTimeActivity) {
    }

    @Override
    public void injectUIDemoActivity(UIDemoActivity uIDemoActivity) {
    }

    @Override
    public void injectWorkTaskDetailsActivity(WorkTaskDetailsActivity workTaskDetailsActivity) {
    }

    /**
     * BaseAppActivity also gets no fields here. Any subclass listed in this component has its own
     * inject method, and each is empty except the launcher's.
     */
    @Override
    public void injectBaseAppActivity(BaseAppActivity baseAppActivity) {
    }

    @Override
    public void injectNfcReaderActivity(NfcReaderActivity nfcReaderActivity) {
    }

    @Override
    public void injectWorkTimeEntryActivity(WorkTimeEntryActivity workTimeEntryActivity) {
    }

    @Override
    public void injectNFCTagReaderActivity(NFCTagReaderActivity nFCTagReaderActivity) {
    }

    @Override
    public void injectMaterialEventActivity(MaterialEventActivity materialEventActivity) {
    }

    @Override
    public void injectWorkTaskCreateActivity(WorkTaskCreateActivity workTaskCreateActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectFormsActivity(FormsActivity formsActivity) {
    }

    /**
     * Sets the launcher's AppUser field from the singleton provider. The launcher therefore sees
     * the same AppUser instance that repositories such as FuelRepository and UserAssignRepository
     * receive.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      // provideAppUserProvider is memoized. The first get() anywhere builds the AppUser from the
      // application context, and later calls return that same object.
      LauncherActivity_MembersInjector.injectAppUser(launcherActivity, singletonCImpl.provideAppUserProvider.get());
    }

    @Override
    public void injectLiveMapWebViewActivity(LiveMapWebViewActivity liveMapWebViewActivity) {
    }

    @Override
    public void injectWorkTimeInspectWebViewActivity(
        WorkTimeInspectWebViewActivity workTimeInspectWebViewActivity) {
    }

    @Override
    public void injectDriveListActivity(DriveListActivity driveListActivity) {
    }

    @Override
    public void injectSignWorkTaskActivity(SignWorkTaskActivity signWorkTaskActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public void injectInventoryActivity(InventoryActivity inventoryActivity) {
    }

    /**
     * Pairs the set of known view model keys with a new ViewModelCBuilder. Each call creates a new
     * builder, and every view model component built from it is a fresh ViewModelCImpl with its own
     * module instances. The retained component is passed in, so view model components hang under
     * it and not under this activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() is evaluated on every call, so the key set is rebuilt each time the
      // factory is requested.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key set must cover the same view models as ViewModelCImpl.getHiltViewModelMap. Both list
     * the same 57 view models in the same alphabetical order. Adding a view model means adding its
     * key here, its map entry, its provider field, its id in initialize and its switch case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of rejects null elements, so a key factory that returned null would fail
      // here. A duplicate key would be collapsed into a single entry, not rejected.
      return ImmutableSet.<String>of(AreaStatusSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssignWorkCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompensationEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepartmentsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriveDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriveEditDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriveInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EltelVehicleFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EngineHeaterBottomSheetDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FuelTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofenceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofenceMessageCategorySelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofenceMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryEditDetailsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryEditServicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryEditWorkedServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryListPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventorySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InventoryWorkedServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapFilterEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfficeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfficesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RefuelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServicesDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskListActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskMapActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskProductEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamsDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UIDemoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAssignDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAssignListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAssignOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkLabelSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkTimeEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkedServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkingStatusSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns only a builder, without the key set. Like getHiltInternalFactoryFactory, it makes a
     * new ViewModelCBuilder on each call.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so every fragment component built from it sees this
      // activity as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created through this builder get the activity as their nearest component, with no
      // fragment in between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Not memoized in this component. Each call reads the application context and the shared
     * RetrofitClient and calls providePicasso again, so whether fragments share one Picasso
     * depends on that provider method. FileListFragment and GeofenceDetailsFragment each cause one
     * call when injected.
     */
    @Override
    public Picasso getPicasso() {
      // Reading provideRetrofitInstanceProvider may build the RetrofitClient, and through it the
      // user local data source, if no earlier binding has done so.
      return CommonActivityModule_ProvidePicassoFactory.providePicasso(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitInstanceProvider.get());
    }
  }

  // Per-fragment component. It injects the three fragments that have fields (FileListFragment,
  // GeofenceDetailsFragment and SettingsFragment), delegates view model lookups to its activity,
  // and builds view components tied to the fragment.
  private static final class FragmentCImpl extends KihoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The fragment parameter is not stored. Every binding here comes from the parent components.
      this.activityCImpl = activityCImpl;


    }

    /**
     * As in ActivityCImpl, an empty injector means this component sets no fields on that fragment
     * or bottom sheet; calling it only satisfies the interface.
     */
    @Override
    public void injectAreaStatusSelectBottomSheet(
        AreaStatusSelectBottomSheet areaStatusSelectBottomSheet) {
    }

    @Override
    public void injectGeofenceMessageDialogFragment(
        GeofenceMessageDialogFragment geofenceMessageDialogFragment) {
    }

    @Override
    public void injectLiveMapFragment(LiveMapFragment liveMapFragment) {
    }

    @Override
    public void injectTeamsDialogFragment(TeamsDialogFragment teamsDialogFragment) {
    }

    @Override
    public void injectInventoryCardWorkedServicesFragment(
        InventoryCardWorkedServicesFragment inventoryCardWorkedServicesFragment) {
    }

    @Override
    public void injectUserAssignsOverviewFragment(
        UserAssignsOverviewFragment userAssignsOverviewFragment) {
    }

    @Override
    public void injectTaskProductEntryDialogFragment(
        TaskProductEntryDialogFragment taskProductEntryDialogFragment) {
    }

    @Override
    public void injectDriveDetailsDialogFragment(
        DriveDetailsDialogFragment driveDetailsDialogFragment) {
    }

    @Override
    public void injectQueueClearDialogFragment(QueueClearDialogFragment queueClearDialogFragment) {
    }

    @Override
    public void injectEngineHeaterBottomSheetDialogFragment(
        EngineHeaterBottomSheetDialogFragment engineHeaterBottomSheetDialogFragment) {
    }

    @Override
    public void injectUIDemoInputsFragment(UIDemoInputsFragment uIDemoInputsFragment) {
    }

    @Override
    public void injectProductEntryFragment(ProductEntryFragment productEntryFragment) {
    }

    @Override
    public void injectInventoryEditWorkedServiceDialogFragment(
        InventoryEditWorkedServiceDialogFragment inventoryEditWorkedServiceDialogFragment) {
    }

    @Override
    public void injectMapSettingsDialogFragment(MapSettingsDialogFragment mapSettingsDialogFragment) {
    }

    @Override
    public void injectServicesDialogFragment(ServicesDialogFragment servicesDialogFragment) {
    }

    @Override
    public void injectMapFilterEditorDialogFragment(
        MapFilterEditorDialogFragment mapFilterEditorDialogFragment) {
    }

    @Override
    public void injectGeofenceMessageCategorySelectBottomSheet(
        GeofenceMessageCategorySelectBottomSheet geofenceMessageCategorySelectBottomSheet) {
    }

    @Override
    public void injectUserAssignsListFragment(UserAssignsListFragment userAssignsListFragment) {
    }

    @Override
    public void injectInventoryCardDetailsFragment(
        InventoryCardDetailsFragment inventoryCardDetailsFragment) {
    }

    @Override
    public void injectFormsListFragment(FormsListFragment formsListFragment) {
    }

    @Override
    public void injectOfficeSelectBottomSheet(OfficeSelectBottomSheet officeSelectBottomSheet) {
    }

    @Override
    public void injectDepartmentsSelectBottomSheet(
        DepartmentsSelectBottomSheet departmentsSelectBottomSheet) {
    }

    @Override
    public void injectDepartmentsDialogFragment(DepartmentsDialogFragment departmentsDialogFragment) {
    }

    @Override
    public void injectCompensationEntryFragment(CompensationEntryFragment compensationEntryFragment) {
    }

    @Override
    public void injectWorkTimeStatusFragment(WorkTimeStatusFragment workTimeStatusFragment) {
    }

    /**
     * Delegates to the private injectFileListFragment2, which assigns the Picasso field.
     */
    @Override
    public void injectFileListFragment(FileListFragment fileListFragment) {
      injectFileListFragment2(fileListFragment);
    }

    @Override
    public void injectVehicleSelectBottomSheet(VehicleSelectBottomSheet vehicleSelectBottomSheet) {
    }

    @Override
    public void injectTaskPointSelectBottomSheet(
        TaskPointSelectBottomSheet taskPointSelectBottomSheet) {
    }

    @Override
    public void injectDriveEditDialogFragment(DriveEditDialogFragment driveEditDialogFragment) {
    }

    @Override
    public void injectUserMultiSelectBottomSheet(
        UserMultiSelectBottomSheet userMultiSelectBottomSheet) {
    }

    @Override
    public void injectTeamSelectBottomSheet(TeamSelectBottomSheet teamSelectBottomSheet) {
    }

    @Override
    public void injectOfflineEntriesDetailsDialogFragment(
        OfflineEntriesDetailsDialogFragment offlineEntriesDetailsDialogFragment) {
    }

    @Override
    public void injectVehicleTypeSelectBottomSheet(
        VehicleTypeSelectBottomSheet vehicleTypeSelectBottomSheet) {
    }

    @Override
    public void injectUIDemoOthersFragment(UIDemoOthersFragment uIDemoOthersFragment) {
    }

    @Override
    public void injectEltelVehicleFragment(EltelVehicleFragment eltelVehicleFragment) {
    }

    @Override
    public void injectWorkingStatusMultiSelectBottomSheet(
        WorkingStatusMultiSelectBottomSheet workingStatusMultiSelectBottomSheet) {
    }

    @Override
    public void injectInventoryEditDetailsDialogFragment(
        InventoryEditDetailsDialogFragment inventoryEditDetailsDialogFragment) {
    }

    @Override
    public void injectInventoryListFragment(InventoryListFragment inventoryListFragment) {
    }

    /**
     * Delegates to injectGeofenceDetailsFragment2, which assigns Picasso the same way as for
     * FileListFragment.
     */
    @Override
    public void injectGeofenceDetailsFragment(GeofenceDetailsFragment geofenceDetailsFragment) {
      injectGeofenceDetailsFragment2(geofenceDetailsFragment);
    }

    @Override
    public void injectWorkingStatusSelectBottomSheet(
        WorkingStatusSelectBottomSheet workingStatusSelectBottomSheet) {
    }

    @Override
    public void injectInventoryUISettingsFragment(
        InventoryUISettingsFragment inventoryUISettingsFragment) {
    }

    @Override
    public void injectWorkLabelSelectBottomSheet(
        WorkLabelSelectBottomSheet workLabelSelectBottomSheet) {
    }

    @Override
    public void injectRefuelDialogFragment(RefuelDialogFragment refuelDialogFragment) {
    }

    @Override
    public void injectDriveListFragment(DriveListFragment driveListFragment) {
    }

    @Override
    public void injectWorkTaskDetailsFragment(WorkTaskDetailsFragment workTaskDetailsFragment) {
    }

    @Override
    public void injectInventoryWorkedServiceDetailsDialogFragment(
        InventoryWorkedServiceDetailsDialogFragment inventoryWorkedServiceDetailsDialogFragment) {
    }

    @Override
    public void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment) {
    }

    @Override
    public void injectVehicleMultiSelectBottomSheet(
        VehicleMultiSelectBottomSheet vehicleMultiSelectBottomSheet) {
    }

    /**
     * Delegates to injectSettingsFragment2, which assigns the AppUser field.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Fragments reuse their activity's key set and builder, so a fragment and its activity resolve
     * a given view model class through the same mapping and the same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // fragmentCImpl is passed in so the new view component keeps this fragment as parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Returns the same instance, and injectFileListFragment ignores the return value. Picasso
     * comes from the activity component, which calls the Picasso provider method again for each
     * injection.
     */
    private FileListFragment injectFileListFragment2(FileListFragment instance) {
      FileListFragment_MembersInjector.injectPicasso(instance, activityCImpl.getPicasso());
      return instance;
    }

    /**
     * Same pattern as the file list fragment. The Picasso it gets is obtained through a separate
     * getPicasso() call.
     */
    private GeofenceDetailsFragment injectGeofenceDetailsFragment2(
        GeofenceDetailsFragment instance) {
      GeofenceDetailsFragment_MembersInjector.injectPicasso(instance, activityCImpl.getPicasso());
      return instance;
    }

    /**
     * The AppUser here is the same singleton that LauncherActivity and view models such as
     * NavigationViewModel receive.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAppUser(instance, singletonCImpl.provideAppUserProvider.get());
      return instance;
    }
  }

  // Built by ViewModelCBuilder.build(). It holds the SavedStateHandle, five per-component module
  // instances and one provider per view model class. The private repository methods below build a
  // new object on every call; only what they fetch from SingletonCImpl providers is shared. For
  // example, InventoryCardViewModel (case 18) gets vehicle and device repositories built just for
  // it, while the PermissionRepository and Resources it receives are the app-wide instances.
  private static final class ViewModelCImpl extends KihoApplication_HiltComponents.ViewModelC {
    /**
     * Shared by every view model this component creates. The switching provider reads this field
     * directly whenever a constructor needs a SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This module and the four that follow are the instances created in ViewModelCBuilder.build().
     * They are passed to the provider methods that take a module argument.
     */
    private final MaintenanceModule maintenanceModule;

    private final MessageModule messageModule;

    private final OfficeModule officeModule;

    private final RealTimeDataModule realTimeDataModule;

    private final TagRecordModule tagRecordModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is a ViewModelCImpl.SwitchingProvider with a fixed id assigned in
     * initialize. None is wrapped in DoubleCheck, so every get() constructs a new view model with
     * new per-component repositories.
     */
    private Provider<AreaStatusSelectViewModel> areaStatusSelectViewModelProvider;

    private Provider<AssignWorkCodeViewModel> assignWorkCodeViewModelProvider;

    private Provider<CompensationEntryViewModel> compensationEntryViewModelProvider;

    private Provider<DepartmentsDialogFragmentViewModel> departmentsDialogFragmentViewModelProvider;

    private Provider<DevicesDialogFragmentViewModel> devicesDialogFragmentViewModelProvider;

    private Provider<DriveDetailsViewModel> driveDetailsViewModelProvider;

    private Provider<DriveEditDialogFragmentViewModel> driveEditDialogFragmentViewModelProvider;

    private Provider<DriveInfoViewModel> driveInfoViewModelProvider;

    private Provider<DriveViewModel> driveViewModelProvider;

    private Provider<EltelVehicleFragmentViewModel> eltelVehicleFragmentViewModelProvider;

    private Provider<EngineHeaterBottomSheetDialogFragmentViewModel> engineHeaterBottomSheetDialogFragmentViewModelProvider;

    private Provider<FileListViewModel> fileListViewModelProvider;

    private Provider<FormsViewModel> formsViewModelProvider;

    private Provider<FuelTypeViewModel> fuelTypeViewModelProvider;

    private Provider<GeofenceDetailsViewModel> geofenceDetailsViewModelProvider;

    private Provider<GeofenceMessageCategorySelectViewModel> geofenceMessageCategorySelectViewModelProvider;

    private Provider<GeofenceMessageDialogViewModel> geofenceMessageDialogViewModelProvider;

    private Provider<InventoryActivityViewModel> inventoryActivityViewModelProvider;

    private Provider<InventoryCardViewModel> inventoryCardViewModelProvider;

    private Provider<InventoryEditDetailsDialogFragmentViewModel> inventoryEditDetailsDialogFragmentViewModelProvider;

    private Provider<InventoryEditServicesDialogFragmentViewModel> inventoryEditServicesDialogFragmentViewModelProvider;

    private Provider<InventoryEditWorkedServiceViewModel> inventoryEditWorkedServiceViewModelProvider;

    private Provider<InventoryListFragmentViewModel> inventoryListFragmentViewModelProvider;

    private Provider<InventoryListPagerViewModel> inventoryListPagerViewModelProvider;

    private Provider<InventorySettingsViewModel> inventorySettingsViewModelProvider;

    private Provider<InventoryWorkedServiceDetailsViewModel> inventoryWorkedServiceDetailsViewModelProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<LiveMapViewModel> liveMapViewModelProvider;

    private Provider<MapFilterEditorViewModel> mapFilterEditorViewModelProvider;

    private Provider<MapSettingsViewModel> mapSettingsViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<OfficeSelectViewModel> officeSelectViewModelProvider;

    private Provider<OfficesDialogFragmentViewModel> officesDialogFragmentViewModelProvider;

    private Provider<ProductEntryViewModel> productEntryViewModelProvider;

    private Provider<RefuelViewModel> refuelViewModelProvider;

    private Provider<ServicesDialogFragmentViewModel> servicesDialogFragmentViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TaskEditViewModel> taskEditViewModelProvider;

    private Provider<TaskListActivityViewModel> taskListActivityViewModelProvider;

    private Provider<TaskMapActivityViewModel> taskMapActivityViewModelProvider;

    private Provider<TaskProductEntryViewModel> taskProductEntryViewModelProvider;

    private Provider<TaskProductViewModel> taskProductViewModelProvider;

    private Provider<TaskViewModel> taskViewModelProvider;

    private Provider<TeamSelectViewModel> teamSelectViewModelProvider;

    private Provider<TeamsDialogFragmentViewModel> teamsDialogFragmentViewModelProvider;

    private Provider<UIDemoViewModel> uIDemoViewModelProvider;

    private Provider<UserAssignDetailsViewModel> userAssignDetailsViewModelProvider;

    private Provider<UserAssignListViewModel> userAssignListViewModelProvider;

    private Provider<UserAssignOverviewViewModel> userAssignOverviewViewModelProvider;

    private Provider<VehicleInfoViewModel> vehicleInfoViewModelProvider;

    private Provider<VehicleSelectViewModel> vehicleSelectViewModelProvider;

    private Provider<VehicleTypeSelectViewModel> vehicleTypeSelectViewModelProvider;

    private Provider<VehicleTypeViewModel> vehicleTypeViewModelProvider;

    private Provider<WorkLabelSelectViewModel> workLabelSelectViewModelProvider;

    private Provider<WorkTimeEntryViewModel> workTimeEntryViewModelProvider;

    private Provider<WorkedServiceViewModel> workedServiceViewModelProvider;

    private Provider<WorkingStatusSelectViewModel> workingStatusSelectViewModelProvider;

    /**
     * The fields are assigned first, and initialize then creates the providers. No view model or
     * repository is constructed until a provider's get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, MaintenanceModule maintenanceModuleParam,
        MessageModule messageModuleParam, OfficeModule officeModuleParam,
        RealTimeDataModule realTimeDataModuleParam, TagRecordModule tagRecordModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.maintenanceModule = maintenanceModuleParam;
      this.messageModule = messageModuleParam;
      this.officeModule = officeModuleParam;
      this.realTimeDataModule = realTimeDataModuleParam;
      this.tagRecordModule = tagRecordModuleParam;


      // initialize receives every parameter but only creates the 57 switching providers; it reads
      // none of the modules or handles.
      initialize(maintenanceModuleParam, messageModuleParam, officeModuleParam, realTimeDataModuleParam, tagRecordModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a geofence service from the shared RetrofitClient on each call. geofenceRepository()
     * calls it once per repository.
     */
    private GeofenceService geofenceService() {
      return GeofenceModule_ProvideServiceFactory.provideService(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Obtains the area status data store from the application context on each call. Whether
     * repeated calls return one shared store is decided by the module method.
     */
    private GeofenceStatusDataStore geofenceStatusDataStore() {
      return GeofenceModule_ProvideAreaStatusDataStoreFactory.provideAreaStatusDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Creates a new GeofenceRepository on each call. AreaStatusSelectViewModel,
     * GeofenceDetailsViewModel and LiveMapViewModel each get their own, so state held inside a
     * repository is not shared between those view models.
     */
    private GeofenceRepository geofenceRepository() {
      return new GeofenceRepository(geofenceService(), geofenceStatusDataStore());
    }

    /**
     * Builds a department repository over the shared Retrofit client. It is used only by
     * DepartmentsDialogFragmentViewModel (case 3).
     */
    private DepartmentRepository departmentRepository() {
      return DepartmentModule_ProvideDepartmentRepositoryFactory.provideDepartmentRepository(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Unlike most helpers here, both data sources come from memoized singleton providers, so
     * separate DeviceRepository instances wrap the same remote and local data sources.
     */
    private DeviceRepository deviceRepository() {
      return DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.provideDeviceRemoteDataSourceProvider.get(), singletonCImpl.provideDeviceLocalDataSourceProvider.get());
    }

    /**
     * Builds a RemoteKeyLocalDataSource over the shared ApplicationDatabase. vehicleRepository,
     * userAssignRepository and workLabelRepository each get their own.
     */
    private RemoteKeyLocalDataSource remoteKeyLocalDataSource() {
      return RemoteKeyModule_ProvideRemoteKeyLocalDataSourceFactory.provideRemoteKeyLocalDataSource(singletonCImpl.provideApplicationDatabaseProvider.get());
    }

    /**
     * Combines an unscoped vehicle LocalDataSource and RemoteDataSource from SingletonCImpl with a
     * fresh RemoteKeyLocalDataSource. For example, case 10 calls this once and so creates one of
     * each. The VehicleDao, VehicleTypeDao, VehicleService, AppExecutors and AppUser inside them
     * are the shared instances.
     */
    private VehicleRepository vehicleRepository() {
      return AssetModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(singletonCImpl.localDataSource(), remoteKeyLocalDataSource(), singletonCImpl.remoteDataSource());
    }

    /**
     * Builds a form repository from the Retrofit client alone. FormsViewModel (case 12) is the
     * only caller.
     */
    private FormRepository formRepository() {
      return FormModule_ProvideFormRepositoryFactory.provideFormRepository(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * FuelRepository receives the shared AppUser, database and Retrofit client. FuelTypeViewModel
     * and RefuelViewModel both call this and receive separate repositories.
     */
    private FuelRepository fuelRepository() {
      return FuelModule_ProvideFuelRepositoryFactory.provideFuelRepository(singletonCImpl.provideAppUserProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get(), singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * messageModule is the instance created in ViewModelCBuilder.build(), so the provider method
     * sees a module that lives as long as this component.
     */
    private MessageService messageService() {
      return MessageModule_ProvideMessageServiceFactory.provideMessageService(messageModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * GeofenceMessageCategorySelectViewModel and GeofenceMessageDialogViewModel each get a
     * separate MessageRepository, each over its own service.
     */
    private MessageRepository messageRepository() {
      return new MessageRepository(messageService());
    }

    /**
     * The tag record module and the Retrofit client together produce the service.
     * tagRecordRepository() calls this once per repository.
     */
    private TagRecordService tagRecordService() {
      return TagRecordModule_ProvideTagRecordServiceFactory.provideTagRecordService(tagRecordModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * The same tagRecordModule instance is passed to both the service and the repository provider
     * methods.
     */
    private TagRecordRepository tagRecordRepository() {
      return TagRecordModule_ProvideTagRecordRepositoryFactory.provideTagRecordRepository(tagRecordModule, tagRecordService());
    }

    /**
     * Uses only the application context. Whether repeated calls return a shared store is decided
     * by the module method.
     */
    private InventorySettingsDataStore inventorySettingsDataStore() {
      return InventorySettingsModule_ProvideInventorySettingsDataStoreFactory.provideInventorySettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Used by InventoryCardViewModel, InventoryListFragmentViewModel, InventorySettingsViewModel
     * and VehicleInfoViewModel, each of which gets its own repository.
     */
    private InventorySettingsRepository inventorySettingsRepository() {
      return InventorySettingsModule_ProvideInventorySettingsRepositoryFactory.provideInventorySettingsRepository(inventorySettingsDataStore());
    }

    /**
     * This helper and workedServiceDataStore both pass the same maintenanceModule instance to
     * their provider methods.
     */
    private MaintenanceService maintenanceService() {
      return MaintenanceModule_ProvideServiceFactory.provideService(maintenanceModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private WorkedServiceDataStore workedServiceDataStore() {
      return MaintenanceModule_ProvideDataStoreFactory.provideDataStore(maintenanceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Pairs the maintenance service with the worked-service data store. It is used by cases 21,
     * 25, 42 and 55, and each of them gets its own repository.
     */
    private MaintenanceRepository maintenanceRepository() {
      return new MaintenanceRepository(maintenanceService(), workedServiceDataStore());
    }

    /**
     * Mixes SingletonCImpl helpers (task service, assign service and assign DAO, each rebuilt on
     * every call) with a fresh RemoteKeyLocalDataSource and the shared AppUser.
     */
    private UserAssignRepository userAssignRepository() {
      return AssignModule_ProvideAssignRepositoryFactory.provideAssignRepository(singletonCImpl.taskService(), singletonCImpl.assignService(), singletonCImpl.assignDao(), remoteKeyLocalDataSource(), singletonCImpl.provideAppUserProvider.get());
    }

    private RealTimeDataService realTimeDataService() {
      return RealTimeDataModule_ProvideRealTimeDataServiceFactory.provideRealTimeDataService(realTimeDataModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Only LiveMapViewModel (case 27) uses the real-time data repository.
     */
    private RealTimeDataRepository realTimeDataRepository() {
      return new RealTimeDataRepository(realTimeDataService());
    }

    /**
     * Reads the map settings store from the application context. Both LiveMapViewModel and
     * MapSettingsViewModel reach it through mapSettingsRepository().
     */
    private MapSettingsDataStore mapSettingsDataStore() {
      return MapSettingsModule_ProvideMapSettingsDataStoreFactory.provideMapSettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private MapSettingsRepository mapSettingsRepository() {
      return new MapSettingsRepository(mapSettingsDataStore());
    }

    /**
     * filterDataStore comes from SingletonCImpl but is not memoized there, so each
     * FilterRepository wraps whatever the vehicle filter data store provider returns.
     * LiveMapViewModel, MapFilterEditorViewModel and MapSettingsViewModel each get their own
     * FilterRepository.
     */
    private FilterRepository filterRepository() {
      return new FilterRepository(singletonCImpl.filterDataStore());
    }

    /**
     * officeModule is passed along with Retrofit. OfficeSelectViewModel and
     * OfficesDialogFragmentViewModel both use this helper.
     */
    private OfficeRepository officeRepository() {
      return OfficeModule_ProvideOfficeRepositoryFactory.provideOfficeRepository(officeModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private MaintenanceProgramRepository maintenanceProgramRepository() {
      return MaintenanceProgramModule_ProvideMaintenanceProgramRepositoryFactory.provideMaintenanceProgramRepository(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Builds a task repository from Retrofit only. TaskEditViewModel (case 37) is the only caller.
     */
    private TaskRepository taskRepository() {
      return TaskModule_ProvideTaskRepositoryFactory.provideTaskRepository(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Combines the shared Retrofit client and AppUser. Cases 40 and 41 each receive a separate
     * repository.
     */
    private TaskProductRepository taskProductRepository() {
      return TaskProductModule_ProvideTaskProductRepositoryFactory.provideTaskProductRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideAppUserProvider.get());
    }

    private TeamRepository teamRepository() {
      return TeamModule_ProvideTeamRepositoryFactory.provideTeamRepository(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Calls workLabelDao() and workLabelService(), defined below; Java resolves them regardless of
     * declaration order. The DAO sits over the shared database, the service over Retrofit, and a
     * fresh remote key source and the shared AppUser complete the arguments.
     */
    private WorkLabelRepository workLabelRepository() {
      return WorkLabelModule_ProvideWorkLabelRepositoryFactory.provideWorkLabelRepository(workLabelDao(), workLabelService(), remoteKeyLocalDataSource(), singletonCImpl.provideAppUserProvider.get());
    }

    private WorkLabelDao workLabelDao() {
      return WorkLabelModule_ProvideWorkLabelDaoFactory.provideWorkLabelDao(singletonCImpl.provideApplicationDatabaseProvider.get());
    }

    private WorkLabelService workLabelService() {
      return WorkLabelModule_ProvideWorkLabelServiceFactory.provideWorkLabelService(singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Assigns ids 0 to 56 in alphabetical order of view model class name. Each id must match the
     * case of the same number in SwitchingProvider.get: the cast to T is unchecked, so a mismatch
     * would only surface as a ClassCastException where the view model is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MaintenanceModule maintenanceModuleParam,
        final MessageModule messageModuleParam, final OfficeModule officeModuleParam,
        final RealTimeDataModule realTimeDataModuleParam,
        final TagRecordModule tagRecordModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // For example, areaStatusSelectViewModelProvider has id 0, so its get() runs case 0 and
      // constructs AreaStatusSelectViewModel from geofenceRepository() and savedStateHandle.
      this.areaStatusSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.assignWorkCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.compensationEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.departmentsDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.devicesDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.driveDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.driveEditDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.driveInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.driveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.eltelVehicleFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.engineHeaterBottomSheetDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fileListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.formsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fuelTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.geofenceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.geofenceMessageCategorySelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.geofenceMessageDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.inventoryActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.inventoryCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inventoryEditDetailsDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.inventoryEditServicesDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.inventoryEditWorkedServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.inventoryListFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.inventoryListPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.inventorySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.inventoryWorkedServiceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.launchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.liveMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mapFilterEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mapSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.officeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.officesDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.productEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.refuelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.servicesDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.taskEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.taskListActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.taskMapActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.taskProductEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.taskProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.taskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.teamSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.teamsDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.uIDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.userAssignDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.userAssignListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.userAssignOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.vehicleInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.vehicleSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.vehicleTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.vehicleTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.workLabelSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.workTimeEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.workedServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      // The last id is 56, which gives 57 providers, the same number passed as the expected size
      // in getHiltViewModelMap.
      this.workingStatusSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The map is rebuilt on
     * every call but holds the same provider objects each time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // builderWithExpectedSize(57) only presizes the builder. ImmutableMap.Builder.build() throws
      // on a duplicate key, so two entries with the same class name would fail here. The raw
      // Provider cast lets a Provider of a concrete view model be stored as a Provider of
      // ViewModel, which Java's invariant generics would otherwise refuse.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(57).put("fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel", ((Provider) areaStatusSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel", ((Provider) assignWorkCodeViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel", ((Provider) compensationEntryViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel", ((Provider) departmentsDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel", ((Provider) devicesDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel", ((Provider) driveDetailsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel", ((Provider) driveEditDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DriveInfoViewModel", ((Provider) driveInfoViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel", ((Provider) driveViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel", ((Provider) eltelVehicleFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel", ((Provider) engineHeaterBottomSheetDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel", ((Provider) fileListViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel", ((Provider) formsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel", ((Provider) fuelTypeViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel", ((Provider) geofenceDetailsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel", ((Provider) geofenceMessageCategorySelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel", ((Provider) geofenceMessageDialogViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel", ((Provider) inventoryActivityViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel", ((Provider) inventoryCardViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel", ((Provider) inventoryEditDetailsDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel", ((Provider) inventoryEditServicesDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel", ((Provider) inventoryEditWorkedServiceViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel", ((Provider) inventoryListFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel", ((Provider) inventoryListPagerViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel", ((Provider) inventorySettingsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel", ((Provider) inventoryWorkedServiceDetailsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel", ((Provider) launchActivityViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel", ((Provider) liveMapViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel", ((Provider) mapFilterEditorViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel", ((Provider) mapSettingsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel", ((Provider) officeSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel", ((Provider) officesDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel", ((Provider) productEntryViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel", ((Provider) refuelViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel", ((Provider) servicesDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel", ((Provider) taskEditViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel", ((Provider) taskListActivityViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskMapActivityViewModel", ((Provider) taskMapActivityViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel", ((Provider) taskProductEntryViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel", ((Provider) taskProductViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel", ((Provider) taskViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel", ((Provider) teamSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel", ((Provider) teamsDialogFragmentViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel", ((Provider) uIDemoViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel", ((Provider) userAssignDetailsViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel", ((Provider) userAssignListViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel", ((Provider) userAssignOverviewViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel", ((Provider) vehicleInfoViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel", ((Provider) vehicleSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel", ((Provider) vehicleTypeSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeViewModel", ((Provider) vehicleTypeViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel", ((Provider) workLabelSelectViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel", ((Provider) workTimeEntryViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel", ((Provider) workedServiceViewModelProvider)).put("fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel", ((Provider) workingStatusSelectViewModelProvider)).build();
    }

    /**
     * Empty: no view model in this component is registered for assisted creation.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves every view model binding; the integer id chosen in initialize selects which
     * constructor get() calls. It keeps all three component references, so each case can pull from
     * singleton providers or from ViewModelCImpl helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its dependencies at call time, so a singleton dependency is created by
        // the first view model that needs it. For example, if case 5 runs first,
        // provideDriveRepositoryProvider.get() builds the drive remote data source, which in turn
        // builds the RetrofitClient and the user local data source behind it.
        switch (id) {
          case 0: // fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel 
          // savedStateHandle is read from the component field, so every view model made by this
          // component shares the same handle.
          return (T) new AreaStatusSelectViewModel(viewModelCImpl.geofenceRepository(), viewModelCImpl.savedStateHandle);

          case 1: // fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel 
          // getWorkCodeRepository is not memoized in SingletonCImpl, so this builds a new
          // WorkingStatusRepository over the shared database and Retrofit client. Cases 27 and 56
          // do the same.
          return (T) new AssignWorkCodeViewModel(singletonCImpl.getWorkCodeRepository());

          case 2: // fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel 
          // Both repositories come from memoized singleton providers, so every
          // CompensationEntryViewModel sees the same repository instances.
          return (T) new CompensationEntryViewModel(singletonCImpl.provideCompensationEntryRepositoryProvider.get(), singletonCImpl.provideIdentificationRepositoryProvider.get());

          case 3: // fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel 
          // The department repository is the only argument and is built fresh for this view model.
          return (T) new DepartmentsDialogFragmentViewModel(viewModelCImpl.departmentRepository());

          case 4: // fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel 
          // The new DeviceRepository wraps the singleton device data sources, so data held by
          // those sources is shared with other device users.
          return (T) new DevicesDialogFragmentViewModel(viewModelCImpl.deviceRepository());

          case 5: // fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel 
          // Cases 5, 6, 7 and 8 all get the same memoized DriveRepository, so drive data held by
          // the repository is visible to all four view models.
          return (T) new DriveDetailsViewModel(singletonCImpl.provideDriveRepositoryProvider.get());

          case 6: // fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel 
          // The permission repository and the drive repository are both app-wide singletons.
          return (T) new DriveEditDialogFragmentViewModel(singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideDriveRepositoryProvider.get());

          case 7: // fi.raltetec.mobiilikiho.ui.viewmodels.DriveInfoViewModel 
          return (T) new DriveInfoViewModel(singletonCImpl.provideDriveRepositoryProvider.get());

          case 8: // fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel 
          return (T) new DriveViewModel(singletonCImpl.provideDriveRepositoryProvider.get());

          case 9: // fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel 
          // The identification repository is shared, while the vehicle repository is built for
          // this view model.
          return (T) new EltelVehicleFragmentViewModel(singletonCImpl.provideIdentificationRepositoryProvider.get(), viewModelCImpl.vehicleRepository());

          case 10: // fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel 
          // provideResourcesProvider yields the application Resources, resolved once from the
          // application context and then cached.
          return (T) new EngineHeaterBottomSheetDialogFragmentViewModel(viewModelCImpl.deviceRepository(), viewModelCImpl.vehicleRepository(), singletonCImpl.provideResourcesProvider.get());

          case 11: // fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel 
          // The only argument is the shared AppFileManager, which depends on Retrofit, so the
          // first FileListViewModel may also build the Retrofit client.
          return (T) new FileListViewModel(singletonCImpl.provideAppFileManagerProvider.get());

          case 12: // fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel 
          // The form repository is new; the handle is this component's.
          return (T) new FormsViewModel(viewModelCImpl.formRepository(), viewModelCImpl.savedStateHandle);

          case 13: // fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel 
          // Built through FuelTypeViewModel_Factory.newInstance, not a direct constructor call.
          // The argument is a fresh FuelRepository.
          return (T) FuelTypeViewModel_Factory.newInstance(viewModelCImpl.fuelRepository());

          case 14: // fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel 
          // The file manager is shared, while the geofence repository is new and separate from the
          // one LiveMapViewModel gets.
          return (T) new GeofenceDetailsViewModel(viewModelCImpl.geofenceRepository(), singletonCImpl.provideAppFileManagerProvider.get());

          case 15: // fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel 
          return (T) new GeofenceMessageCategorySelectViewModel(viewModelCImpl.messageRepository());

          case 16: // fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel 
          // Takes the same kind of message repository as case 15, plus the handle.
          return (T) new GeofenceMessageDialogViewModel(viewModelCImpl.messageRepository(), viewModelCImpl.savedStateHandle);

          case 17: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel 
          // The vehicle repository is fresh and the permission repository is shared.
          return (T) new InventoryActivityViewModel(viewModelCImpl.vehicleRepository(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 18: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel 
          // Eight arguments in constructor order. The vehicle, device, tag record and inventory
          // settings repositories are new for this view model, while identification, permission,
          // Resources and the file manager are shared singletons.
          return (T) new InventoryCardViewModel(viewModelCImpl.vehicleRepository(), viewModelCImpl.deviceRepository(), singletonCImpl.provideIdentificationRepositoryProvider.get(), singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideAppFileManagerProvider.get(), viewModelCImpl.tagRecordRepository(), viewModelCImpl.inventorySettingsRepository());

          case 19: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel 
          // The AppUser and permission repository are singletons. Only the vehicle repository is
          // built here.
          return (T) new InventoryEditDetailsDialogFragmentViewModel(viewModelCImpl.vehicleRepository(), singletonCImpl.provideAppUserProvider.get(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 20: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel 
          return (T) new InventoryEditServicesDialogFragmentViewModel(viewModelCImpl.vehicleRepository());

          case 21: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel 
          // The user assign and maintenance repositories are built fresh here, alongside the
          // shared PermissionRepository and a fresh vehicle repository.
          return (T) new InventoryEditWorkedServiceViewModel(singletonCImpl.providePermissionRepositoryProvider.get(), viewModelCImpl.maintenanceRepository(), viewModelCImpl.vehicleRepository(), viewModelCImpl.userAssignRepository(), viewModelCImpl.savedStateHandle);

          case 22: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel 
          // Two fresh repositories (vehicles and inventory settings) and two shared objects
          // (permissions and Resources).
          return (T) new InventoryListFragmentViewModel(viewModelCImpl.vehicleRepository(), viewModelCImpl.inventorySettingsRepository(), singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

          case 23: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel 
          return (T) new InventoryListPagerViewModel(viewModelCImpl.vehicleRepository(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 24: // fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel 
          // Permission checks go through the shared repository, and the inventory settings
          // repository is new.
          return (T) new InventorySettingsViewModel(viewModelCImpl.inventorySettingsRepository(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 25: // fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel 
          // The maintenance repository is new; the permission repository and file manager are
          // shared.
          return (T) new InventoryWorkedServiceDetailsViewModel(singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideAppFileManagerProvider.get(), viewModelCImpl.maintenanceRepository(), viewModelCImpl.savedStateHandle);

          case 26: // fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel 
          // Needs only the shared permission repository, so creating it builds at most the
          // permission repository and its Retrofit, database and preferences dependencies.
          return (T) new LaunchActivityViewModel(singletonCImpl.providePermissionRepositoryProvider.get());

          case 27: // fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel 
          // LiveMapViewModel takes the widest set of arguments: nine, including the application
          // Context itself, the map settings and filter repositories, a newly built work code
          // repository and device repository, and the shared identification repository and
          // Resources.
          return (T) new LiveMapViewModel(viewModelCImpl.geofenceRepository(), viewModelCImpl.realTimeDataRepository(), viewModelCImpl.mapSettingsRepository(), viewModelCImpl.filterRepository(), singletonCImpl.getWorkCodeRepository(), singletonCImpl.provideIdentificationRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), viewModelCImpl.deviceRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel 
          // Gets its own FilterRepository, so MapSettingsViewModel (case 29) holds a different
          // instance.
          return (T) new MapFilterEditorViewModel(viewModelCImpl.filterRepository());

          case 29: // fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel 
          return (T) new MapSettingsViewModel(viewModelCImpl.filterRepository(), viewModelCImpl.mapSettingsRepository());

          case 30: // fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel 
          // Both arguments are app-wide singletons.
          return (T) new NavigationViewModel(singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideAppUserProvider.get());

          case 31: // fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel 
          // The office repository is built with this component's officeModule.
          return (T) new OfficeSelectViewModel(viewModelCImpl.officeRepository());

          case 32: // fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel 
          // Like case 13, created through a factory's newInstance, here with a fresh office
          // repository.
          return (T) OfficesDialogFragmentViewModel_Factory.newInstance(viewModelCImpl.officeRepository());

          case 33: // fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel 
          // Both repositories are memoized singletons shared with other view models.
          return (T) new ProductEntryViewModel(singletonCImpl.provideProductEntryRepositoryProvider.get(), singletonCImpl.provideIdentificationRepositoryProvider.get());

          case 34: // fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel 
          // Receives a fresh FuelRepository, separate from the one in FuelTypeViewModel.
          return (T) new RefuelViewModel(viewModelCImpl.fuelRepository());

          case 35: // fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel 
          // The maintenance program repository is built from Retrofit for this view model only.
          return (T) new ServicesDialogFragmentViewModel(viewModelCImpl.maintenanceProgramRepository());

          case 36: // fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.providePermissionRepositoryProvider.get());

          case 37: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel 
          // Combines a fresh task repository with the shared user and permission repositories.
          return (T) new TaskEditViewModel(viewModelCImpl.taskRepository(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 38: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel 
          return (T) new TaskListActivityViewModel(singletonCImpl.providePermissionRepositoryProvider.get());

          case 39: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskMapActivityViewModel 
          // The user assign repository is new and the handle is this component's.
          return (T) new TaskMapActivityViewModel(viewModelCImpl.userAssignRepository(), viewModelCImpl.savedStateHandle);

          case 40: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel 
          // Cases 40 and 41 each build their own task product repository.
          return (T) new TaskProductEntryViewModel(viewModelCImpl.taskProductRepository(), viewModelCImpl.savedStateHandle);

          case 41: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel 
          return (T) new TaskProductViewModel(viewModelCImpl.taskProductRepository(), viewModelCImpl.savedStateHandle);

          case 42: // fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel 
          // provideAssetPositionEventBus takes no arguments and is called directly, not through a
          // memoized provider, so whether TaskViewModel instances share a bus depends on that
          // method.
          return (T) new TaskViewModel(viewModelCImpl.maintenanceRepository(), singletonCImpl.provideIdentificationRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), AssetModule_ProvideAssetPositionEventBusFactory.provideAssetPositionEventBus());

          case 43: // fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel 
          // Cases 43 and 44 each get a separate team repository over the shared Retrofit client.
          return (T) new TeamSelectViewModel(viewModelCImpl.teamRepository());

          case 44: // fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel 
          return (T) new TeamsDialogFragmentViewModel(viewModelCImpl.teamRepository());

          case 45: // fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel 
          // Uses only a fresh vehicle repository.
          return (T) new UIDemoViewModel(viewModelCImpl.vehicleRepository());

          case 46: // fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel 
          // The user assign repository is new, the permission repository shared.
          return (T) new UserAssignDetailsViewModel(viewModelCImpl.userAssignRepository(), singletonCImpl.providePermissionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel 
          return (T) new UserAssignListViewModel(viewModelCImpl.userAssignRepository());

          case 48: // fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel 
          return (T) new UserAssignOverviewViewModel(viewModelCImpl.userAssignRepository(), singletonCImpl.providePermissionRepositoryProvider.get());

          case 49: // fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel 
          // Combines six sources. Only the vehicle repository and inventory settings repository
          // are built for it; the AppUser and the identification, drive and permission
          // repositories come from singleton providers.
          return (T) new VehicleInfoViewModel(singletonCImpl.provideAppUserProvider.get(), singletonCImpl.provideIdentificationRepositoryProvider.get(), viewModelCImpl.vehicleRepository(), singletonCImpl.provideDriveRepositoryProvider.get(), singletonCImpl.providePermissionRepositoryProvider.get(), viewModelCImpl.inventorySettingsRepository());

          case 50: // fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel 
          // Cases 50, 51 and 52 each receive their own vehicle repository.
          return (T) new VehicleSelectViewModel(viewModelCImpl.vehicleRepository());

          case 51: // fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel 
          return (T) new VehicleTypeSelectViewModel(viewModelCImpl.vehicleRepository());

          case 52: // fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeViewModel 
          return (T) new VehicleTypeViewModel(viewModelCImpl.vehicleRepository());

          case 53: // fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel 
          // The work label repository is new and brings its own DAO, service and remote key
          // source.
          return (T) new WorkLabelSelectViewModel(viewModelCImpl.workLabelRepository(), viewModelCImpl.savedStateHandle);

          case 54: // fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel 
          // All five dependencies are memoized singletons, so every WorkTimeEntryViewModel shares
          // them.
          return (T) new WorkTimeEntryViewModel(singletonCImpl.provideWorkTimeSettingsRepositoryProvider.get(), singletonCImpl.provideWorkTimeEntryRepositoryProvider.get(), singletonCImpl.providePermissionRepositoryProvider.get(), singletonCImpl.provideIdentificationRepositoryProvider.get(), singletonCImpl.provideAppUserProvider.get());

          case 55: // fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel 
          return (T) new WorkedServiceViewModel(viewModelCImpl.maintenanceRepository(), viewModelCImpl.savedStateHandle);

          case 56: // fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel 
          // Receives a newly built WorkingStatusRepository, distinct from the ones made for cases
          // 1 and 27.
          return (T) new WorkingStatusSelectViewModel(singletonCImpl.getWorkCodeRepository(), viewModelCImpl.savedStateHandle);

          // Reached only if the constructor got an id outside 0 to 56; initialize never passes
          // one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component that hands out activity components. Its only binding is the
  // ActivityRetainedLifecycle, which is memoized so each retained component has exactly one
  // lifecycle object.
  private static final class ActivityRetainedCImpl extends KihoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a per-component singleton: the first
      // getActivityRetainedLifecycle() call builds it, and later calls return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder, so every activity gets its own ActivityCImpl
      // while sharing this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers case 0 of the nested switching provider; later calls return the
      // cached lifecycle.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with a single case, using the same id scheme as the other components.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only an id other than 0 reaches here; initialize passes 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a service component from the root. The Service is required, but the resulting component
  // keeps no reference to it.
  private static final class ServiceCBuilder implements KihoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is passed in and dropped; ServiceCImpl stores only the root component.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only the root component; no service injection methods are declared here.
  private static final class ServiceCImpl extends KihoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Requires a SavedStateHandleHolder before build(). Returned by retainedComponentBuilder on the
  // root.
  private static final class ActivityRetainedCBuilder implements KihoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null holders are rejected here; a missing one is caught in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public KihoApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Root component. It owns the application context module and one memoized provider per app-wide
  // binding, so each of those objects is created at most once, on first use, and then shared by
  // every child component. Helper methods without a provider field build a new object on every
  // call. Getter overrides expose the shared objects to callers outside the component tree.
  private static final class SingletonCImpl extends KihoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Many services and repositories take this client. Its id is 0 although the field is assigned
     * second in initialize.
     */
    private Provider<RetrofitClient> provideRetrofitInstanceProvider;

    private Provider<ApplicationDatabase> provideApplicationDatabaseProvider;

    private Provider<AppFileManager> provideAppFileManagerProvider;

    private Provider<CompensationEntryRepository> provideCompensationEntryRepositoryProvider;

    /**
     * Fully qualified types tell apart the several classes named LocalDataSource and
     * RemoteDataSource. The imported short names refer to the device package versions.
     */
    private Provider<fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource> provideDriveRemoteDataSourceProvider;

    private Provider<DriveRepository> provideDriveRepositoryProvider;

    private Provider<AppUser> provideAppUserProvider;

    private Provider<Gson> provideGsonWithTypeAdaptersProvider;

    private Provider<IdentificationDataStore> provideIdentificationDataStoreProvider;

    private Provider<fi.raltetec.mobiilikiho.data.entities.identification.local.LocalDataSource> provideIdentificationLocalDataSourceProvider;

    private Provider<fi.raltetec.mobiilikiho.data.entities.identification.remote.RemoteDataSource> provideIdentificationRemoteDataSourceProvider;

    private Provider<AppExecutors> provideAppExecutorsProvider;

    private Provider<VehicleDao> provideVehicleDaoProvider;

    private Provider<VehicleTypeDao> provideVehicleTypeDaoProvider;

    private Provider<VehicleService> provideVehicleServiceProvider;

    /**
     * Typed with the imported RemoteDataSource, which is the device remote data source, not the
     * drive or vehicle one.
     */
    private Provider<RemoteDataSource> provideDeviceRemoteDataSourceProvider;

    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    private Provider<IdentificationRepository> provideIdentificationRepositoryProvider;

    private Provider<PermissionRepository> providePermissionRepositoryProvider;

    private Provider<ProductEntryRepository> provideProductEntryRepositoryProvider;

    private Provider<WorkTimeEntryRepository> provideWorkTimeEntryRepositoryProvider;

    private Provider<WorkTimeEntrySettingsRepository> provideWorkTimeSettingsRepositoryProvider;

    /**
     * The imported LocalDataSource here is the device local data source.
     */
    private Provider<LocalDataSource> provideDeviceLocalDataSourceProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource> provideUserRemoteDataSourceProvider;

    /**
     * The module is stored first because every SwitchingProvider case that needs a Context reads
     * singletonCImpl.applicationContextModule.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not memoized: each call builds a new vehicle LocalDataSource over the shared executors,
     * AppUser and vehicle DAOs, plus a freshly obtained vehicleDataStore. The identification
     * repository provider calls it once, since that provider is memoized, and every
     * ViewModelCImpl.vehicleRepository() call calls it again.
     */
    private fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource localDataSource() {
      return new fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource(provideAppExecutorsProvider.get(), provideAppUserProvider.get(), provideVehicleDaoProvider.get(), provideVehicleTypeDaoProvider.get(), vehicleDataStore());
    }

    /**
     * Likewise unmemoized: each call wraps the shared VehicleService in a new vehicle
     * RemoteDataSource.
     */
    private fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource remoteDataSource() {
      return new fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource(provideVehicleServiceProvider.get());
    }

    /**
     * Called from localDataSource() each time, so each vehicle LocalDataSource obtains its data
     * store through the module method anew.
     */
    private VehicleDataStore vehicleDataStore() {
      return AssetSingletonModule_ProvideVehicleDataStoreFactory.provideVehicleDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Fetched through the module method on each call. Only PermissionRepository (case 19) uses it,
     * and that provider is memoized, so it is called once per root component.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_GetSharedPreferencesFactory.getSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new task service from the shared Retrofit client. userAssignRepository
     * and getUserAssignSingletonRepository call it on every request, as they do the assign service
     * below.
     */
    private TaskService taskService() {
      return TaskSingletonModule_ProvideTaskServiceFactory.provideTaskService(provideRetrofitInstanceProvider.get());
    }

    private AssignService assignService() {
      return AssignSingletonModule_ProvideAssignServiceFactory.provideAssignService(provideRetrofitInstanceProvider.get());
    }

    /**
     * The assign DAO is obtained from the shared ApplicationDatabase on every call, as is the
     * customer cost centre DAO below.
     */
    private AssignDao assignDao() {
      return AssignSingletonModule_ProvideAssignDaoFactory.provideAssignDao(provideApplicationDatabaseProvider.get());
    }

    private CustomerCostCentreDao customerCostCentreDao() {
      return AssignSingletonModule_ProvideCustomerCostCentreDaoFactory.provideCustomerCostCentreDao(provideApplicationDatabaseProvider.get());
    }

    /**
     * Only getWorkCodeRepository reads this, and it does so on every call.
     */
    private WorkingStatusDataStore workingStatusDataStore() {
      return WorkingStatusModule_ProvideWorkingStatusDataStoreFactory.provideWorkingStatusDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached here, so each ViewModelCImpl.filterRepository() call fetches the store through
     * the module method again.
     */
    private FilterDataStore filterDataStore() {
      return AssetSingletonModule_ProvideVehicleFilterDataStoreFactory.provideVehicleFilterDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps every switching provider in DoubleCheck, so each binding is built once and then cached
     * in a thread-safe way. The assignment order does not follow the ids and does not need to,
     * because no get() runs inside initialize; references between providers are resolved lazily
     * when a case reads another provider field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // For example, provideUserLocalDataSourceProvider (id 1) is assigned before
      // provideRetrofitInstanceProvider (id 0). Case 0 reads it when the Retrofit client is first
      // built, by which time every field has been set.
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource>(singletonCImpl, 1));
      this.provideRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitClient>(singletonCImpl, 0));
      this.provideApplicationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDatabase>(singletonCImpl, 2));
      this.provideAppFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppFileManager>(singletonCImpl, 3));
      this.provideCompensationEntryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompensationEntryRepository>(singletonCImpl, 4));
      this.provideDriveRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource>(singletonCImpl, 6));
      this.provideDriveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriveRepository>(singletonCImpl, 5));
      this.provideAppUserProvider = DoubleCheck.provider(new SwitchingProvider<AppUser>(singletonCImpl, 9));
      this.provideGsonWithTypeAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 10));
      this.provideIdentificationDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<IdentificationDataStore>(singletonCImpl, 11));
      this.provideIdentificationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<fi.raltetec.mobiilikiho.data.entities.identification.local.LocalDataSource>(singletonCImpl, 8));
      this.provideIdentificationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<fi.raltetec.mobiilikiho.data.entities.identification.remote.RemoteDataSource>(singletonCImpl, 12));
      this.provideAppExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(singletonCImpl, 13));
      this.provideVehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider<VehicleDao>(singletonCImpl, 14));
      this.provideVehicleTypeDaoProvider = DoubleCheck.provider(new SwitchingProvider<VehicleTypeDao>(singletonCImpl, 15));
      this.provideVehicleServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleService>(singletonCImpl, 16));
      this.provideDeviceRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 17));
      this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalBroadcastManager>(singletonCImpl, 18));
      // Id 7 is assigned after ids 8 to 18, which case 7 reads directly or through its
      // dependencies. A first get() builds whichever of those is not built yet.
      this.provideIdentificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IdentificationRepository>(singletonCImpl, 7));
      this.providePermissionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PermissionRepository>(singletonCImpl, 19));
      this.provideProductEntryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductEntryRepository>(singletonCImpl, 20));
      this.provideWorkTimeEntryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkTimeEntryRepository>(singletonCImpl, 21));
      this.provideWorkTimeSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkTimeEntrySettingsRepository>(singletonCImpl, 22));
      this.provideDeviceLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSource>(singletonCImpl, 23));
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 24));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 25));
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource>(singletonCImpl, 26));
    }

    /**
     * Empty: the application class has no fields that this component sets.
     */
    @Override
    public void injectKihoApplication(KihoApplication kihoApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is contributed for this Hilt fragment context option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Every retained component built from one shares this root
      // but has its own lifecycle object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public RetrofitClient getRetrofitClient() {
      // Returns the memoized client. The first call builds the user local data source (id 1) and
      // then the client (id 0); later calls return the cached object.
      return provideRetrofitInstanceProvider.get();
    }

    @Override
    public ApplicationDatabase getApplicationDatabase() {
      // The database is built from the application context alone, on the first request from any
      // path.
      return provideApplicationDatabaseProvider.get();
    }

    @Override
    public AppFileManager getAppFileManager() {
      // The first call builds the RetrofitClient too if it does not exist yet, since the file
      // manager depends on it.
      return provideAppFileManagerProvider.get();
    }

    @Override
    public CompensationEntryRepository getCompensationEntryRepository() {
      // Returns the same repository instance that CompensationEntryViewModel receives.
      return provideCompensationEntryRepositoryProvider.get();
    }

    @Override
    public DriveRepository getDriveRepository() {
      // Shares one DriveRepository with the drive view models (cases 5 to 8) and
      // VehicleInfoViewModel.
      return provideDriveRepositoryProvider.get();
    }

    @Override
    public IdentificationRepository provideIdentificationRepository() {
      // Returns the memoized identification repository. The first call builds its dependency
      // chain, including the vehicle data sources and the LocalBroadcastManager.
      return provideIdentificationRepositoryProvider.get();
    }

    @Override
    public IdentificationDataStore provideIdentificationDataStore() {
      // Returns the same data store object that the identification local data source holds.
      return provideIdentificationDataStoreProvider.get();
    }

    @Override
    public PermissionRepository getPermissionRepository() {
      // The first call builds the repository from Retrofit, the database and shared preferences,
      // so it also creates those if needed.
      return providePermissionRepositoryProvider.get();
    }

    @Override
    public ProductEntryRepository getProductEntryRepository() {
      return provideProductEntryRepositoryProvider.get();
    }

    /**
     * Not memoized: each call builds a new UserAssignSingletonRepository with fresh task and
     * assign services, a fresh assign DAO and a fresh customer cost centre DAO, sharing only the
     * AppUser and, indirectly, the database and Retrofit client. A caller that keeps state in it
     * has to hold on to the instance it receives.
     */
    @Override
    public UserAssignSingletonRepository getUserAssignSingletonRepository() {
      return AssignSingletonModule_ProvideUserAssignSingletonRepositoryFactory.provideUserAssignSingletonRepository(taskService(), assignService(), assignDao(), provideAppUserProvider.get(), customerCostCentreDao());
    }

    /**
     * Also unmemoized: each call creates a new WorkingStatusRepository and fetches the working
     * status data store again. The database and Retrofit client inside are shared.
     */
    @Override
    public WorkingStatusRepository getWorkCodeRepository() {
      return WorkingStatusModule_ProvideWorkingStatusRepositoryFactory.provideWorkingStatusRepository(provideApplicationDatabaseProvider.get(), provideRetrofitInstanceProvider.get(), workingStatusDataStore());
    }

    @Override
    public WorkTimeEntryRepository getWorkTimeEntryRepository() {
      return provideWorkTimeEntryRepositoryProvider.get();
    }

    @Override
    public WorkTimeEntrySettingsRepository getWorkTimeSettingsRepository() {
      // Returns the same memoized settings repository that WorkTimeEntryViewModel receives.
      return provideWorkTimeSettingsRepositoryProvider.get();
    }

    /**
     * The id selects which module method builds a root-level binding. Each instance is wrapped in
     * DoubleCheck in initialize, and each id 0 to 26 is used once there, so each case runs at most
     * once per root component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read other singleton fields through singletonCImpl, so building one binding can
        // recursively build its dependencies. There are no cycles among these cases, so the
        // recursion ends at bindings that need only the context or nothing, such as ids 1, 2, 9,
        // 10 and 13.
        switch (id) {
          case 0: // fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient 
          // The Retrofit client is built from the application context and the user local data
          // source, so the first binding requested that needs Retrofit also creates the user local
          // data source (id 1).
          return (T) AppModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserLocalDataSourceProvider.get());

          case 1: // fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource 
          return (T) UserModule_ProvideUserLocalDataSourceFactory.provideUserLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // fi.raltetec.mobiilikiho.data.ApplicationDatabase 
          // The ApplicationDatabase needs only the context. Ids 4, 14, 15, 19 to 23, the DAO
          // helpers and the remote key sources all reach the same instance.
          return (T) AppModule_ProvideApplicationDatabaseFactory.provideApplicationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // fi.raltetec.mobiilikiho.utils.AppFileManager 
          // AppFileManager depends on Retrofit, so the file manager is never created before the
          // Retrofit client.
          return (T) AppModule_ProvideAppFileManagerFactory.provideAppFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitInstanceProvider.get());

          case 4: // fi.raltetec.mobiilikiho.data.entities.compensationentry.CompensationEntryRepository 
          // The compensation repository takes Retrofit and the database, building either one if it
          // is not built yet.
          return (T) CompensationEntryModule_ProvideCompensationEntryRepositoryFactory.provideCompensationEntryRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get());

          case 5: // fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository 
          // DriveRepository reaches Retrofit through its remote data source (id 6); the ids need
          // not follow dependency order.
          return (T) DriveModule_ProvideDriveRepositoryFactory.provideDriveRepository(singletonCImpl.provideDriveRemoteDataSourceProvider.get());

          case 6: // fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource 
          return (T) DriveModule_ProvideDriveRemoteDataSourceFactory.provideDriveRemoteDataSource(singletonCImpl.provideRetrofitInstanceProvider.get());

          case 7: // fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository 
          // The largest singleton, with eight arguments. localDataSource() and remoteDataSource()
          // are called once here, and the resulting objects stay inside the memoized repository,
          // separate from the ones each ViewModelCImpl.vehicleRepository() builds.
          return (T) IdentificationModule_ProvideIdentificationRepositoryFactory.provideIdentificationRepository(singletonCImpl.provideIdentificationLocalDataSourceProvider.get(), singletonCImpl.provideIdentificationRemoteDataSourceProvider.get(), singletonCImpl.localDataSource(), singletonCImpl.remoteDataSource(), singletonCImpl.provideDeviceRemoteDataSourceProvider.get(), singletonCImpl.provideAppUserProvider.get(), singletonCImpl.provideLocalBroadcastManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // fi.raltetec.mobiilikiho.data.entities.identification.local.LocalDataSource 
          // Combines the AppUser, Gson with type adapters and the identification data store,
          // building ids 9, 10 and 11 as needed.
          return (T) IdentificationModule_ProvideIdentificationLocalDataSourceFactory.provideIdentificationLocalDataSource(singletonCImpl.provideAppUserProvider.get(), singletonCImpl.provideGsonWithTypeAdaptersProvider.get(), singletonCImpl.provideIdentificationDataStoreProvider.get());

          case 9: // fi.raltetec.mobiilikiho.app.AppUser 
          // The AppUser is built from the application context alone. It is shared by the launcher,
          // SettingsFragment, several repositories and several view models.
          return (T) AppModule_ProvideAppUserFactory.provideAppUser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.google.gson.Gson 
          // Built without arguments. Among these cases, only the identification local data source
          // reads it.
          return (T) AppModule_ProvideGsonWithTypeAdaptersFactory.provideGsonWithTypeAdapters();

          case 11: // fi.raltetec.mobiilikiho.data.entities.identification.local.IdentificationDataStore 
          return (T) IdentificationModule_ProvideIdentificationDataStoreFactory.provideIdentificationDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // fi.raltetec.mobiilikiho.data.entities.identification.remote.RemoteDataSource 
          // The identification remote data source wraps the shared Retrofit client.
          return (T) IdentificationModule_ProvideIdentificationRemoteDataSourceFactory.provideIdentificationRemoteDataSource(singletonCImpl.provideRetrofitInstanceProvider.get());

          case 13: // fi.raltetec.mobiilikiho.utils.AppExecutors 
          // Needs no arguments. The vehicle LocalDataSource and the device local data source (case
          // 23) both use this one instance.
          return (T) AppModule_ProvideAppExecutorsFactory.provideAppExecutors();

          case 14: // fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao 
          // The vehicle DAO and vehicle type DAO (case 15) come from the shared database and are
          // cached, unlike the assign and work label DAOs.
          return (T) AssetSingletonModule_ProvideVehicleDaoFactory.provideVehicleDao(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 15: // fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao 
          return (T) AssetSingletonModule_ProvideVehicleTypeDaoFactory.provideVehicleTypeDao(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 16: // fi.raltetec.mobiilikiho.data.entities.vehicle.remote.VehicleService 
          // The cached VehicleService is reused by every vehicle RemoteDataSource that
          // remoteDataSource() creates.
          return (T) AssetSingletonModule_ProvideVehicleServiceFactory.provideVehicleService(singletonCImpl.provideRetrofitInstanceProvider.get());

          case 17: // fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource 
          // The device remote data source is shared by the identification repository and every
          // DeviceRepository.
          return (T) DeviceSingletonModule_ProvideDeviceRemoteDataSourceFactory.provideDeviceRemoteDataSource(singletonCImpl.provideRetrofitInstanceProvider.get());

          case 18: // androidx.localbroadcastmanager.content.LocalBroadcastManager 
          // The LocalBroadcastManager is obtained once from the application context. The
          // identification repository is its only consumer here.
          return (T) AppModule_ProvideLocalBroadcastManagerFactory.provideLocalBroadcastManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository 
          // The only case that reads sharedPreferences(), together with Retrofit and the database.
          return (T) PermissionModule_ProvidePermissionRepositoryFactory.providePermissionRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get(), singletonCImpl.sharedPreferences());

          case 20: // fi.raltetec.mobiilikiho.data.entities.productentry.ProductEntryRepository 
          // The product entry, work time entry (case 21) and work time settings (case 22)
          // repositories each take Retrofit and the database.
          return (T) ProductEntryModule_ProvideProductEntryRepositoryFactory.provideProductEntryRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get());

          case 21: // fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository 
          return (T) WorkTimeEntryModule_ProvideWorkTimeEntryRepositoryFactory.provideWorkTimeEntryRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get());

          case 22: // fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository 
          return (T) WorkTimeSettingsModule_ProvideWorkTimeSettingsRepositoryFactory.provideWorkTimeSettingsRepository(singletonCImpl.provideRetrofitInstanceProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get());

          case 23: // fi.raltetec.mobiilikiho.data.entities.device.local.LocalDataSource 
          // The device local data source shares AppExecutors (id 13) with the vehicle
          // LocalDataSource and reads the shared database.
          return (T) DeviceSingletonModule_ProvideDeviceLocalDataSourceFactory.provideDeviceLocalDataSource(singletonCImpl.provideAppExecutorsProvider.get(), singletonCImpl.provideApplicationDatabaseProvider.get());

          case 24: // android.content.res.Resources 
          // Resources are resolved once from the application context and then served to every view
          // model that asks.
          return (T) AppModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // fi.raltetec.mobiilikiho.data.entities.user.UserRepository 
          // The user repository combines the context, the same user local data source that the
          // Retrofit client holds, and the user remote data source. Arguments are evaluated left
          // to right, so it builds id 1 first, then id 26, which builds id 0 and reuses the cached
          // id 1.
          return (T) UserModule_ProvideUserRepositoryFactory.provideUserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserLocalDataSourceProvider.get(), singletonCImpl.provideUserRemoteDataSourceProvider.get());

          case 26: // fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource 
          // The user remote data source wraps the shared Retrofit client.
          return (T) UserModule_ProvideUserRemoteDataSourceFactory.provideUserRemoteDataSource(singletonCImpl.provideRetrofitInstanceProvider.get());

          // Reached only for an id outside 0 to 26; initialize never passes one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
