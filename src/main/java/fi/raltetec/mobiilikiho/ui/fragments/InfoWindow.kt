/*
 * Immutable pair of an optional title and body text for an info window.
 */
package fi.raltetec.mobiilikiho.ui.fragments

data class InfoWindow (
	val title: String?,
	val text: String?
)
