/*
 * Sends JSON and multipart requests to a base URL through one Volley request queue and reports
 * each result to an ApiCallBack. The public get, post, put, patch and delete overloads append the
 * path to the base URL, optionally add query parameters, and all funnel into sendRequest. Each
 * request carries an API version header, a customer header when an account id is set, and the key
 * as either an Authorization or a mobile-token header. The mobile-token choice is one-shot:
 * setUseMobileToken(true) applies only to the next request built, after which the flag resets.
 */
package fi.raltetec.kiholib;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class KihoApi {

    public static final String VERSION = "v1";

    /**
     * Read and cleared by each sendRequest and getHeaders call, so it must be set right before the
     * request it should affect.
     */
    private boolean useMobileToken = false;
    private RequestQueue mQueue;
    private String baseUrl;
    /**
     * -1 means no customer header is sent.
     */
    private int mAccountId = -1;
    /**
     * Key used by overloads without an apiKey argument; empty by default, which sends no key
     * header.
     */
    private String apiKey = "";
    private Context context;

    public void setAPIKey(String key) {
        this.apiKey = key;
    }

    public KihoApi(String baseUrl, Context context) {
        this(baseUrl, -1, context);
    }

    public KihoApi(String baseUrl, int accountId, Context context) {
        this.baseUrl = baseUrl;
        this.mAccountId = accountId;
        // Each instance creates its own request queue from the context.
        this.mQueue = Volley.newRequestQueue(context);
        this.context = context;
    }

    /**
     * Returns this so the flag can be chained into the call it should affect, e.g.
     * setUseMobileToken(true).get(url, callBack).
     */
    public KihoApi setUseMobileToken(boolean useMobileToken) {
        this.useMobileToken = useMobileToken;
        return this;
    }

    /**
     * Overloads with an apiKey argument use it instead of the stored key for that request only.
     */
    public void get(String url, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.GET, url, null, callBack, apiKey);
    }

    public void get(String url, HashMap<String, String> params, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.GET, getUrlWithParameters(params, url), null, callBack, apiKey);
    }

    public void post(String url, JSONObject body, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.POST, url, body, callBack, apiKey);
    }

    public void delete(String url, JSONObject body, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.DELETE, url, body, callBack, apiKey);
    }

    public void put(String url, JSONObject body, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.PUT, url, body, callBack, apiKey);
    }

    public void put(String url, HashMap<String, String> params, JSONObject body, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.PUT, getUrlWithParameters(params, url), body, callBack, apiKey);
    }

    public void patch(String url, JSONObject body, ApiCallBack callBack, String apiKey) {
        sendRequest(Request.Method.PATCH, url, body, callBack, apiKey);
    }

    /**
     * From here the overloads use the key stored by setAPIKey.
     */
    public void get(String url, ApiCallBack callBack) {
        sendRequest(Request.Method.GET, url, null, callBack, apiKey);
    }

    public void get(String url, HashMap<String, String> params, ApiCallBack callBack) {
        sendRequest(Request.Method.GET, getUrlWithParameters(params, url), null, callBack, apiKey);
    }

    public void post(String url, JSONObject body, ApiCallBack callBack) {
        sendRequest(Request.Method.POST, url, body, callBack, apiKey);
    }

    public void delete(String url, JSONObject body, ApiCallBack callBack) {
        sendRequest(Request.Method.DELETE, url, body, callBack, apiKey);
    }

    public void put(String url, JSONObject body, ApiCallBack callBack) {
        sendRequest(Request.Method.PUT, url, body, callBack, apiKey);
    }

    public void put(String url, HashMap<String, String> params, JSONObject body, ApiCallBack callBack) {
        sendRequest(Request.Method.PUT, getUrlWithParameters(params, url), body, callBack, apiKey);
    }

    public void patch(String url, JSONObject body, ApiCallBack callBack) {
        sendRequest(Request.Method.PATCH, url, body, callBack, apiKey);
    }



    private void sendRequest(int reqType, String url, JSONObject body, final  ApiCallBack callBack, String apiKey) {
        sendRequest(reqType, url, null, body, callBack, apiKey);
    }

    private void sendRequest(int reqType, String url, final HashMap<String,String> customHeaders, JSONObject body, final ApiCallBack apiCallBack, final String apiKey) {
        // Set useMobileToken to false every time so we always have
        // to make sure to set it true if we want to use it.

        boolean requestUsesMobileToken = useMobileToken;
        setUseMobileToken(false);
        // Base URL and path are joined by plain concatenation, so one of them must supply the
        // separating slash.
        JsonObjectRequest jReq = new JsonObjectRequest(reqType, baseUrl + url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                apiCallBack.onJsonResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                apiCallBack.onError(error);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes with the charset named in the response headers, falling back to
                    // UTF-8.
                    String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    JSONObject newResponse = new JSONObject(responseString);
                    newResponse.put("statusCode", response.statusCode);
                    return Response.success(newResponse, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (customHeaders != null) {
                    for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                        headers.put(entry.getKey(), entry.getValue());
                    }
                }

                if (apiKey!= null && !apiKey.isEmpty()) {
                    if (requestUsesMobileToken) {
                        headers.put("X-Kiho-MobileToken", apiKey);
                    } else {
                        headers.put("Authorization", apiKey);
                    }
                }
                if (mAccountId != -1) {
                    headers.put("X-Kiho-Customer", String.valueOf(mAccountId));
                }
                headers.put("X-Kiho-Api-Version", VERSION);
                return headers;
            }
        };

        // 45-second initial timeout and at most one retry; with backoff multiplier 1 the retry's
        // timeout grows to 90 seconds.
        jReq.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 1, 1));

        mQueue.add(jReq);
    }

    /**
     * Posts files as a multipart request with the stored key, no custom headers and no extra form
     * fields.
     */
    public void postMultipart(String url, final Map<String, Uri> fileMap, final ApiCallBack callBack) {
        sendMultipartRequest(Request.Method.POST, url, null, null, fileMap, callBack, apiKey);
    }

    private void sendMultipartRequest(int reqType, String url, final Map<String,String> customHeaders, final Map<String,String> params, final Map<String,Uri> fileMap, final ApiCallBack callBack, final String apiKey) {
        String fullUrl = baseUrl + url;
        // Headers are resolved here, before queuing, so this call consumes the mobile-token flag
        // at once.
        Map<String,String> headers = getHeaders(customHeaders, apiKey);
        MultipartRequest jReq = new MultipartRequest(context, reqType, fullUrl, headers, params, fileMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callBack.onJsonResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onError(error);
            }
        });

        jReq.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 1, 1));
        mQueue.add(jReq);
    }

    /**
     * Same header rules as the JSON request's getHeaders, but resolved up front, and it reads and
     * clears the mobile-token flag itself.
     */
    private Map<String,String> getHeaders(Map<String,String> customHeaders, String apiKey) {
        boolean mobileToken = useMobileToken;
        setUseMobileToken(false);

        HashMap<String,String> headers = new HashMap<>();
        if (customHeaders != null) {
            for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }

        if (apiKey!= null && !apiKey.isEmpty()) {
            if (mobileToken) {
                headers.put("X-Kiho-MobileToken", apiKey);
            } else {
                headers.put("Authorization", apiKey);
            }
        }
        if (mAccountId != -1) {
            headers.put("X-Kiho-Customer", String.valueOf(mAccountId));
        }
        headers.put("X-Kiho-Api-Version", VERSION);

        return headers;
    }

    /**
     * Keeps url as an already-encoded path and appends each parameter encoded, e.g. /items with
     * page=2 gives /items?page=2; HashMap iteration decides parameter order, and params must be
     * non-null.
     */
    private String getUrlWithParameters(HashMap<String, String> params, String url) {
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(url);


        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * The filter accepts every request, so all requests in this instance's queue are cancelled and
     * Volley delivers no callbacks for them.
     */
    public void cancelQueue() {
        this.mQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
