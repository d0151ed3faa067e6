package fi.raltetec.mobiilikiho.data.entities.user.model

/**
 * What a user may see: USER sees their own data, the others more of the company's.
 */
enum class UserAccess {
    USER,
    SUPERIOR,
    ADMIN
}
