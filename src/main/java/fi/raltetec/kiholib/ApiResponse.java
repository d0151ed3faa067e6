/*
 * Holds the outcome of an API call: a status code, an optional Gson-parsed body, an error message
 * and optional pagination. Constructors take raw strings with a code, a JSON object with result,
 * pagination and statusCode fields, or a thrown error. Each of them sets code, and the body is
 * decoded only for a 2xx code with a known target type. That type is either a list element type
 * passed per call or the type field set before parsing.
 */
package fi.raltetec.kiholib;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse<T> {

    /**
     * Paging data read by Gson from the pagination field; the no-argument constructor gives page 0
     * with no more pages.
     */
    public static class Pagination {
        @SerializedName("page")
        private int page;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("availableCount")
        private int availableCount;
        @SerializedName("hasMore")
        private boolean hasMore;

        public Pagination() {
            this.page = 0;
            this.pageSize = 0;
            this.availableCount = 0;
            this.hasMore = false;
        }

        public Pagination(int page, int pageSize, int availableCount, boolean hasMore) {
            this.page = page;
            this.pageSize = pageSize;
            this.availableCount = availableCount;
            this.hasMore = hasMore;
        }

        /**
         * Page after the current one, e.g. page 2 gives 3; hasMore is not checked.
         */
        public int getNextPage() { return this.page + 1; }

        public boolean hasMore() { return this.hasMore; }

        public int getPage() { return this.page; }
    }

    public T body;
    public String error;
    public int code;
    protected Pagination pagination;
    /**
     * Target class for a single-object body; it must be set before parseResponse runs, or the body
     * is not decoded.
     */
    protected Class<T> type;

    protected ApiResponse() {
    }

    public ApiResponse(int resultCode, T body, String error, Pagination pagination) {
        this.code = resultCode;
        this.body = body;
        this.error = error;
        this.pagination = pagination;
    }

    public ApiResponse(Class<T> type, String responseString, int resultCode) {
        this.type = type;
        parseResponse(responseString, resultCode, null);
    }

    public ApiResponse(Throwable error) {
        // Only a Volley error with a network response has a server status and body to read;
        // anything else takes the default error.
        if (error instanceof VolleyError && ((VolleyError)error).networkResponse != null) {
            try {
                this.code = ((VolleyError)error).networkResponse.statusCode;
                this.body = null;
                String json = new String(((VolleyError)error).networkResponse.data);
                Gson gson = new Gson();
                // Expects a body like {"error":{"message":"Not found"}} and takes that message; a
                // missing field or a non-JSON body throws and is caught, which resets code to 500.
                this.error = gson.fromJson(json, JsonObject.class).getAsJsonObject("error").get("message").getAsString();
            } catch (Exception e) {
                parseDefaultError(error);
            }
        } else  {
            parseDefaultError(error);
        }
    }

    /**
     * Fallback of code 500 with the throwable's own message, or null when no throwable is given.
     */
    private void parseDefaultError(Throwable error) {
        this.code = 500;
        this.body = null;
        this.error = error != null ? error.getMessage() : null;
    }

    public ApiResponse(JSONObject json) {
        initFromJSONObject(json, null);
    }

    public ApiResponse(JSONObject json, Type listType) {
        initFromJSONObject(json, listType);
    }

    private void parsePagination(String jsonObjectString) {
        Gson gson = new Gson();
        pagination = gson.fromJson(jsonObjectString, ApiResponse.Pagination.class);
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Takes result as raw JSON text, e.g. {"result":{...},"statusCode":200} gives code 200 and a
     * decoded body. A missing statusCode gives 500, so the body is skipped. A JSONException leaves
     * code 500, keeping any pagination already parsed.
     */
    protected void initFromJSONObject(JSONObject jsonObject, Type listType) {
        String resultString = null;
        int resultCode;
        try {
            if (jsonObject.has("result")) {
                resultString = jsonObject.get("result").toString();
            }
            if (jsonObject.has("pagination")) {
                parsePagination(jsonObject.get("pagination").toString());
            }

            if (jsonObject.has("statusCode")) {
                resultCode = jsonObject.getInt("statusCode");
            } else {
                resultCode = 500;
            }

            this.code = resultCode;
            parseResponse(resultString, resultCode, listType);
        } catch (JSONException e) {
            resultCode = 500;
            this.code = resultCode;
            e.printStackTrace();
        }
    }

    public ApiResponse(int resultCode) {
        parseResponse(null, resultCode, null);
    }

    public ApiResponse(String responseString, int resultCode) {
        parseResponse(responseString, resultCode, null);
    }

    public ApiResponse(String responseString, int resultCode, Type listType) {
        parseResponse(responseString, resultCode, listType);
    }


    /**
     * Logs the raw string, then sets code; the body is decoded only for a non-null string with a
     * 2xx code, so error responses keep body null.
     */
    private void parseResponse(String responseString, int resultCode, Type listType) {
        Log.d("fi.raltetec.kihoib", "Received data " + responseString);
        this.code = resultCode;

        if (responseString != null && isSuccessful()) {
            Gson gson = new Gson();
            // With a listType the target type is List of listType. Otherwise it is this.type,
            // which stays null unless the constructor set it. With no type, body stays null.
            Type type = listType != null ? TypeToken.getParameterized(List.class, listType).getType() : this.type;
            if (type != null) {
                this.body = gson.fromJson(responseString, type);
            }
        }
    }

    /**
     * True for codes 200 through 299, so the 500 set for a missing status or a failed parse counts
     * as failure.
     */
    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    public boolean hasBody() {
        return this.body != null;
    }
}
