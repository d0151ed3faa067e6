/*
 * Declares the dependency-injection component tree that Dagger turns into the app's object graph.
 * The tree has a singleton root with two children: an activity-retained level and a service level.
 * Under the activity-retained level sit activity and ViewModel levels, fragment and view levels
 * sit under the activity, and a view-with-fragment level sits under the fragment. Each parent
 * learns of a child through a small module whose subcomponents attribute names the child and whose
 * @Binds method exposes the child's builder as the matching Hilt builder type. Hilt's runtime
 * managers reach those builders through the entry-point interfaces each parent implements, so
 * components are built from the root downward. Which app modules sit on which level decides where
 * a binding is visible: a child sees the bindings of all its ancestors, but a parent never sees
 * its children's.
 */
package fi.raltetec.mobiilikiho;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import fi.raltetec.mobiilikiho.app.modules.AppModule;
import fi.raltetec.mobiilikiho.app.modules.CommonActivityModule;
import fi.raltetec.mobiilikiho.data.entities.compensationentry.module.CompensationEntryModule;
import fi.raltetec.mobiilikiho.data.entities.department.module.DepartmentModule;
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceModule;
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceSingletonModule;
import fi.raltetec.mobiilikiho.data.entities.drive.module.DriveModule;
import fi.raltetec.mobiilikiho.data.entities.form.module.FormFragmentModule;
import fi.raltetec.mobiilikiho.data.entities.form.module.FormModule;
import fi.raltetec.mobiilikiho.data.entities.fuel.module.FuelModule;
import fi.raltetec.mobiilikiho.data.entities.geofence.module.GeofenceModule;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule;
import fi.raltetec.mobiilikiho.data.entities.maintenance.module.MaintenanceModule;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.module.MaintenanceProgramModule;
import fi.raltetec.mobiilikiho.data.entities.message.module.MessageModule;
import fi.raltetec.mobiilikiho.data.entities.office.module.OfficeModule;
import fi.raltetec.mobiilikiho.data.entities.permission.module.PermissionModule;
import fi.raltetec.mobiilikiho.data.entities.productentry.module.ProductEntryModule;
import fi.raltetec.mobiilikiho.data.entities.realtimedata.module.RealTimeDataModule;
import fi.raltetec.mobiilikiho.data.entities.remotekey.module.RemoteKeyModule;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.module.InventorySettingsModule;
import fi.raltetec.mobiilikiho.data.entities.settings.map.module.MapSettingsModule;
import fi.raltetec.mobiilikiho.data.entities.tagrecord.module.TagRecordModule;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignModule;
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskModule;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskProductModule;
import fi.raltetec.mobiilikiho.data.entities.task.module.TaskSingletonModule;
import fi.raltetec.mobiilikiho.data.entities.team.module.TeamModule;
import fi.raltetec.mobiilikiho.data.entities.user.module.UserModule;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetModule;
import fi.raltetec.mobiilikiho.data.entities.vehicle.module.AssetSingletonModule;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.module.WorkingStatusModule;
import fi.raltetec.mobiilikiho.data.entities.worklabel.module.WorkLabelModule;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.module.WorkTimeEntryModule;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.module.WorkTimeSettingsModule;
import fi.raltetec.mobiilikiho.ui.activities.BaseAppActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.DriveListActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.FormWebViewActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.FormsActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.LauncherActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.LiveMapWebViewActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.MaterialEventActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.NFCTagReaderActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.NfcReaderActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.SettingsActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.SignInActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.SignWorkTaskActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.TaskListActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.UIDemoActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WebViewActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskAttachmentActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeInspectWebViewActivity_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.AreaStatusSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.DepartmentsSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.GeofenceMessageCategorySelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.OfficeSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskPointSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.TeamSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.UserMultiSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleMultiSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkingStatusMultiSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkingStatusSelectBottomSheet_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.DepartmentsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.DriveDetailsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.DriveEditDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.EngineHeaterBottomSheetDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.GeofenceMessageDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditDetailsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditWorkedServiceDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryWorkedServiceDetailsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.OfflineEntriesDetailsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.QueueClearDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.RefuelDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.ServicesDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.dialogs.TeamsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.CompensationEntryFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.DriveListFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.EltelVehicleFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.FormsListFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.GeofenceDetailsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardDetailsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardWorkedServicesFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryListFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.InventoryUISettingsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.LiveMapFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.MapFilterEditorDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.MapSettingsDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.ProductEntryFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.SettingsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductEntryDialogFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoInputsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoOthersFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsListFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsOverviewFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.VehicleInfoFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskDetailsFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTimeStatusFragment_GeneratedInjector;
import fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveInfoViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventorySettingsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficesDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.SettingsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskMapActivityViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel_HiltModules;
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel_HiltModules;

