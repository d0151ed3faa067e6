package fi.raltetec.mobiilikiho.data.entities.vehicle

import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds
import fi.raltetec.mobiilikiho.ui.extensions.toLocalISO8601
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone

/**
 * Backend times come with their own offsets: the latest one is found by the moment, not by the
 * clock reading, and a time written in one zone reads back as the same moment in another.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleDetectionTimeTest {

    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun lastDetectionIsTheLatestMomentAcrossOffsets() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Helsinki"))
        // The NFC read shows the later clock time but happened at 09:00 UTC, before the location.
        val vehicle = JsonParser.gson.fromJson(
            """{"id": 1, "name": "Van", "realTimeData": {
                "location": {"timestamp": "2024-05-01T10:30:00Z"},
                "lastTagRecordUsage": {"nfc": {"createdAt": "2024-05-01T12:00:00+03:00"}}}}""",
            Vehicle::class.java
        )

        assertEquals("2024-05-01T10:30:00Z", vehicle.getLastDetectionTime())
    }

    @Test
    fun localTimeReadsBackAsTheSameMomentInAnotherZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Helsinki"))
        val moment = Date(1_714_555_800_000) // 2024-05-01T09:30:00Z
        val written = moment.toLocalISO8601(ApplicationProvider.getApplicationContext())
        assertEquals("2024-05-01T12:30:00+03:00", written)

        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        assertEquals(moment.time, written.iso8601ToMilliSeconds())
    }
}
