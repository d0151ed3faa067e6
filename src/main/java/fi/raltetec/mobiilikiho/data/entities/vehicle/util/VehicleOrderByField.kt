package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import androidx.annotation.StringRes
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField

/**
 * Asset fields that lists filter on: the API query name and the Room column. Type, departments,
 * office, owner and teams are kept in Room as JSON, so like the device type and login state they
 * are filtered by the server alone.
 */
enum class VehicleField(val field: FilterField) {
    ID(FilterField("id", "id")),
    NAME(FilterField("name", "name")),
    REGISTER_NUMBER(FilterField("registerNumber", "registerNumber")),
    MAKE(FilterField("make", "make")),
    MODEL(FilterField("model", "model")),
    MILEAGE(FilterField("mileage", "mileage")),
    USAGE(FilterField("usage", "usage")),
    TYPE(FilterField("type", null)),
    DEPARTMENT(FilterField("departments", null)),
    OFFICE(FilterField("office", null)),
    OWNER(FilterField("owner", null)),
    TEAM(FilterField("teams", null)),
    DEVICE_TYPE(FilterField("device.type", null)),
    LOGIN_STATE(FilterField("loginState", null))
}

/** The fields the inventory list can be sorted by. */
enum class VehicleOrderByField(@StringRes val nameRes: Int, val vehicleField: VehicleField) {
    NAME(R.string.asset_name, VehicleField.NAME),
    REGISTER_NUMBER(R.string.asset_register_number, VehicleField.REGISTER_NUMBER),
    MAKE(R.string.asset_make, VehicleField.MAKE),
    MODEL(R.string.asset_model, VehicleField.MODEL),
    MILEAGE(R.string.asset_mileage, VehicleField.MILEAGE),
    USAGE(R.string.asset_usage, VehicleField.USAGE)
}
