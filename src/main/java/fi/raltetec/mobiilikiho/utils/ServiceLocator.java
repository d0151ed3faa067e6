/*
 * Hand-built dependency container for the app: static provider methods assemble each repository
 * from local data sources (Room DAOs from ApplicationDatabase, the shared AppExecutors, AppUser)
 * and remote data sources (Retrofit services, RestApi or KihoApi), then pass them to that
 * repository's getInstance. The device id, executors, RestApi, KihoApi and Gson are cached in
 * static fields and created lazily on first request, so every caller shares them. destroy() tears
 * most of this down. It calls each repository's static destroy, cancels KihoApi's queue and drops
 * both network clients, so the next provider call rebuilds them with the API key then held in
 * AppState.
 */
package fi.raltetec.mobiilikiho.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fi.raltetec.kiholib.KihoApi;
import fi.raltetec.kiholib.common.Preconditions;
import fi.raltetec.mobiilikiho.app.AppState;
import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.app.Config;
import fi.raltetec.mobiilikiho.app.modules.AppModule;
import fi.raltetec.mobiilikiho.data.ApplicationDatabase;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.AccountingDimensionRepository;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote.AccountingDimensionService;
import fi.raltetec.mobiilikiho.data.entities.auth.remote.AuthService;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.BleScanRepository;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.remote.BLEScanService;
import fi.raltetec.mobiilikiho.data.entities.company.remote.CompanyService;
import fi.raltetec.mobiilikiho.data.entities.compensation.CompensationRepository;
import fi.raltetec.mobiilikiho.data.entities.compensation.remote.CompensationService;
import fi.raltetec.mobiilikiho.data.entities.customer.CustomerRepository;
import fi.raltetec.mobiilikiho.data.entities.customer.remote.CustomerService;
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails;
import fi.raltetec.mobiilikiho.data.entities.device.remote.DeviceService;
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceDetailsDeserializer;
import fi.raltetec.mobiilikiho.data.entities.fcm.remote.FCMTokenService;
import fi.raltetec.mobiilikiho.data.entities.fuelstation.FuelStationRepository;
import fi.raltetec.mobiilikiho.data.entities.fuelstation.remote.FuelStationService;
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository;
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule;
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.remote.MobileSettingsService;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.BleScanOldRepository;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.LocalBleScanDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.RemoteBleScanDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.CustomerCostCentreRepository;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityRepository;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskRepository;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.remote.RemoteDataSource;
import fi.raltetec.mobiilikiho.data.entities.paytype.PayTypeRepository;
import fi.raltetec.mobiilikiho.data.entities.paytype.remote.PayTypeService;
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository;
import fi.raltetec.mobiilikiho.data.entities.pole.PoleRepository;
import fi.raltetec.mobiilikiho.data.entities.pole.remote.PoleService;
import fi.raltetec.mobiilikiho.data.entities.product.ProductRepository;
import fi.raltetec.mobiilikiho.data.entities.product.remote.ProductService;
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository;
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore;
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStoreKt;
import fi.raltetec.mobiilikiho.data.entities.user.remote.UserService;
import fi.raltetec.mobiilikiho.data.entities.warehouse.WarehouseRepository;
import fi.raltetec.mobiilikiho.data.entities.warehouse.remote.WarehouseService;
import fi.raltetec.mobiilikiho.network.RestApi;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient;
import fi.raltetec.mobiilikiho.ui.eventbuses.ServiceToggleEventBus;
import fi.raltetec.mobiilikiho.ui.extensions.ContextExtKt;

import org.altbeacon.beacon.BeaconManager;

/**
 * Every member is static, so callers use the class without an instance; the annotation only
 * silences the IDE's nullness inspections for the whole class.
 */
@SuppressWarnings("ConstantConditions")
public class ServiceLocator {

    /**
     * Cached result of ContextExtKt.getDeviceUniqueId, reused for RestApi and UserRepository;
     * destroy() does not clear it, so it outlives a teardown.
     */
    private static String IMEI;
    /**
     * Receives the API key only when it is constructed, so a changed key reaches it only after
     * destroy() has nulled this field and provideRestApi builds a new one.
     */
    private static RestApi restApi;
    /**
     * Unlike restApi, it gets the current key pushed on every provideKihoApi call; destroy()
     * cancels its queue before dropping it.
     */
    private static KihoApi kihoApi;
    /**
     * Left untouched by destroy(), so the same executors serve data sources created before and
     * after a teardown.
     */
    private static AppExecutors appExecutors;
    /**
     * Cached by provideGsonWithTypeAdapters and, like appExecutors, kept across destroy().
     */
    private static Gson gson;

