/*
 * Serves pole status data for the app user's current vehicle, combining a remote source reached
 * through callbacks with a local source that exposes LiveData. One shared instance comes from
 * getInstance; the sources passed on the first call are kept until destroy clears it. Reading
 * vehicle pole statuses starts a remote sync whose result is written locally, so the returned
 * LiveData updates later. Away-period changes chain through PoleCallback: delete the pole's
 * periods on the server, then optionally send the new one, then resync, each step only after the
 * previous success.
 */
package fi.raltetec.mobiilikiho.data.entities.pole;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fi.raltetec.mobiilikiho.data.entities.pole.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.pole.model.AwayPeriod;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.data.entities.pole.remote.RemoteDataSource;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponseCallback;

import java.util.List;

public class PoleRepository {

    public static final String TAG = "fi.raltetec.mobiilikiho.data.entities.pole.PoleRepository";

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    /**
     * volatile so a reset by destroy is seen by threads that later call getInstance.
     */
    private static volatile PoleRepository instance;

    private PoleRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {

        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Synchronized so two threads cannot each build an instance; once one exists, the arguments of
     * later calls are ignored.
     */
    public static synchronized PoleRepository getInstance(
            LocalDataSource localDataSource,
            RemoteDataSource remoteDataSource
    ) {
        if (instance == null) {
            instance = new PoleRepository(localDataSource, remoteDataSource);
        }
        return instance;
    }

    /**
     * Also clears both data sources' own shared state, so the next getInstance starts with fresh
     * sources.
     */
    public static void destroy() {
        LocalDataSource.destroy();
        RemoteDataSource.destroy();
        instance = null;
    }

    /**
     * Lets the away-period steps chain: each remote write reports its outcome here before the next
     * step starts.
     */
    public interface PoleCallback {
        void onSuccess();
        void onError();
    }


    public void syncVehiclePoleStatuses() {
        // The vehicle id is looked up on each sync, so a vehicle change is picked up at the next
        // call.
        Integer vehicleId = getCurrentVehicleId();
        if(vehicleId != null) {
            remoteDataSource.getVehiclePoleStatuses(
                    vehicleId,
                    new RetrofitResponseCallback<List<VehiclePoleStatus>>() {
                        @Override
                        public void onResponse(List<VehiclePoleStatus> vehiclePoles) {
                            localDataSource.setVehiclePoleStatuses(vehiclePoles);
                        }

                        // A failed request leaves the locally stored statuses as they were.
                        @Override
                        public void onError() {

                        }
                    }
            );
        } else {
            // With no current vehicle the local statuses are set to null rather than keeping
            // another vehicle's data.
            localDataSource.setVehiclePoleStatuses(null);
        }

    }
    
    // Local data source

    public LiveData<List<VehiclePoleStatus>> getVehiclePoleStatuses() {
        // The sync runs asynchronously; the LiveData is returned at once, shows the stored value
        // first, then the server result when it arrives.
        syncVehiclePoleStatuses();
        return localDataSource.getVehiclePoleStatuses();
    }


    // Remote data source

    public LiveData<List<PoleVehicleStatus>> getPoleVehicleStatuses(int poleId) {
        // A new LiveData per call; postValue is used so the callback may deliver from any thread.
        // On error it never receives a value.
        MutableLiveData<List<PoleVehicleStatus>> data = new MutableLiveData<>();
        remoteDataSource.getPoleVehicleStatuses(
                poleId,
                new RetrofitResponseCallback<List<PoleVehicleStatus>>() {
                    @Override
                    public void onResponse(List<PoleVehicleStatus> poleVehicles) {
                        // The own-vehicle flag is set before posting so observers see it in the
                        // first value.
                        setMyStatus(poleVehicles);
                        data.postValue(poleVehicles);
                    }

                    @Override
                    public void onError() {

                    }
                }
        );
        return data;
    }

    public void setAndSyncAwayPeriod(VehiclePoleStatus vehiclePoleStatus) {
        // Deleting first leaves the pole with only the new period; if the delete fails, nothing is
        // sent and no resync happens.
        this.deleteAwayPeriods(vehiclePoleStatus, new PoleCallback(){
            @Override
            public void onSuccess() {
                setAwayPeriod(vehiclePoleStatus, new PoleCallback() {
                    @Override
                    public void onSuccess() {
                        syncVehiclePoleStatuses();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    public void deleteAndSyncAwayPeriod(VehiclePoleStatus vehiclePoleStatus) {
        deleteAwayPeriods(vehiclePoleStatus, new PoleCallback(){
            @Override
            public void onSuccess() {
                // Resync only after the server confirms the delete, so local data reflects the new
                // state.
                syncVehiclePoleStatuses();
            }

            @Override
            public void onError() {

            }
        });
    }

    public void setAwayPeriod(
            final VehiclePoleStatus vehiclePoleStatus,
            final PoleCallback callback) {
        // With no current vehicle no request is sent and the callback is never called, so a
        // chained step simply stops.
        Integer vehicleId = getCurrentVehicleId();
        if(vehicleId != null) {
            // The status must hold at least one away period, since get(0) throws on an empty list.
            remoteDataSource.setAwayPeriod(
                    vehiclePoleStatus.getPole().getId(),
                    vehicleId,
                    vehiclePoleStatus.getAwayPeriods().get(0), // only the first away period is sent
                    new RetrofitResponseCallback<AwayPeriod>() {
                        @Override
                        public void onResponse(AwayPeriod response) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError() {
                            callback.onError();
                        }
                    }
            );
        }

    }


    public void deleteAwayPeriods(final VehiclePoleStatus vehiclePoleData, final PoleCallback callback) {
        Integer vehicleId = getCurrentVehicleId();
        if(vehicleId != null) {
            // Deletes by pole id and vehicle id, so every away period of this vehicle at this pole
            // goes in one request.
            remoteDataSource.deleteAwayPeriods(
                    vehiclePoleData.getPole().getId(),
                    vehicleId,
                    new RetrofitResponseCallback<AwayPeriod>() {
                        @Override
                        public void onResponse(AwayPeriod response) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError() {
                            callback.onError();
                        }
                    }
            );
        }

    }

    /**
     * Returns null when the user has no current vehicle; getAppUser must return a user, as a null
     * one throws here.
     */
    public Integer getCurrentVehicleId() {
        Integer vehicleId = null;
        Vehicle vehicle = localDataSource.getAppUser().getCurrentVehicle();
        if(vehicle != null) {
            vehicleId = vehicle.getId();
        }
        return vehicleId;
    }

    private void setMyStatus(List<PoleVehicleStatus> poleVehicles) {
        Integer vehicleId = getCurrentVehicleId();
        if(vehicleId != null && poleVehicles != null) {
            for(PoleVehicleStatus poleVehicleStatus : poleVehicles) {
                // Only the first entry for the current vehicle is flagged; for example, with
                // vehicle id 7 and entries for vehicles 3, 7, 7, only the second entry gets
                // setMyStatus(true).
                if(poleVehicleStatus.getVehicle().getId() == vehicleId.intValue()) {
                    poleVehicleStatus.setMyStatus(true);
                    break;
                }
            }
        }
    }

}
