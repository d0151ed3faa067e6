package fi.raltetec.mobiilikiho.data.entities.worksite.extensions

import fi.raltetec.mobiilikiho.data.entities.worksite.model.ContactPerson
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite

/**
 * The contact marked primary, else the first one.
 */
val Worksite.primaryContactPerson: ContactPerson?
    get() = contacts?.firstOrNull { it.isPrimary } ?: contacts?.firstOrNull()
