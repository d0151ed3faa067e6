/*
 * Base for listed items. primaryText is required, and the other texts throw NotImplementedError
 * unless a subclass overrides them.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

abstract class ListObject(var favorite: Boolean = false) {
    abstract val primaryText: Any?
    open val secondaryText: Any?
        get() = throw NotImplementedError("Not yet implemented")
    open val tertiaryText: Any?
        get() = throw NotImplementedError("Not yet implemented")
    open val quaternaryText: Any?
        get() = throw NotImplementedError("Not yet implemented")
}