import javax.inject.Singleton;

// <editor-fold defaultstate="collapsed" desc="Hilt Components">
public final class KihoApplication_HiltComponents {
  /**
   * The private constructor means no instance can be created from outside this class; the class
   * serves only as a namespace for the nested component and module declarations.
   */
  private KihoApplication_HiltComponents() {}

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a child of the root component.
   * The subcomponents attribute is what lets Dagger build ActivityRetainedC.Builder inside the
   * root graph. Without it, the activity, fragment, view and ViewModel levels would have no parent
   * to attach to.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static abstract class ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete Builder to Hilt's ActivityRetainedComponentBuilder, the type handed out
     * through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. Dagger
     * supplies the implementation, so the abstract method has no body and is never called by app
     * code.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * This is the activity-retained level. It holds Hilt's lifecycle and SavedStateHandle wrapper
   * modules, the two builder modules that attach ActivityC and ViewModelC as children, and one
   * KeyModule per ViewModel. Each KeyModule registers its ViewModel's key here, while the matching
   * BindsModule is installed in ViewModelC. A ViewModel therefore needs both entries, one in each
   * list, to be created by Hilt's factory. Hilt keeps one instance of this component across
   * configuration changes of its activity, so bindings scoped to this level survive activity
   * recreation.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AreaStatusSelectViewModel_HiltModules.KeyModule.class,
          AssignWorkCodeViewModel_HiltModules.KeyModule.class,
          CompensationEntryViewModel_HiltModules.KeyModule.class,
          DepartmentsDialogFragmentViewModel_HiltModules.KeyModule.class,
          DevicesDialogFragmentViewModel_HiltModules.KeyModule.class,
          DriveDetailsViewModel_HiltModules.KeyModule.class,
          DriveEditDialogFragmentViewModel_HiltModules.KeyModule.class,
          DriveInfoViewModel_HiltModules.KeyModule.class,
          DriveViewModel_HiltModules.KeyModule.class,
          EltelVehicleFragmentViewModel_HiltModules.KeyModule.class,
          EngineHeaterBottomSheetDialogFragmentViewModel_HiltModules.KeyModule.class,
          FileListViewModel_HiltModules.KeyModule.class,
          FormsViewModel_HiltModules.KeyModule.class,
          FuelTypeViewModel_HiltModules.KeyModule.class,
          GeofenceDetailsViewModel_HiltModules.KeyModule.class,
          GeofenceMessageCategorySelectViewModel_HiltModules.KeyModule.class,
          GeofenceMessageDialogViewModel_HiltModules.KeyModule.class,
          InventoryActivityViewModel_HiltModules.KeyModule.class,
          InventoryCardViewModel_HiltModules.KeyModule.class,
          InventoryEditDetailsDialogFragmentViewModel_HiltModules.KeyModule.class,
          InventoryEditServicesDialogFragmentViewModel_HiltModules.KeyModule.class,
          InventoryEditWorkedServiceViewModel_HiltModules.KeyModule.class,
          InventoryListFragmentViewModel_HiltModules.KeyModule.class,
          InventoryListPagerViewModel_HiltModules.KeyModule.class,
          InventorySettingsViewModel_HiltModules.KeyModule.class,
          InventoryWorkedServiceDetailsViewModel_HiltModules.KeyModule.class,
          LaunchActivityViewModel_HiltModules.KeyModule.class,
          LiveMapViewModel_HiltModules.KeyModule.class,
          MapFilterEditorViewModel_HiltModules.KeyModule.class,
          MapSettingsViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          OfficeSelectViewModel_HiltModules.KeyModule.class,
          OfficesDialogFragmentViewModel_HiltModules.KeyModule.class,
          ProductEntryViewModel_HiltModules.KeyModule.class,
          RefuelViewModel_HiltModules.KeyModule.class,
          ServicesDialogFragmentViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TaskEditViewModel_HiltModules.KeyModule.class,
          TaskListActivityViewModel_HiltModules.KeyModule.class,
          TaskMapActivityViewModel_HiltModules.KeyModule.class,
          TaskProductEntryViewModel_HiltModules.KeyModule.class,
          TaskProductViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          TeamSelectViewModel_HiltModules.KeyModule.class,
          TeamsDialogFragmentViewModel_HiltModules.KeyModule.class,
          UIDemoViewModel_HiltModules.KeyModule.class,
          UserAssignDetailsViewModel_HiltModules.KeyModule.class,
          UserAssignListViewModel_HiltModules.KeyModule.class,
          UserAssignOverviewViewModel_HiltModules.KeyModule.class,
          VehicleInfoViewModel_HiltModules.KeyModule.class,
          VehicleSelectViewModel_HiltModules.KeyModule.class,
          VehicleTypeSelectViewModel_HiltModules.KeyModule.class,
          VehicleTypeViewModel_HiltModules.KeyModule.class,
          WorkLabelSelectViewModel_HiltModules.KeyModule.class,
          WorkTimeEntryViewModel_HiltModules.KeyModule.class,
          WorkedServiceViewModel_HiltModules.KeyModule.class,
          WorkingStatusSelectViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The empty Builder inherits its methods from ActivityRetainedComponentBuilder, and the @Binds
    // in ActivityRetainedCBuilderModule is what exposes it. Through
    // ActivityComponentBuilderEntryPoint this component in turn hands out ActivityC's builder.
    // Through the retained-lifecycle entry point it gives Hilt's manager access to this level's
    // lifecycle.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this module, so each activity component is created under its
   * activity's retained component. It can therefore use every binding of that level and of
   * SingletonC. For example, an activity resolves its dependencies along the path SingletonC, then
   * ActivityRetainedC, then this builder, then ActivityC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static abstract class ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, which ActivityComponentManager
     * obtains through the ActivityComponentBuilderEntryPoint implemented by ActivityRetainedC.
     */
    @Binds
    abstract ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * CommonActivityModule and FormFragmentModule add app bindings at activity level. Those bindings
   * reach activities and every fragment and view component below them, but not ViewModels, because
   * ViewModelC hangs off ActivityRetainedC instead. The two builder modules attach FragmentC and
   * ViewC as children. The two Hilt wrapper modules contribute Hilt's own activity and
   * default-ViewModel-factory bindings.
   */
  @Subcomponent(
      modules = {
          CommonActivityModule.class,
          FormFragmentModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CommonActivityModule.CommonActivityModuleEntryPoint, BaseAppActivity_GeneratedInjector, DriveListActivity_GeneratedInjector, EltelWorkTimeActivity_GeneratedInjector, FormWebViewActivity_GeneratedInjector, FormsActivity_GeneratedInjector, InventoryActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, LiveMapWebViewActivity_GeneratedInjector, MaterialEventActivity_GeneratedInjector, NFCTagReaderActivity_GeneratedInjector, NfcReaderActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SignInActivity_GeneratedInjector, SignWorkTaskActivity_GeneratedInjector, TaskListActivity_GeneratedInjector, UIDemoActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, WorkTaskAttachmentActivity_GeneratedInjector, WorkTaskCreateActivity_GeneratedInjector, WorkTaskDetailsActivity_GeneratedInjector, WorkTimeEntryActivity_GeneratedInjector, WorkTimeInspectWebViewActivity_GeneratedInjector {
    // The Builder inherits its methods from ActivityComponentBuilder. On the class declaration
    // above, ActivityC lists one _GeneratedInjector interface per activity class, and each
    // declares the inject method for that activity. Dagger performs members injection for an
    // activity only if its interface is on that list. The remaining interfaces let Hilt pull
    // ViewModel factories, fragment and view builders, and CommonActivityModule's entry point out
    // of this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, so ViewC is a child of the activity component. Views built at
   * this level see activity, retained and singleton bindings, but none from FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static abstract class ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to Hilt's ViewComponentBuilder, which ViewComponentManager fetches
     * through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    abstract ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * ViewC installs no modules of its own and implements no injector interfaces. It only passes on
   * the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The Builder inherits its methods from ViewComponentBuilder, and Dagger supplies its
     * implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, so every fragment component is a child of its host activity's
   * component. A fragment therefore sees activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static abstract class FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, which FragmentComponentManager
     * fetches through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    abstract FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * The only module installed here is the builder module that attaches ViewWithFragmentC, so no
   * app module adds bindings at fragment level. Fragments, bottom sheets and dialog fragments draw
   * all their dependencies from ActivityC and above. The class lists one _GeneratedInjector
   * interface per injectable fragment type, each carrying that type's inject method. It also
   * implements the entry points Hilt uses for the fragment's default ViewModel factory and for
   * view-with-fragment builders.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AreaStatusSelectBottomSheet_GeneratedInjector, DepartmentsSelectBottomSheet_GeneratedInjector, GeofenceMessageCategorySelectBottomSheet_GeneratedInjector, OfficeSelectBottomSheet_GeneratedInjector, TaskPointSelectBottomSheet_GeneratedInjector, TeamSelectBottomSheet_GeneratedInjector, UserMultiSelectBottomSheet_GeneratedInjector, VehicleMultiSelectBottomSheet_GeneratedInjector, VehicleSelectBottomSheet_GeneratedInjector, VehicleTypeSelectBottomSheet_GeneratedInjector, WorkLabelSelectBottomSheet_GeneratedInjector, WorkingStatusMultiSelectBottomSheet_GeneratedInjector, WorkingStatusSelectBottomSheet_GeneratedInjector, DepartmentsDialogFragment_GeneratedInjector, DriveDetailsDialogFragment_GeneratedInjector, DriveEditDialogFragment_GeneratedInjector, EngineHeaterBottomSheetDialogFragment_GeneratedInjector, GeofenceMessageDialogFragment_GeneratedInjector, InventoryEditDetailsDialogFragment_GeneratedInjector, InventoryEditWorkedServiceDialogFragment_GeneratedInjector, InventoryWorkedServiceDetailsDialogFragment_GeneratedInjector, OfflineEntriesDetailsDialogFragment_GeneratedInjector, QueueClearDialogFragment_GeneratedInjector, RefuelDialogFragment_GeneratedInjector, ServicesDialogFragment_GeneratedInjector, TeamsDialogFragment_GeneratedInjector, CompensationEntryFragment_GeneratedInjector, DriveListFragment_GeneratedInjector, EltelVehicleFragment_GeneratedInjector, FileListFragment_GeneratedInjector, FormsListFragment_GeneratedInjector, GeofenceDetailsFragment_GeneratedInjector, InventoryCardDetailsFragment_GeneratedInjector, InventoryCardWorkedServicesFragment_GeneratedInjector, InventoryListFragment_GeneratedInjector, InventoryUISettingsFragment_GeneratedInjector, LiveMapFragment_GeneratedInjector, MapFilterEditorDialogFragment_GeneratedInjector, MapSettingsDialogFragment_GeneratedInjector, ProductEntryFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, TaskProductEntryDialogFragment_GeneratedInjector, UIDemoInputsFragment_GeneratedInjector, UIDemoOthersFragment_GeneratedInjector, UserAssignsListFragment_GeneratedInjector, UserAssignsOverviewFragment_GeneratedInjector, VehicleInfoFragment_GeneratedInjector, WorkTaskDetailsFragment_GeneratedInjector, WorkTimeStatusFragment_GeneratedInjector {
    // The Builder inherits its methods from FragmentComponentBuilder, and Dagger supplies its
    // implementation.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, so ViewModel components sit beside
   * activity components rather than under them. A ViewModel sees retained and singleton bindings
   * but nothing bound in ActivityC or FragmentC, such as CommonActivityModule's bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static abstract class ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder, the builder Hilt's ViewModel
     * factory uses when a ViewModel whose key was registered in ActivityRetainedC is requested.
     */
    @Binds
    abstract ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  /**
   * Holds one BindsModule per ViewModel, Hilt's ViewModel wrapper module, and the entity modules
   * from AssetModule to WorkLabelModule. Those entity modules are installed only at this level, so
   * their bindings can be injected into ViewModels but not into activities, fragments or services.
   * Their singleton counterparts, such as AssetSingletonModule and TaskSingletonModule, sit in
   * SingletonC. Because one ViewModelC is built per ViewModel, bindings scoped to this component
   * are shared within a single ViewModel, never across ViewModels. Binding a key here that
   * SingletonC already binds makes Dagger report a duplicate binding at build time.
   */
  @Subcomponent(
      modules = {
          AreaStatusSelectViewModel_HiltModules.BindsModule.class,
          AssignWorkCodeViewModel_HiltModules.BindsModule.class,
          CompensationEntryViewModel_HiltModules.BindsModule.class,
          DepartmentsDialogFragmentViewModel_HiltModules.BindsModule.class,
          DevicesDialogFragmentViewModel_HiltModules.BindsModule.class,
          DriveDetailsViewModel_HiltModules.BindsModule.class,
          DriveEditDialogFragmentViewModel_HiltModules.BindsModule.class,
          DriveInfoViewModel_HiltModules.BindsModule.class,
          DriveViewModel_HiltModules.BindsModule.class,
          EltelVehicleFragmentViewModel_HiltModules.BindsModule.class,
          EngineHeaterBottomSheetDialogFragmentViewModel_HiltModules.BindsModule.class,
          FileListViewModel_HiltModules.BindsModule.class,
          FormsViewModel_HiltModules.BindsModule.class,
          FuelTypeViewModel_HiltModules.BindsModule.class,
          GeofenceDetailsViewModel_HiltModules.BindsModule.class,
          GeofenceMessageCategorySelectViewModel_HiltModules.BindsModule.class,
          GeofenceMessageDialogViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InventoryActivityViewModel_HiltModules.BindsModule.class,
          InventoryCardViewModel_HiltModules.BindsModule.class,
          InventoryEditDetailsDialogFragmentViewModel_HiltModules.BindsModule.class,
          InventoryEditServicesDialogFragmentViewModel_HiltModules.BindsModule.class,
          InventoryEditWorkedServiceViewModel_HiltModules.BindsModule.class,
          InventoryListFragmentViewModel_HiltModules.BindsModule.class,
          InventoryListPagerViewModel_HiltModules.BindsModule.class,
          InventorySettingsViewModel_HiltModules.BindsModule.class,
          InventoryWorkedServiceDetailsViewModel_HiltModules.BindsModule.class,
          LaunchActivityViewModel_HiltModules.BindsModule.class,
          LiveMapViewModel_HiltModules.BindsModule.class,
          MapFilterEditorViewModel_HiltModules.BindsModule.class,
          MapSettingsViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          OfficeSelectViewModel_HiltModules.BindsModule.class,
          OfficesDialogFragmentViewModel_HiltModules.BindsModule.class,
          ProductEntryViewModel_HiltModules.BindsModule.class,
          RefuelViewModel_HiltModules.BindsModule.class,
          ServicesDialogFragmentViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TaskEditViewModel_HiltModules.BindsModule.class,
          TaskListActivityViewModel_HiltModules.BindsModule.class,
          TaskMapActivityViewModel_HiltModules.BindsModule.class,
          TaskProductEntryViewModel_HiltModules.BindsModule.class,
          TaskProductViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          TeamSelectViewModel_HiltModules.BindsModule.class,
          TeamsDialogFragmentViewModel_HiltModules.BindsModule.class,
          UIDemoViewModel_HiltModules.BindsModule.class,
          UserAssignDetailsViewModel_HiltModules.BindsModule.class,
          UserAssignListViewModel_HiltModules.BindsModule.class,
          UserAssignOverviewViewModel_HiltModules.BindsModule.class,
          VehicleInfoViewModel_HiltModules.BindsModule.class,
          VehicleSelectViewModel_HiltModules.BindsModule.class,
          VehicleTypeSelectViewModel_HiltModules.BindsModule.class,
          VehicleTypeViewModel_HiltModules.BindsModule.class,
          WorkLabelSelectViewModel_HiltModules.BindsModule.class,
          WorkTimeEntryViewModel_HiltModules.BindsModule.class,
          WorkedServiceViewModel_HiltModules.BindsModule.class,
          WorkingStatusSelectViewModel_HiltModules.BindsModule.class,
          AssetModule.class,
          AssignModule.class,
          DepartmentModule.class,
          DeviceModule.class,
          FormModule.class,
          FuelModule.class,
          GeofenceModule.class,
          InventorySettingsModule.class,
          MaintenanceModule.class,
          MaintenanceProgramModule.class,
          MapSettingsModule.class,
          MessageModule.class,
          OfficeModule.class,
          RealTimeDataModule.class,
          RemoteKeyModule.class,
          TagRecordModule.class,
          TaskModule.class,
          TaskProductModule.class,
          TeamModule.class,
          WorkLabelModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The Builder inherits its methods from ViewModelComponentBuilder. The
    // ViewModelFactoriesEntryPoint implemented above is how Hilt's factory reads the ViewModel
    // bindings collected from the BindsModule entries.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * SingletonC installs this module directly, so service components hang from the root. Services
   * see singleton bindings only, none from the retained, activity, fragment or ViewModel levels.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static abstract class ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, which ServiceComponentManager fetches
     * through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    abstract ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }

  /**
   * ServiceC installs no modules and implements no injector interfaces, so it adds no bindings or
   * inject methods beyond what SingletonC provides.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The Builder inherits its methods from ServiceComponentBuilder, and Dagger supplies its
     * implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC the deepest level of the tree:
   * below the singleton, retained, activity and fragment levels.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static abstract class ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which is fetched
     * through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * ViewWithFragmentC installs no modules and implements no injectors. Views built under a
   * fragment see FragmentC's bindings and everything above it.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The Builder inherits its methods from ViewWithFragmentComponentBuilder, and Dagger supplies
     * its implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          PermissionModule.class,
          AppModule.class,
          AssetSingletonModule.class,
          AssignSingletonModule.class,
          CompensationEntryModule.class,
          DeviceSingletonModule.class,
          DriveModule.class,
          IdentificationModule.class,
          ProductEntryModule.class,
          TaskSingletonModule.class,
          UserModule.class,
          WorkingStatusModule.class,
          WorkTimeEntryModule.class,
          WorkTimeSettingsModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, KihoApplication_GeneratedInjector, SingletonComponent, GeneratedComponent, AppModule.AppModuleEntryPoint, CompensationEntryModule.CompensationEntryPoint, DriveModule.DriveModuleEntryPoint, IdentificationModule.IdentificationEntryPoint, PermissionModule.PermissionEntryPoint, ProductEntryModule.PermissionEntryPoint, AssignSingletonModule.UserAssignEntryPoint, WorkingStatusModule.WorkCodeEntryPoint, WorkTimeEntryModule.WorkTimeEntryPoint, WorkTimeSettingsModule.WorkTimeSettingsEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}
// </editor-fold>
