package fi.raltetec.mobiilikiho.data.entities.device.util

import fi.raltetec.mobiilikiho.data.entities.device.model.Device

/** True when the device has the feature, one of the bit flags in Feature. */
fun Device.hasFeature(feature: Int): Boolean = (features and feature) != 0
