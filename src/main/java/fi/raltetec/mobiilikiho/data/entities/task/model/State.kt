package fi.raltetec.mobiilikiho.data.entities.task.model

import androidx.annotation.StringRes

import fi.raltetec.mobiilikiho.R

/**
 * State of a task or assign. Gson and the database use the constant names. order ranks the states
 * in the task list, the active ones first.
 */
enum class State(val order: Int, @StringRes val displayName: Int) {
    CREATED(4, R.string.state_created),
    ASSIGNED(3, R.string.state_assigned),
    ACCEPTED(2, R.string.state_accepted),
    STARTED(0, R.string.state_started),
    ONBREAK(1, R.string.state_on_break),
    REJECTED(5, R.string.state_rejected),
    DONE(6, R.string.state_done)
}
