/*
 * Shows one image full screen, taken either from a remote file model that is downloaded to a
 * directory or from a local uri. The factory methods pack the file as JSON, or the uri as text,
 * into the arguments together with the directory. onCreate checks these arguments and decodes
 * them, and onViewCreated picks the path. For a file, a coroutine in lifecycleScope downloads it
 * through the app file manager and hands it to Picasso. For a uri, the image view loads it
 * directly. Any failure swaps in a placeholder icon and a toast.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.app.modules.CommonActivityModule
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.file.util.getDownloadUrl
import fi.raltetec.mobiilikiho.databinding.DialogFragmentPhotoViewBinding
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PhotoViewDialogFragment : BaseDialogFragment() {
    /**
     * After onCreate at least one of file and uri is set, and directory always is.
     */
    private var file: File? = null
    private var uri: Uri? = null
    private lateinit var directory: String
    private var _binding: DialogFragmentPhotoViewBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_KIHO_FILE = "arg_kiho_file"
        private const val ARG_URI = "arg_uri"
        private const val ARG_DIRECTORY = "arg_directory"

        var TAG: String = PhotoViewDialogFragment::class.java.name

        @JvmStatic
        fun newInstance(file: File, directory: String) = PhotoViewDialogFragment().apply {
            val bundle = Bundle()
            // The model is sent as a JSON string through the shared Gson instance, and onCreate
            // turns it back into a File.
            bundle.putString(ARG_KIHO_FILE, JsonParser.gson.toJson(file))
            bundle.putString(ARG_DIRECTORY, directory)
            arguments = bundle
            setFullscreen(true)
        }

        fun newInstance(uri: Uri, directory: String) = PhotoViewDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(ARG_URI, uri.toString())
            bundle.putString(ARG_DIRECTORY, directory)
            arguments = bundle
            setFullscreen(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val kihoFileArg = requireArguments().getString(ARG_KIHO_FILE)
        val uriArg = requireArguments().getString(ARG_URI)
        val directoryArg = requireArguments().getString(ARG_DIRECTORY)
        // Either a file or a uri is required, and always a directory
        if ((kihoFileArg.isNullOrEmpty() && uriArg.isNullOrEmpty()) ||
            directoryArg.isNullOrEmpty()
        ) {
            // Thrown from onCreate, so a fragment built without the factory methods fails at once
            // instead of showing an empty screen.
            throw java.lang.IllegalArgumentException("Required arguments missing!")
        }

        if (kihoFileArg != null) {
            file = JsonParser.gson.fromJson(kihoFileArg, File::class.java)
        }
        if (uriArg != null) {
            uri = Uri.parse(uriArg)
        }
        // directoryArg is a non-null String here, because the check above throws when it is null
        // or empty.
        directory = directoryArg

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentPhotoViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The name shows at once. Only models that report isImage go on to the download, and any
        // other type goes straight to the error state.
        file?.apply {
            binding.filename = name
            if (isImage()) {
                lifecycleScope.launch {
                    // this@apply is the File model, not the fragment.
                    loadFile(this@apply)
                }
            } else {
                showError()
            }
        }
        uri?.apply {
            binding.filename = lastPathSegment
            // A local uri has no download to wait for, so the progress bar stops spinning right
            // away.
            binding.lpiToolbar.isIndeterminate = false

            // Posted to the view's message queue, so the image is set on a later turn of the main
            // thread.
            requireView().post { binding.pvImage.setImageURI(this) }
        }
    }

    private fun setupToolbar() {
        binding.tbToolbar.apply {
            setNavigationIcon(R.drawable.fa_arrow_left_regular)
            setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    private suspend fun loadFile(kihoFile: File) {
        // The bar spins during the download and is reset after the try block, whether the load
        // succeeded or failed.
        binding.lpiToolbar.isIndeterminate = true
        try {
            // The download url is built from Config.DOMAIN, and the returned local java.io.File is
            // what gets displayed.
            val file = ServiceLocator.provideAppFileManager(requireContext()).loadFile(
                kihoFile.getDownloadUrl(Config.DOMAIN), kihoFile.name, directory
            )
            // The downloaded file is checked again before display, and content that is not an
            // image shows the error.
            if (AppFileManager.isImage(file)) {
                requireView().post {
                    CommonActivityModule.getPicasso(requireActivity())
                        .load(Uri.fromFile(file))
                        .fit()
                        .centerInside()
                        .into(binding.pvImage)
                }
            } else {
                showError()
            }
        } catch (e: CancellationException) {
            // Cancellation, for example from onDestroy, is passed on so that it is neither
            // recorded nor shown as a download error.
            throw e
        } catch (e: Exception) {
            // Any other failure is recorded, and then the placeholder and toast are shown.
            CrashlyticsUtils.recordException(e)
            showError()
        }
        binding.lpiToolbar.isIndeterminate = false
        binding.lpiToolbar.progress = 0
    }

    /**
     * The default message is read at call time and is null when no context is attached. The
     * isAdded check keeps a late coroutine from touching a detached fragment.
     */
    private fun showError(message: String? = context?.getString(R.string.file_download_failed)) {
        if (!isAdded) return
        context?.let {
            binding.pvImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.pvImage.setImageDrawable(AppCompatResources.getDrawable(it, R.drawable.fa_file_slash_regular))
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a download that is still running, so loadFile stops at its next suspension
        // point.
        lifecycleScope.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        file?.let {
            // Written under the same keys used for the arguments.
            outState.putString(ARG_KIHO_FILE, JsonParser.gson.toJson(it))
        }
        uri?.let {
            outState.putString(ARG_URI, it.toString())
        }
        super.onSaveInstanceState(outState)
    }
}