    /**
     * Lazily creates the one AppExecutors handed to every local data source built below that takes
     * executors.
     */
    public static AppExecutors provideAppExecutors() {
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    public static String getIMEI(Context context) {
        // The id is looked up again on any call where Utils.isEmpty reports the cached value
        // empty, so an empty result is retried rather than cached for good.
        if (Utils.isEmpty(IMEI)) {
            IMEI = ContextExtKt.getDeviceUniqueId(context);
        }
        return IMEI;
    }

    /**
     * Sets the device id and app version code as construction values of the shared RestApi on
     * first call; later calls return the cached client and ignore the context beyond the null
     * check.
     */
    public static RestApi provideRestApi(Context context) {
        Preconditions.checkIfNull(context);
        if (restApi == null) {
            String imei = getIMEI(context);
            String version = ContextExtKt.getVersionCode(context);
            // Reads the API key at this moment; a key stored in AppState afterwards is not seen
            // until destroy() forces a rebuild.
            restApi = new RestApi(AppState.INSTANCE.getApiKey(), imei, version);
        }
        return restApi;
    }

    /**
     * Creates KihoApi from the configured KIHO_API value and the application context rather than
     * the caller's context, since the instance is kept in a static field.
     */
    public static KihoApi provideKihoApi(Context c) {
        Preconditions.checkIfNull(c);
        if (kihoApi == null) {
            kihoApi = new KihoApi(Config.getKIHO_API(), c.getApplicationContext());
        }
        // Runs on every call, not just creation, so the cached client always carries the latest
        // key from AppState.
        kihoApi.setAPIKey(AppState.INSTANCE.getApiKey());
        return kihoApi;
    }

    /**
     * Delegates to AppModule on every call; callers then create their Retrofit service interfaces
     * from the returned client.
     */
    public static RetrofitClient provideRetrofitInstance(Context context) {
        Preconditions.checkIfNull(context);
        return AppModule.getRetrofitClient(context);
    }

    /**
     * Unlike most providers here, this one and the two below pass the context on without the
     * Preconditions null check.
     */
    public static AppUser provideAppUser(Context c) {
        return AppUser.get(c);
    }

    public static BeaconManager provideBeaconManager(Context context) {
        return BeaconManager.getInstanceForApplication(context);
    }

    public static AppFileManager provideAppFileManager(Context context) {
        return AppModule.getAppFileManager(context);
    }

    /**
     * Builds its pair of sources exactly as provideWorkTaskRepository does: a local source over
     * taskActivityDao and a remote source over the shared RestApi.
     */
    public static ActivityRepository provideTaskActivityRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return ActivityRepository.getInstance(
                LocalDataSource.getInstance(provideAppExecutors(), appDb.taskActivityDao()),
                RemoteDataSource.getInstance(provideRestApi(context))
        );
    }

