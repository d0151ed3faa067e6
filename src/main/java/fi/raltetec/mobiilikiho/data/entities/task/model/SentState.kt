package fi.raltetec.mobiilikiho.data.entities.task.model

/**
 * How far an assign has reached its performer.
 */
enum class SentState {
    CREATED,
    RECEIVED,
    READ,
    REJECTED
}
