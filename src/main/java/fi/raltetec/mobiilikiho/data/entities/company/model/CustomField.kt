/*
 * Makes the custom field model reachable from this package under the same name.
 */
package fi.raltetec.mobiilikiho.data.entities.company.model

typealias CustomField = fi.raltetec.mobiilikiho.data.entities.customfield.model.CustomField
