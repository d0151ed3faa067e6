/*
 * Receives a request's JSON response on success or its Volley error.
 */
package fi.raltetec.kiholib;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ApiCallBack {
    void onJsonResponse(JSONObject response);
    void onError(VolleyError error);
}
