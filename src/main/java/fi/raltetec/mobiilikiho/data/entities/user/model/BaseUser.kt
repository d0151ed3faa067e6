/*
 * Abstract shape shared by User and UserId: id, name, enabled flag and nullable contact and
 * person-number fields.
 */
package fi.raltetec.mobiilikiho.data.entities.user.model

abstract class BaseUser {
    abstract val id: Int
    abstract val name: String
    abstract val enabled: Boolean
    abstract val firstname: String?
    abstract val phone: String?
    abstract val email: String?
    abstract val personNumber: String?
}
