package fi.raltetec.mobiilikiho.data.entities.user.extensions

import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.user.model.UserAccess
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId

fun User.toUserId() = UserId(id, name, firstname, lastname, phone, email, enabled, personNumber)

/**
 * A user made from the reference alone: no user name, role, locale, login time or teams.
 */
fun UserId.toUser() = User(
    id, name, firstname, surname, "", null, phone, email, "", UserAccess.USER,
    enabled, "", null, personNumber ?: ""
)
