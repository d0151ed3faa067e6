/*
 * Read-only shortcuts over WorkTimeUserSettings tell entry forms which fields to show and which to
 * insist on. Each "ask" function returns a section's isEnabled flag and each "require" function
 * returns its isRequired flag. Work time entries read from entrySettings, while the product and
 * compensation variants read from their own sections. Nothing here combines the two flags.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions

import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings

/**
 * Because ask and require read separate flags, a caller checking whether the vehicle field is
 * mandatory should use requireVehicle rather than askVehicle.
 */
fun WorkTimeUserSettings.askVehicle() = entrySettings.vehicleSettings.isEnabled

fun WorkTimeUserSettings.requireVehicle() = entrySettings.vehicleSettings.isRequired

fun WorkTimeUserSettings.askWorkLabel() = entrySettings.workLabelSettings.isEnabled

fun WorkTimeUserSettings.requireWorkLabel() = entrySettings.workLabelSettings.isRequired

fun WorkTimeUserSettings.askWageCode() = entrySettings.wageCodeSettings.isEnabled

fun WorkTimeUserSettings.requireWageCode() = entrySettings.wageCodeSettings.isRequired

fun WorkTimeUserSettings.askAccountingDimension() = entrySettings.accountingDimensionSettings.isEnabled

fun WorkTimeUserSettings.requireAccountingDimension() = entrySettings.accountingDimensionSettings.isRequired

// Product & Compensation extensions

fun WorkTimeUserSettings.askProducts() = productEntrySettings.enableClientAdd

/**
 * Unlike the field checks, askProducts and askCompensations read enableClientAdd on their section,
 * not a nested isEnabled flag.
 */
fun WorkTimeUserSettings.askCompensations() = compensationEntrySettings.enableClientAdd

/**
 * Product checks read productEntrySettings, so a field such as customer can be enabled for
 * products while disabled for work time entries.
 */
fun WorkTimeUserSettings.askProductCustomer() = productEntrySettings.customerSettings.isEnabled

fun WorkTimeUserSettings.requireProductCustomer() = productEntrySettings.customerSettings.isRequired

fun WorkTimeUserSettings.askProductAccountingDimension() = productEntrySettings.accountingDimensionSettings.isEnabled

fun WorkTimeUserSettings.requireProductAccountingDimension() = productEntrySettings.accountingDimensionSettings.isRequired

fun WorkTimeUserSettings.askProductWorkLabel() = productEntrySettings.workLabelSettings.isEnabled

fun WorkTimeUserSettings.requireProductWorkLabel() = productEntrySettings.workLabelSettings.isRequired

fun WorkTimeUserSettings.askProductVehicle() = productEntrySettings.vehicleSettings.isEnabled

fun WorkTimeUserSettings.requireProductVehicle() = productEntrySettings.vehicleSettings.isRequired

/**
 * Compensation checks follow the same pattern against compensationEntrySettings, which is
 * independent of both the product and the work time sections.
 */
fun WorkTimeUserSettings.askCompensationCustomer() = compensationEntrySettings.customerSettings.isEnabled

fun WorkTimeUserSettings.requireCompensationCustomer() = compensationEntrySettings.customerSettings.isRequired

fun WorkTimeUserSettings.askCompensationAccountingDimension() = compensationEntrySettings.accountingDimensionSettings.isEnabled

fun WorkTimeUserSettings.requireCompensationAccountingDimension() = compensationEntrySettings.accountingDimensionSettings.isRequired

fun WorkTimeUserSettings.askCompensationWorkLabel() = compensationEntrySettings.workLabelSettings.isEnabled

fun WorkTimeUserSettings.requireCompensationWorkLabel() = compensationEntrySettings.workLabelSettings.isRequired

fun WorkTimeUserSettings.askCompensationVehicle() = compensationEntrySettings.vehicleSettings.isEnabled

/**
 * As with every require function here, the result is the raw isRequired flag, whatever the
 * matching ask function returns.
 */
fun WorkTimeUserSettings.requireCompensationVehicle() = compensationEntrySettings.vehicleSettings.isRequired
