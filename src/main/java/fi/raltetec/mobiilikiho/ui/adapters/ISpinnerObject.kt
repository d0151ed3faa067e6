package fi.raltetec.mobiilikiho.ui.adapters

/**
 * An item that a spinner lists: its id, title, description and icon (0 for none).
 */
interface ISpinnerObject {
    fun getSpinnerId(): Int

    fun getSpinnerTitle(): String?

    fun getSpinnerDescription(): String?

    fun getSpinnerIcon(): Int
}
