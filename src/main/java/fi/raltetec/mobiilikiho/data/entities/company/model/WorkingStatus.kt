/*
 * Makes the working status model reachable from this package under the same name.
 */
package fi.raltetec.mobiilikiho.data.entities.company.model

typealias WorkingStatus = fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
