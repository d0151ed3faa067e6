/*
 * Builds blank product and compensation entries tied to the current user, converts ISO 8601 text
 * to milliseconds without throwing, and decides whether a batch of entries may be saved under the
 * settings that govern it. Both validators run the same checks in the same order: an empty list
 * fails, then each settings flag that is true demands its matching selection. Null settings or
 * null flags impose no requirement. The work label is demanded only when the chosen accounting
 * dimension's worksite has work labels, so a missing dimension skips that check.
 */
package fi.raltetec.mobiilikiho.utils

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.CompensationEntrySettings
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.ProductEntrySettings
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds

object ProductAndCompensationUtils {

    /**
     * A new compensation entry starts with quantity 1.0, while a new product entry starts at 0.0;
     * both read the user id from AppState at call time, which is null when AppState.user is null.
     */
    fun initializeCompensationEntry(compensation: Compensation): CompensationEntry {
        return CompensationEntry(
            0, 0L, null, compensation, 1.0,
            null, null, null, null, "", null, null, "",
            AppState.user?.id, false)
    }

    fun initializeProductEntry(product: Product): ProductEntry {
        return ProductEntry(
            0, 0L, null, product, 0.0, "",
            null, null, null, null, null, null, null,
            null, "", false, AppState.user?.id)
    }

    /**
     * Any exception from the conversion, not only a parse failure, becomes null, so callers cannot
     * tell a malformed string from any other failure.
     */
    fun confirmParse(dateTime: String): Long? {
        return try {
            dateTime.iso8601ToMilliSeconds()
        } catch (ex: Exception) {
            null
        }
    }

    fun isProductEntryCorrect(
        productEntries: List<ProductEntry>,
        productEntrySettings: ProductEntrySettings?,
        accountingDimension: AccountingDimension?,
        workLabel: WorkLabel?,
        vehicle: VehicleId?
    ): Boolean {

        // An empty list is never valid, even when the settings require nothing.
        if (productEntries.isEmpty()) {
            return false
        }

        if (productEntrySettings?.accountingDimensionSettings?.isRequired == true) {
            if (accountingDimension == null) {
                return false
            }
        }

        if (productEntrySettings?.workLabelSettings?.isRequired == true) {
            // If work labels are required but no dimension is chosen, or its worksite has no work
            // labels, a null workLabel still passes.
            if (accountingDimension?.worksite?.hasWorkLabels == true) {
                if (workLabel == null) {
                    return false
                }
            }
        }

        if (productEntrySettings?.vehicleSettings?.isRequired == true) {
            if (vehicle == null) {
                return false
            }
        }

        return true
    }

    /**
     * Repeats isProductEntryCorrect check for check against compensation settings, so a change to
     * one rule has to be made in both to keep them in step.
     */
    fun isCompensationEntryCorrect(
        compensationEntries: List<CompensationEntry>,
        compensationEntrySettings: CompensationEntrySettings?,
        accountingDimension: AccountingDimension?,
        workLabel: WorkLabel?,
        vehicle: VehicleId?
    ): Boolean {

        if (compensationEntries.isEmpty()) {
            return false
        }

        if (compensationEntrySettings?.accountingDimensionSettings?.isRequired == true) {
            if (accountingDimension == null) {
                return false
            }
        }

        if (compensationEntrySettings?.workLabelSettings?.isRequired == true) {
            if (accountingDimension?.worksite?.hasWorkLabels == true) {
                if (workLabel == null) {
                    return false
                }
            }
        }

        if (compensationEntrySettings?.vehicleSettings?.isRequired == true) {
            if (vehicle == null) {
                return false
            }
        }

        return true
    }
}
