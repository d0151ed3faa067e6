/*
 * Picks a display name, nickname unless null or empty, otherwise name, and turns a CustomerId back
 * into a Customer.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.extension

import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId

fun CustomerId.getDisplayName() = if (nickName.isNullOrEmpty()) name else nickName

fun Customer.getDisplayName() = if (nickName.isNullOrEmpty()) name else nickName

/**
 * Fields that CustomerId lacks keep Customer's defaults, such as isCustomer false.
 */
fun CustomerId.toCustomer() = Customer(id = id, code = code, name = name, nameExtra = nameExtra, nickName = nickName, identity = identity)
