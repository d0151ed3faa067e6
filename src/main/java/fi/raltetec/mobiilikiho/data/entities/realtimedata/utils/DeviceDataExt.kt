package fi.raltetec.mobiilikiho.data.entities.realtimedata.utils

import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.DeviceData

/** Whether the device's latest driver identification logs this user in. */
fun isUserLoggedIn(deviceData: DeviceData, userId: Int): Boolean =
    deviceData.driverIdentification?.let { it.action == Action.LOGIN && it.user?.id == userId } ?: false
