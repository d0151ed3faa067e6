/*
 * Stores the target class before parsing, so a JSON response's result field becomes one object of
 * that class.
 */
package fi.raltetec.kiholib;

import org.json.JSONObject;

public class ApiObjectResponse<T> extends ApiResponse<T> {
    public ApiObjectResponse(JSONObject jsonObject, Class<T> type) {
        super();
        this.type = type;
        initFromJSONObject(jsonObject, null);
    }
}
