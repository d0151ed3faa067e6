/*
 * Sends BLE sighting batches and tag registrations to the server, and fetches registered tags,
 * through the KihoApi held by the base class. Each request serializes a model with JsonParser's
 * Gson into a JSONObject. The asynchronous reply, success or Volley error, goes to the caller's
 * listener as an ApiResponse.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth;

import android.util.Log;

import com.android.volley.VolleyError;

import fi.raltetec.kiholib.ApiCallBack;
import fi.raltetec.kiholib.ApiObjectResponse;
import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.kiholib.KihoApi;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingBatch;
import fi.raltetec.mobiilikiho.data.utils.RemoteDataReceived;
import fi.raltetec.mobiilikiho.data.utils.RemoteDataSource;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteBleScanDataSource extends RemoteDataSource {

    private static RemoteBleScanDataSource INSTANCE = null;

    /**
     * Creates the single instance on first use and replaces its API on every call, so the KihoApi
     * from the latest caller serves every holder of the instance.
     */
    public static RemoteBleScanDataSource getInstance(KihoApi api) {
        if (INSTANCE == null) {
            INSTANCE = new RemoteBleScanDataSource();
        }

        INSTANCE.setApi(api);
        return INSTANCE;
    }

    /**
     * Posts the batch to assetstracking/ and reports the outcome through sentSightings: an
     * ApiObjectResponse parsed into a SightingBatch on success, or an ApiResponse wrapping the
     * Volley error.
     */
    public void sendBleSightings(final SightingBatch batch, final BleScanOldRepository.ISentSightings sentSightings) {
        JSONObject bleList = new JSONObject();

        try {

            // Locations with invalid data are sent as a null location object
            if (batch.isInvalidLocation())
                batch.setSightingLocation(null);


            // Clearing the location above changes the caller's own batch object, so the batch
            // still has a null location after this call returns.
            JSONObject JSONbatch = new JSONObject(JsonParser.getGson().toJson(batch));

            getApi().post("assetstracking/", JSONbatch, new ApiCallBack() {
                @Override
                public void onJsonResponse(JSONObject jsonObject) {
                    sentSightings.sentSightings(new ApiObjectResponse<SightingBatch>(jsonObject, SightingBatch.class));
                }

                @Override
                public void onError(VolleyError error) {

                    sentSightings.sentSightings(new ApiResponse(error));

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the device as JSON to mobiletags/, and the caller's ApiCallBack receives the reply
     * directly.
     */
    public void registerBleTag(Device d, ApiCallBack apiCallBack) {
        JSONObject jsonDevice = null;
        try {
            jsonDevice = new JSONObject(JsonParser.getGson().toJson(d));
        } catch (JSONException e) {
            Log.e(this.getClass().getName(), e.getMessage());
        }
        getApi().post("mobiletags/", jsonDevice, apiCallBack);
    }

    /**
     * Get list of all BleTags added to currently logged user
     * @param remoteDataReceived
     */
    public void getRegisteredBleTags(final RemoteDataReceived<ArrayList<Device>> remoteDataReceived) {
        getApi().get("mobiletags/", new ApiCallBack() {
            @Override
            public void onJsonResponse(JSONObject jsonObject) {
                // Parses the list reply with Device as the element type, producing an ArrayList of
                // devices for the listener.
                ApiResponse<ArrayList<Device>> apiResponse = new ApiResponse<>(jsonObject, Device.class);
                remoteDataReceived.onDone(apiResponse);
            }

            @Override
            public void onError(VolleyError error) {
                ApiResponse apiResponse = new ApiResponse(error);
                remoteDataReceived.onDone(apiResponse);
            }
        });
    }
}
