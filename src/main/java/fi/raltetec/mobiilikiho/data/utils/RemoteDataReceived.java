/*
 * Single-method callback: onDone hands the implementer an ApiResponse whose payload has type T.
 */
package fi.raltetec.mobiilikiho.data.utils;

import fi.raltetec.kiholib.ApiResponse;

public interface RemoteDataReceived<T> {
    void onDone(ApiResponse<T> response);
}
