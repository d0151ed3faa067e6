/*
 * Converts a worksite ContactPerson into a common Contact by copying its name, phone and email.
 */
package fi.raltetec.mobiilikiho.data.entities.common.extension

import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.worksite.model.ContactPerson

fun ContactPerson.toContact() = Contact(name = name, phone = phone, email = email)
