/* The survey SDK's logger: writes to the Android log. */
package com.talsano.surveys.helpers

import android.util.Log

class Logger {
    fun log(message: String) = Log.i(TAG, message)

    fun debug(message: String) = Log.d(TAG, message)

    fun logException(e: Throwable) = Log.e(TAG, e.message, e)

    private companion object {
        const val TAG = "Talsano"
    }
}
