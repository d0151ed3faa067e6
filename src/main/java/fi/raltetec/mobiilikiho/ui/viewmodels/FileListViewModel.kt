/*
 * Downloads one file at a time for a file list screen, reports each download's progress against
 * the list row that asked for it, and holds the list data. loadFile starts a coroutine in
 * viewModelScope. That coroutine posts LOADING, then asks AppFileManager for the file and turns it
 * into a content URI. It then posts SUCCESS with that URI, or ERROR if anything throws. setFiles
 * and setNewFiles feed the two list sources, and allFilesLive is built from them.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FileListViewModel @Inject constructor(
    private val appFileManager: AppFileManager,
) : ViewModel() {

    class FileLoadState(val state: LoadingState, val uri: Uri? = null)

    /**
     * Read inside the download coroutine. If it is unset there, the access throws, and the catch
     * turns that into an ERROR state for the row.
     */
    lateinit var directory: String
    lateinit var settings: FileListFragment.Settings

    /**
     * Kept so that loadFile can tell whether the previous download is still running.
     */
    private var fileLoadJob: Job? = null

    var filesLive: MutableLiveData<List<File>> = MutableLiveData(emptyList())
    var newFileUrisLive: MutableLiveData<List<Uri>> = MutableLiveData(emptyList())
    /**
     * Built from the two LiveData above, so it must stay declared after them, because property
     * initializers run in order.
     */
    var allFilesLive = PairMediatorLiveData(filesLive, newFileUrisLive)

    /**
     * The Int is the adapter position of the row that the state belongs to.
     */
    val fileLoadState = MutableLiveData<Pair<Int, FileLoadState>>()

    fun loadFile(context: Context, kihoFile: File, adapterPosition: Int) {
        // A tap during a running download is dropped without posting any state. A finished or
        // cancelled job is inactive, so the next tap starts a new download.
        if ( fileLoadJob?.isActive == true) return // do not allow parallel loading of multiple files
        fileLoadJob = viewModelScope.launch {
            try {
                fileLoadState.postValue(Pair(adapterPosition, FileLoadState(LoadingState.LOADING)))
                val file = appFileManager.loadFile(
                    downloadUrl = kihoFile.url,
                    filename = kihoFile.name,
                    subDirectoryPath = directory,
                )
                val uri = AppFileManager.getContentUri(context, file)
                fileLoadState.postValue(Pair(adapterPosition, FileLoadState(LoadingState.SUCCESS, uri)))
            } catch (e: Exception) {
                fileLoadState.postValue(Pair(adapterPosition, FileLoadState(LoadingState.ERROR)))
                CrashlyticsUtils.recordException(e)
            }
        }
    }

    fun setFiles(files: List<File>) {
        filesLive.postValue(files)
    }

    fun setNewFiles(fileUris: List<Uri>?) {
        // A null argument becomes an empty list, so this call never posts null.
        newFileUrisLive.postValue(fileUris ?: emptyList())
    }
}
