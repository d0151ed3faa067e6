/*
 * Wraps a JSON response, parsing its result field as a list of the given type.
 */
package fi.raltetec.kiholib;

import org.json.JSONObject;

public class ApiListResponse<T> extends ApiResponse<T> {
    public ApiListResponse(JSONObject jsonObject, Class<T> type) {
        super();
        initFromJSONObject(jsonObject, type);
    }
}
