package fi.raltetec.mobiilikiho.ui.extensions

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Objects travel in bundles as JSON text. Where the platform's own hidden putObject is on the
 * class path it is the member and wins over this extension, so callers here write the JSON out.
 */
fun Bundle.putObject(key: String, value: Any?) = putString(key, JsonParser.gson.toJson(value))

fun Bundle.putList(key: String, list: List<*>) = putString(key, JsonParser.gson.toJson(list))

/** Null when the key holds nothing. */
fun <T> Bundle.getObjectFromJava(key: String, type: Class<T>): T? = JsonParser.gson.fromJson(getString(key), type)

/** This JSON text as a [T], lists and other generic types included. */
inline fun <reified T> String.fromJson(): T = JsonParser.gson.fromJson(this, object : TypeToken<T>() {}.type)
