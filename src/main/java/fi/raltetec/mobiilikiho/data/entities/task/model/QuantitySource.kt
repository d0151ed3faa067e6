/*
 * Each constant holds a string resource id for its label. getTitle resolves that id through the
 * given context.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import android.content.Context
import androidx.annotation.StringRes

import fi.raltetec.mobiilikiho.R

/**
 * Where a suggested product quantity comes from.
 */
enum class QuantitySource(@StringRes val title: Int) {
    RECENTLY_USED(R.string.recently_used),
    LOADED(R.string.quantity_loaded),
    REMAINING(R.string.quantity_remaining),
    ORDERED(R.string.quantity_ordered);

    fun getTitle(context: Context): String = context.getString(title)
}
