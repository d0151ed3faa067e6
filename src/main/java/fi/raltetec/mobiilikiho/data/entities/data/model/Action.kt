package fi.raltetec.mobiilikiho.data.entities.data.model

/**
 * Whether an identification signs the user in to or out of a vehicle.
 */
enum class Action {
    LOGIN,
    LOGOUT
}