    /**
     * Same local and remote sources as the activity repository; only the repository type differs.
     */
    public static WorkTaskRepository provideWorkTaskRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return WorkTaskRepository.getInstance(
                LocalDataSource.getInstance(provideAppExecutors(), appDb.taskActivityDao()),
                RemoteDataSource.getInstance(provideRestApi(context))
        );
    }

    /**
     * The older BLE scan repository talks to KihoApi, while provideBleScanRepository uses a
     * Retrofit BLEScanService instead.
     */
    public static BleScanOldRepository provideBleScanOldRepository(Context context) {
        Preconditions.checkIfNull(context);
        return BleScanOldRepository.getInstance(
                LocalBleScanDataSource.getInstance(provideAppExecutors(), provideAppUser(context)),
                RemoteBleScanDataSource.getInstance(provideKihoApi(context))
        );
    }

    /**
     * Delegates construction entirely to PermissionModule; nothing is assembled here.
     */
    public static PermissionRepository providePermissionRepository(Context context) {
        Preconditions.checkIfNull(context);
        return fi.raltetec.mobiilikiho.data.entities.permission.module.PermissionModule.getPermissionRepository(context);
    }

    /**
     * Wraps the context-derived user DataStore in UserDataStore; destroy() resets this source on
     * its own, separately from UserRepository.
     */
    public static fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource provideUserLocalDataSource(Context context) {
        Preconditions.checkIfNull(context);
        return fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource.getInstance(
                UserDataStore.getInstance(UserDataStoreKt.getUserDataStore(context))
        );
    }

    /**
     * Combines the user local source, a remote source built from six Retrofit services (auth,
     * user, company, FCM token, mobile settings, device) and the cached device id.
     */
    public static UserRepository provideUserRepository(Context context) {
        Preconditions.checkIfNull(context);
        return UserRepository.getInstance(
                ServiceLocator.provideUserLocalDataSource(context),
                fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource.getInstance(
                        ServiceLocator.provideRetrofitInstance(context).createService(AuthService.class),
                        ServiceLocator.provideRetrofitInstance(context).createService(UserService.class),
                        ServiceLocator.provideRetrofitInstance(context).createService(CompanyService.class),
                        ServiceLocator.provideRetrofitInstance(context).createService(FCMTokenService.class),
                        ServiceLocator.provideRetrofitInstance(context).createService(MobileSettingsService.class),
                        ServiceLocator.provideRetrofitInstance(context).createService(DeviceService.class)
                ),
                ServiceLocator.getIMEI(context)
        );
    }

    /**
     * The third source works over remoteKeyDao, the same DAO handed to the product, pay-type,
     * compensation and customer repositories, so they share one remote-key table.
     */
    public static AccountingDimensionRepository provideAccountingDimensionRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return AccountingDimensionRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.LocalDataSource.getInstance(provideAppExecutors(), appDb.costCentreDao(), provideAppUser(context)),
                fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(AccountingDimensionService.class)),
                fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource.getInstance(appDb.remoteKeyDao())
        );
    }

    /**
     * Newer BLE scan repository: local scan settings come from bleScanSettingsDao, remote data
     * from the Retrofit BLEScanService.
     */
    public static BleScanRepository provideBleScanRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return BleScanRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.bluetooth.local.LocalDataSource.getInstance(provideAppExecutors(), appDb.bleScanSettingsDao(), provideAppUser(context)),
                fi.raltetec.mobiilikiho.data.entities.bluetooth.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(BLEScanService.class))
        );
    }

    /**
     * Only a local data source is supplied; this repository gets no remote source here.
     */
    public static CustomerCostCentreRepository provideCustomerCostCentreRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return CustomerCostCentreRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.LocalDataSource.getInstance(provideAppExecutors(), provideAppUser(context), appDb.customerCostCentreDao())
        );
    }

    /**
     * Its local source is built from AppUser alone with no DAO, and the remote source is passed
     * first, the reverse of most repositories here.
     */
    public static FuelStationRepository provideFuelStationRepository(Context context) {
        Preconditions.checkIfNull(context);
        return FuelStationRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.fuelstation.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(FuelStationService.class)),
                fi.raltetec.mobiilikiho.data.entities.fuelstation.local.LocalDataSource.getInstance(provideAppUser(context))
        );
    }

    /**
     * Same three-source layout as the accounting dimension repository, with productDao for the
     * local side.
     */
    public static ProductRepository provideProductRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return ProductRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.product.local.LocalDataSource.getInstance(provideAppExecutors(), appDb.productDao(), provideAppUser(context)),
                fi.raltetec.mobiilikiho.data.entities.product.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(ProductService.class)),
                fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource.getInstance(appDb.remoteKeyDao())
        );
    }

    /**
     * The local source reads vehiclePoleStatusDao; there is no remote-key source for poles.
     */
    public static PoleRepository providePoleRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return PoleRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.pole.local.LocalDataSource.getInstance(provideAppExecutors(), appDb.vehiclePoleStatusDao(), provideAppUser(context)),
                fi.raltetec.mobiilikiho.data.entities.pole.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(PoleService.class))
        );
    }

    /**
     * The pay-type local source takes AppUser before the DAO and no executors.
     */
    public static PayTypeRepository providePayTypeRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return PayTypeRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.paytype.local.LocalDataSource.getInstance(provideAppUser(context), appDb.payTypeDao()),
                fi.raltetec.mobiilikiho.data.entities.paytype.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(PayTypeService.class)),
                fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource.getInstance(appDb.remoteKeyDao())
        );
    }

    /**
     * Local source arguments here are executors, AppUser, then the DAO, unlike the product and
     * pole sources, which take the DAO second.
     */
    public static CompensationRepository provideCompensationRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return CompensationRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.compensation.local.LocalDataSource.getInstance(provideAppExecutors(), provideAppUser(context), appDb.compensationDao()),
                fi.raltetec.mobiilikiho.data.entities.compensation.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(CompensationService.class)),
                fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource.getInstance(appDb.remoteKeyDao())
        );
    }

    /**
     * Built with the same argument order as the compensation repository, over customerDao.
     */
    public static CustomerRepository provideCustomerRepository(Context context) {
        Preconditions.checkIfNull(context);
        ApplicationDatabase appDb = ApplicationDatabase.getInstance(context);
        return CustomerRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.customer.local.LocalDataSource.getInstance(provideAppExecutors(), provideAppUser(context), appDb.customerDao()),
                fi.raltetec.mobiilikiho.data.entities.customer.remote.RemoteDataSource.getInstance(provideRetrofitInstance(context).createService(CustomerService.class)),
                fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource.getInstance(appDb.remoteKeyDao())
        );
    }

    /**
     * Like permissions, assembly is left to IdentificationModule.
     */
    public static IdentificationRepository provideIdentificationRepository(Context context) {
        Preconditions.checkIfNull(context);
        return IdentificationModule.getIdentificationRepository(context);
    }
    
    /**
     * Receives a remote source plus AppUser directly; no local data source or database is
     * involved.
     */
    public static WarehouseRepository provideWarehouseRepository(Context context) {
        Preconditions.checkIfNull(context);
        return WarehouseRepository.getInstance(
                fi.raltetec.mobiilikiho.data.entities.warehouse.remote.RemoteDataSource.getInstance(ServiceLocator.provideRetrofitInstance(context).createService(WarehouseService.class)),
                ServiceLocator.provideAppUser(context)
        );
    }

    /**
     * Returns the cached Gson if present; otherwise builds one whose only custom adapter is
     * DeviceDetailsDeserializer for DeviceDetails, and caches it.
     */
    public static Gson provideGsonWithTypeAdapters() {
        if (gson != null) return gson;
        gson = new GsonBuilder().registerTypeAdapter(DeviceDetails.class, new DeviceDetailsDeserializer()).create();
        return gson;
    }

    /**
     * Returns whatever ServiceToggleEventBus.getInstance provides; destroy() resets the bus
     * through its own static destroy.
     */
    public static ServiceToggleEventBus provideServiceToggleEventBus() {
        return ServiceToggleEventBus.getInstance();
    }

    /**
     * Calls the static destroy hook of AppUser, each repository built above through getInstance,
     * the user local source and the event bus. It leaves the device id, executors and Gson in
     * place. Permission and identification repositories, which come from their modules, are not
     * touched here.
     */
    public static void destroy() {
        AppUser.destroy();
        WorkTaskRepository.destroy();
        ActivityRepository.destroy();
        BleScanRepository.destroy();
        BleScanOldRepository.destroy();
        AccountingDimensionRepository.destroy();
        CustomerCostCentreRepository.destroy();
        PoleRepository.destroy();
        ProductRepository.destroy();
        PayTypeRepository.destroy();
        CustomerRepository.destroy();
        CompensationRepository.destroy();
        WarehouseRepository.destroy();
        UserRepository.destroy();
        fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource.destroy();
        FuelStationRepository.destroy();
        ServiceToggleEventBus.destroy();
        // The queue is cancelled while the reference still exists; nulling first would leave
        // queued requests unreachable from here.
        if (kihoApi != null) {
            kihoApi.cancelQueue();
        }
        kihoApi = null;
        // Clearing the field and calling RestApi.destroy together make the next provideRestApi
        // call construct a fresh client with the current API key.
        restApi = null;
        RestApi.destroy();
    }
}
