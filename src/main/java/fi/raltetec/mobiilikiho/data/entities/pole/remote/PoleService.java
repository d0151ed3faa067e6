/*
 * Retrofit endpoints for pole queues. They read statuses by vehicle or by pole, and add or remove
 * a vehicle's away periods at a pole. Each method returns a Call that the caller has to enqueue or
 * execute.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.remote;

import java.util.List;

import fi.raltetec.mobiilikiho.data.entities.pole.model.AwayPeriod;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PoleService {
    /** The poles whose queues the vehicle is in, with its place and away periods. */
    @GET("vehicles/{vehicleId}/poles")
    Call<RetrofitResponse<List<VehiclePoleStatus>>> getVehiclePoleStatuses(@Path("vehicleId") int vehicleId);

    /** The queue of one pole. */
    @GET("poles/{poleId}/vehicles")
    Call<RetrofitResponse<List<PoleVehicleStatus>>> getPoleVehicleStatuses(@Path("poleId") int poleId);

    /**
     * Gson serializes the AwayPeriod body. A period built with the start-only constructor goes out
     * with no id and no end, marked as set by the driver.
     */
    @POST("poles/{poleId}/vehicles/{vehicleId}/awayperiods")
    Call<RetrofitResponse<AwayPeriod>> setAwayPeriod(@Path("poleId") int poleId, @Path("vehicleId") int vehicleId, @Body AwayPeriod awayPeriod);

    /**
     * No period id is sent, so the request addresses the whole away-period collection of that
     * vehicle at that pole.
     */
    @DELETE("poles/{poleId}/vehicles/{vehicleId}/awayperiods")
    Call<RetrofitResponse<AwayPeriod>> deleteAwayPeriods(@Path("poleId") int poleId, @Path("vehicleId") int vehicleId);
}
