package fi.raltetec.mobiilikiho.ui.extensions

import android.os.Bundle
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/** Objects travel in bundles as JSON text. */
fun Bundle.putObject(key: String, value: Any?) = putString(key, JsonParser.gson.toJson(value))

fun Bundle.putList(key: String, list: List<*>) = putObject(key, list)

/** Null when the key holds nothing. */
fun <T> Bundle.getObjectFromJava(key: String, type: Class<T>): T? = JsonParser.gson.fromJson(getString(key), type)
