/*
 * Ranges BLE beacons with AltBeacon and keeps a searchable list of them as mobile tags for the UI.
 * Construction registers two beacon layouts and a range notifier, then fetches scan settings whose
 * proximity UUID defines the ranging region. Each ranging callback merges beacons into
 * cachedMobileTags by MAC, posts the search-filtered list to mobileTags, and queues those tags on
 * a single-thread executor that checks their registration in batches. Failures from ranging,
 * registration and network calls are posted to error. onCleared stops ranging and shuts the
 * executor down.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.data.entities.bluetooth.BleScanRepository
import fi.raltetec.mobiilikiho.data.entities.bluetooth.BleScanRepository.BleScanCallback
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

class BeaconListViewModel (
    private val beaconManager: BeaconManager,
    private val bleScanRepository: BleScanRepository
) : ViewModel() {

    companion object {
        /**
         * Identifies the ranging region. stopRangingBeacons passes the same Region object that
         * started ranging.
         */
        private const val SCAN_ID = "kihoBeaconScan"
        /**
         * Milliseconds per foreground scan cycle, so five seconds.
         */
        private const val SCAN_PERIOD = 5000L

        // When getting BLE registration statuses, process the tags in chunks.
        private const val BATCH_SIZE = 20
    }

    private lateinit var region: Region
    private lateinit var rangeNotifier: RangeNotifier

    val mobileTags = MutableLiveData<List<MobileTag>>(ArrayList())
    /**
     * Holds every tag seen so far, whatever the search. mobileTags only carries the subset that
     * matches the search.
     */
    private var cachedMobileTags: MutableList<MobileTag> = ArrayList()
    val selectedMobileTag = MutableLiveData<MobileTag?>(null)
    val error = MutableLiveData<BeaconError>()

    private var search = ""
    /**
     * Having a single thread means batches from successive ranging callbacks run one after
     * another, never at the same time.
     */
    private var checkRegistrationExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        initBeaconManager()
    }

    /**
     * stopRangingBeacons does nothing if settings never arrived and no region was created.
     * rangeNotifier is always assigned in init, so it is initialized here.
     */
    override fun onCleared() {
        stopRangingBeacons()
        beaconManager.removeRangeNotifier(rangeNotifier)
        checkRegistrationExecutor.shutdown()
        super.onCleared()
    }

    private fun initBeaconManager() {
        // Layout with an extra data field, plus the standard iBeacon layout.
        beaconManager.beaconParsers.add(
            BeaconParser()
                .setBeaconLayout("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25")
        )
        beaconManager.beaconParsers.add(
            BeaconParser()
                .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
        )

        beaconManager.foregroundScanPeriod = SCAN_PERIOD

        // Clears any notifiers already on the manager, so ranging results reach only the notifier
        // created below.
        beaconManager.removeAllRangeNotifiers()
        rangeNotifier = RangeNotifier { beacons, _ ->
            if (beacons.isEmpty()) {
                // A cycle with no beacons keeps the last list instead of clearing it.
                return@RangeNotifier
            }

            updateCachedMobileTagList(ArrayList(beacons))
            // The returned list holds every cached tag that matches the search, not only newly
            // seen ones. Registration is therefore checked for all of them on each callback.
            val newTags = updateMobileTagList(cachedMobileTags)

            if (newTags.isNotEmpty()) {
                // Process the status checks in a background thread one at a time.
                checkBleTagsRegistrationStatus(newTags)
            }
        }
        beaconManager.addRangeNotifier(rangeNotifier)

        getBleScanSettingsAndStartRangingBeacons()
    }

    /**
     * Synchronized on this instance together with updateMobileTagList, because the ranging
     * callback, the executor thread and setSearch all touch cachedMobileTags.
     */
    @Synchronized
    private fun updateCachedMobileTagList(beaconList: List<Beacon>?) {
        if (beaconList == null) return

        for (beacon: Beacon in beaconList) {
            // A beacon whose MAC is already cached only updates that tag's distance, which keeps
            // its registration data. A beacon with an unseen MAC is appended as a new MobileTag.
            val hasCachedTag = cachedMobileTags.any {
                if (it.mac == beacon.bluetoothAddress) {
                    val index = cachedMobileTags.indexOf(it)
                    cachedMobileTags[index].distance = beacon.distance
                    return@any true
                }
                return@any false
            }

            if (!hasCachedTag) {
                cachedMobileTags.add(MobileTag(beacon))
            }
        }
    }

    /**
     * Get BLE scan settings and start ranging beacons with them
     **/
    private fun getBleScanSettingsAndStartRangingBeacons() {
        bleScanRepository.getBleScanSettings(object : BleScanCallback<BLEScanSettings> {
            override fun onDone(response: BLEScanSettings?) {
                response?.let { startRangingBeacons(response) }
            }

            // Errors are ignored, so no region is created, ranging never starts and nothing is
            // posted to error.
            override fun onError() {
            }
        })
    }

    private fun checkBleTagsRegistrationStatus(newMobileTags: List<MobileTag>) {
        checkRegistrationExecutor.execute {
            for (i in newMobileTags.indices step BATCH_SIZE) {
                // For example, 45 tags give chunks 0–19, 20–39 and 40–44; min caps the last chunk
                // at the list size.
                val objectInChunk = newMobileTags.subList(i, min(newMobileTags.size, i + BATCH_SIZE))

                val macAddresses: List<String> = objectInChunk.mapNotNull { it.mac }

                val registeredMobileTags: List<MobileTag>?
                try {
                    // This is a blocking call, which is why it runs on the executor and not on the
                    // ranging callback.
                    registeredMobileTags = bleScanRepository.getRegisteredMobileTagsSync(macAddresses)
                } catch (e: IOException) {
                    // No connection (or error), can not proceed in checking registration status.
                    error.postValue(BeaconError.NO_CONNECTION_ERROR)
                    // This abandons the remaining chunks as well; they are checked again when the
                    // next callback submits them.
                    return@execute
                }

                registeredMobileTags?.let { tags ->
                    for (newTag in objectInChunk) {
                        newTag.isRegistrationChecked = true
                        // indexOf relies on MobileTag equality to pair each remote entry with its
                        // local tag. Tags with no match are still marked as checked.
                        val index = tags.indexOf(newTag)
                        if (index != -1) {
                            val registeredTag = tags[index]
                            newTag.updateFromRemote(registeredTag)
                        }
                    }
                    // Update list observers so the data binding can pick up the
                    // registration status updates
                    updateMobileTagList(newMobileTags)
                }
            }
        }
    }

    fun setSearch(search: String) {
        this.search = search

        // The cached list is filtered again with the new search; postValue lets this run from any
        // thread.
        updateMobileTagList(cachedMobileTags)
    }

    /**
     * Matching tags that are already cached are replaced by their cached instance, so later
     * updates made to the cache reach the published objects. Tags not yet cached are added to the
     * cache.
     */
    @Synchronized
    private fun updateMobileTagList(updatedMobileTags: List<MobileTag>): List<MobileTag> {
        val newTags: MutableList<MobileTag> = ArrayList()

        for (tag in updatedMobileTags) {
            if (!isMobileTagSearchMatch(tag)) {
                continue
            }

            val containsTag = cachedMobileTags.any { it == tag }
            if (containsTag) {
                val oldTagIndex = cachedMobileTags.indexOf(tag)
                newTags.add(cachedMobileTags[oldTagIndex])
            } else {
                cachedMobileTags.add(tag)
                newTags.add(tag)
            }
        }

        mobileTags.postValue(newTags)
        return newTags
    }

    private fun isMobileTagSearchMatch(mobileTag: MobileTag): Boolean {
        // The query is lowercased, but major, minor and uuid are compared as they are. For
        // example, "AB" matches a MAC "AB:12:…" but matches a uuid only if the uuid holds "ab".
        return search.isEmpty()
            || "${mobileTag.major}".contains(search.lowercase())
            || mobileTag.uuid.contains(search.lowercase())
            || "${mobileTag.minor}".contains(search.lowercase())
            || mobileTag.mac.lowercase().contains(search.lowercase())
            || mobileTag.originalName?.lowercase()?.contains(search.lowercase()) == true
    }

    /**
     * The registered tag from the repository becomes the selection. On failure the selection is
     * cleared and BLE_REGISTRATION_ERROR is posted.
     */
    fun registerAndSelectBleTag(mobileTag: MobileTag?) {
        bleScanRepository.registerBleTag(
            mobileTag,
            object : BleScanCallback<MobileTag> {
                override fun onDone(response: MobileTag?) {
                    selectedMobileTag.postValue(response)
                }

                override fun onError() {
                    selectedMobileTag.postValue(null)
                    error.postValue(BeaconError.BLE_REGISTRATION_ERROR)
                }
            }
        )
    }

    private fun startRangingBeacons(bleScanSettings: BLEScanSettings) {
        // UUID.fromString throws IllegalArgumentException for a malformed proximityUuid, and the
        // try below catches only RemoteException.
        val uuid: UUID = UUID.fromString(bleScanSettings.proximityUuid)

        try {
            // The null major and minor identifiers match any value, so every beacon with this UUID
            // is ranged.
            region = Region(
                SCAN_ID,
                Identifier.fromUuid(uuid),
                null,
                null
            )
            beaconManager.startRangingBeacons(region)
        } catch (e: RemoteException) {
            error.postValue(BeaconError.START_BEACON_RANGING_ERROR)
        }
    }

    private fun stopRangingBeacons() {
        // region is assigned only after scan settings arrive.
        if (!::region.isInitialized) return
        try {
            beaconManager.stopRangingBeacons(region)
        } catch (e: RemoteException) {
            error.postValue(BeaconError.STOP_BEACON_RANGING_ERROR)
        }
    }

    enum class BeaconError {
        STOP_BEACON_RANGING_ERROR,
        START_BEACON_RANGING_ERROR,
        BLE_REGISTRATION_ERROR,
        NO_CONNECTION_ERROR,
    }
}
