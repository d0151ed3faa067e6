/*
 * The survey SDK's client of its survey server. It talks JSON to the URL it is given; the app points it at the backend
 * stand-in, which serves talsano/config and takes talsano/installs and talsano/answers.
 */
package com.talsano.surveys.infrastructure.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsano.surveys.ConfigLoader
import com.talsano.surveys.entities.Survey
import com.talsano.surveys.entities.SurveyAnswer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class TalsanoApi(private val baseUrl: String, private val visitorId: String) {

    private val gson = Gson()

    fun loadConfig(): ConfigResponse =
        gson.fromJson(request("GET", "config?visitor=" + URLEncoder.encode(visitorId, "UTF-8"), null)
            .get("result"), ConfigResponse::class.java)

    fun sendInstalledEvent() {
        request("POST", "installs", mapOf("visitor" to visitorId))
    }

    fun sendAnswer(surveyId: Int, questionId: Int, answer: SurveyAnswer) {
        request("POST", "answers", mapOf("visitor" to visitorId, "surveyId" to surveyId,
            "questionId" to questionId, "answerId" to answer.questionAnswerId, "content" to answer.content))
    }

    private fun request(method: String, path: String, body: Any?): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
            }
            if (connection.responseCode !in 200..299) {
                throw IOException("$method $path answered ${connection.responseCode}")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        } finally {
            connection.disconnect()
        }
    }
}

/** The surveys configured for this workspace, and whether the server already knows this install. */
class ConfigResponse(private val surveys: List<Survey>?, private val installed: Boolean) {
    internal fun applyConfigResponse(configLoader: ConfigLoader) {
        configLoader.saveSurveys(surveys.orEmpty())
        if (!installed) configLoader.sendInstalledRequest()
    }
}
