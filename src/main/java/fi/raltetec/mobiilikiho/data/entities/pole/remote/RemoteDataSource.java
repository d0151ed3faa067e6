/*
 * A singleton wrapper over PoleService that enqueues each request and reports through the caller's
 * callback. Every method returns right away without a value, and the result arrives later through
 * the callback. getInstance keeps the service from its first call, and destroy clears it so a new
 * service can be used.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.remote;

import java.util.List;

import fi.raltetec.mobiilikiho.data.entities.pole.model.AwayPeriod;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponseCallback;

public class RemoteDataSource {
    private static RemoteDataSource instance;
    private final PoleService service;

    private RemoteDataSource(PoleService service) {
        this.service = service;
    }

    /**
     * Creation is synchronized. Once an instance exists, a different service passed in later is
     * ignored.
     */
    public static synchronized RemoteDataSource getInstance(PoleService service) {
        if (instance == null) {
            instance = new RemoteDataSource(service);
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    /**
     * enqueue runs the request asynchronously, so this method returns before any response.
     */
    public void getVehiclePoleStatuses(int vehicleId, RetrofitResponseCallback<List<VehiclePoleStatus>> callback) {
        service.getVehiclePoleStatuses(vehicleId).enqueue(callback);
    }

    public void getPoleVehicleStatuses(int poleId, RetrofitResponseCallback<List<PoleVehicleStatus>> callback) {
        service.getPoleVehicleStatuses(poleId).enqueue(callback);
    }

    public void setAwayPeriod(int poleId, int vehicleId, AwayPeriod awayPeriod, RetrofitResponseCallback<AwayPeriod> callback) {
        service.setAwayPeriod(poleId, vehicleId, awayPeriod).enqueue(callback);
    }

    public void deleteAwayPeriods(int poleId, int vehicleId, RetrofitResponseCallback<AwayPeriod> callback) {
        service.deleteAwayPeriods(poleId, vehicleId).enqueue(callback);
    }
}
