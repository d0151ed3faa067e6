package fi.raltetec.mobiilikiho.ui.dialogs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.BottomSheetFileSelectBinding
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Shows dialog with options to select:
 * - pick file from filesystem
 * - take picture with camera app
 */
class FileSelectBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = FileSelectBottomSheet::class.java.name

        /**
         * The request key to use with FragmentManager result handling.
         */
        const val REQUEST_KEY = "request_file_select"

        /**
         * The request key for closing the dialog. Called if cancelled.
         */
        const val REQUEST_KEY_CLOSE = "request_close_file_select"

        /**
         * The key for the file [Uri] to pass with the Bundle of the result. Check for null.
         */
        const val BUNDLE_KEY_FILE_RESULT = "bundle_key_file_result"

        private const val REQUEST_CODE_TARGET_DIALOG: Int = 1
        private const val PREFIX_DEFAULT = "mobiilikiho"
        private const val ARG_PHOTO_PATH = "photo_path"
        private const val ARG_IMG_DIR = "file_sub_directory"
        private const val ARG_IMG_PREFIX = "file_prefix"
        private const val ARG_IMG_ONLY = "show_preview_on_dialog"
        private const val ARG_USE_CACHE = "use_cache_directory"

        @JvmStatic
        fun newInstance(
            imageDirectory: String?,
            imagePrefix: String?,
            imageOnly: Boolean = false,
            useCache: Boolean = false
        ): FileSelectBottomSheet {
            val dialog = FileSelectBottomSheet()
            val args = Bundle()
            args.putString(ARG_IMG_PREFIX, imagePrefix)
            args.putString(ARG_IMG_DIR, imageDirectory)
            args.putBoolean(ARG_IMG_ONLY, imageOnly)
            args.putBoolean(ARG_USE_CACHE, useCache)
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun newInstance(
            targetFragment: Fragment?,
            imageDirectory: String?,
            imagePrefix: String?,
            imageOnly: Boolean = false,
            useCache: Boolean = false
        ): FileSelectBottomSheet {
            val dialog = newInstance(imageDirectory, imagePrefix, imageOnly, useCache)
            // onAttach reads the target fragment to find a FileDialogFragmentListener.
            dialog.setTargetFragment(targetFragment, REQUEST_CODE_TARGET_DIALOG)
            return dialog
        }

    }

    /**
     * Listener to give the chosen or created [File] [Uri] on resume
     */
    @Deprecated(message = "Use fragmentResultListener instead")
    interface FileDialogFragmentListener {
        fun onFileResult(uri: Uri)
    }

    // instance of view binding
    private var _binding: BottomSheetFileSelectBinding? = null

    /**
     * Attempt to get the current view binding of this fragment.
     * If the return is null the fragment view is probably in destroyed state.
     */
    private val binding get() = _binding!!

    /**
     * App file manager for compressing images and standardizing file
     * storage locations.
     */
    private lateinit var appFileManager: AppFileManager

    /**
     * The directory to create image files.
     */
    private lateinit var imgDirectory: String

    /**
     * The prefix with which files start.
     */
    private lateinit var imgPrefix: String

    /**
     * Whether dialog preview only images.
     */
    private var useImagesOnly: Boolean = false

    /**
     * Use app cache directory for saved files.
     */
    private var useCache: Boolean = false

    /**
     * The path where the last photograph was taken. Not null if available.
     */
    private var currentPhotoPath: String? = null

    /**
     * The listener to handle chosen file.
     * Please override ([onFileResult])
     */
    private var listener: FileDialogFragmentListener? = null

    /**
     * Save the path of taken image before process is closed by OS
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is saved only when set. onViewStateRestored leaves a null path untouched.
        currentPhotoPath?.let {
            outState.putString(ARG_PHOTO_PATH, it)
        }
    }

    /**
     * Get the last stored image path from saved [Bundle]
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {

            it.getString(ARG_PHOTO_PATH)?.let { path -> currentPhotoPath = path }
        }
    }

    /**
     * The request for permission to camera.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // A denial does nothing further. The user can tap the camera option again to reach the
            // rationale.
            takePicture()
        }
    }

    /**
     * Get chooser for selecting correct content type.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Handle the returned Uri
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            // copy the document to app storage
            val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return@registerForActivityResult
            lifecycleScope.launch {

                // createFile also overwrites currentPhotoPath, so picking a document replaces any
                // path left by an earlier camera attempt.
                val tempFile = createFileForUri(uri) ?: run {
                    inputStream.close()
                    showToast(getString(R.string.failed_adding_picture))
                    return@launch
                }
                appFileManager.copyStreamToFile(inputStream, tempFile)
                var selectedFile = tempFile
                if (AppFileManager.isImage(tempFile)) {

                    try {
                        // Compress the image if it is selected here
                        setLoading(true)
                        selectedFile = AppFileManager.compressImageFile(requireContext(), tempFile)
                    } catch (e: Exception) {
                        // Removes the copied file so a failed compression leaves no copy behind.
                        appFileManager.delete(tempFile)
                        setLoading(false)
                        showToast(getString(R.string.failed_adding_picture))
                        return@launch
                    }
                }
                // The size check runs after compression, so for images the compressed size is what
                // counts.
                if (!appFileManager.isValidFileSize(selectedFile)) {
                    appFileManager.delete(selectedFile)
                    // TODO: Use val for max file size?
                    showToast(getString(R.string.file_too_large_arg, "15"))
                    setLoading(false)
                    return@launch
                }
                Bundle().apply {
                    putString(BUNDLE_KEY_FILE_RESULT, Uri.fromFile(selectedFile).toString())
                }.also {
                    // Both the fragment result and the deprecated listener get the same file Uri,
                    // as a string in the Bundle and as a Uri object.
                    setFragmentResult(REQUEST_KEY, it)
                }
                listener?.onFileResult(Uri.fromFile(selectedFile))
                // close the sheet
                dismiss()
            } // END LAUNCH SCOPE
        } else {
            showToast(getString(R.string.content_contract_canceled))
        }
    }

    /**
     * Request to take picture with camera.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        lifecycleScope.launch {

            if (isSuccess) {

                // currentPhotoPath is set by takePicture() before the camera launches. It survives
                // process death through onSaveInstanceState and onViewStateRestored. If it is
                // missing here, this throws.
                var selectedFile = File(currentPhotoPath ?: throw UninitializedPropertyAccessException("currentPhotoPath"))
                try {
                    // compress the image to reduce the file size
                    showToast(getString(R.string.loading))
                    setLoading(true)
                    // The result may be a different file from the one the camera wrote. If
                    // compression throws, only the toast is shown, and the uncompressed original
                    // is still delivered below.
                    selectedFile = AppFileManager.compressImageFile(requireContext(), selectedFile)

                } catch (e: Exception) {
                    showToast(getString(R.string.failed_adding_picture))
                }
                setLoading(false)
                Bundle().apply {
                    putString(BUNDLE_KEY_FILE_RESULT, Uri.fromFile(selectedFile).toString())
                }.also {
                    setFragmentResult(REQUEST_KEY, it)
                }
                listener?.onFileResult(Uri.fromFile(selectedFile))
                // close the sheet
                dismiss()
            } else {
                showToast(getString(R.string.picture_contract_canceled))
                // Removes the empty file created before launch, because the camera wrote nothing
                // to it.
                cleanupImageFile()
            }
        }
    }

    /**
     * Takes the used image file uri and returns new created file with exact same
     * file extension as original file [uri].
     *
     * @return File
     */
    private fun createFileForUri(uri: Uri): File? {
        val mimeType = AppFileManager.getMimeType(requireContext(), uri)

        try {
            // Every supported image type gets ".jpg", whatever its source extension. Other types
            // take their extension from MimeTypeMap. When no extension is known, the template
            // produces ".null".
            return if (mimeType in AppFileManager.SUPPORTED_IMAGE_MIME_TYPES) {
                createFile(imgPrefix, ".jpg")
            } else {
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                createFile(imgPrefix, ".$extension")
            }
        } catch (e: Exception) {
            CrashlyticsUtils.recordException(e)
        }
        return null
    }

    /**
     * Overridden so that a parent or activity context can be given to the
     * dialog.
     */
    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The target fragment takes precedence. The host context is used only when no listener has
        // been set.
        if (targetFragment is FileDialogFragmentListener) {
            listener = targetFragment as FileDialogFragmentListener
        } else if (listener == null && context is FileDialogFragmentListener) {
            listener = context
        }
    }

    /**
     * Get or initialize components needed during lifetime of fragment/dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appFileManager = ServiceLocator.provideAppFileManager(requireContext())
        // Bundle.getString with a default also returns the default when the stored value is null.
        // That is why passing null to newInstance falls back to these values.
        imgDirectory = requireArguments().getString(ARG_IMG_DIR, Environment.DIRECTORY_PICTURES)
        imgPrefix = requireArguments().getString(ARG_IMG_PREFIX, PREFIX_DEFAULT)
        useImagesOnly = requireArguments().getBoolean(ARG_IMG_ONLY, false)
        useCache = requireArguments().getBoolean(ARG_USE_CACHE, false)
    }

    /**
     * Set up view only.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFileSelectBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Set listeners to view components.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set on click listeners
        binding.tvSelectDocument.setOnClickListener { chooseFile() }

        binding.tvTakePhoto.setOnClickListener { requestTakePicture() }


    }
    /**
     * Dereference binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Expands the bottom sheet fully when the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val superDialog = super.onCreateDialog(savedInstanceState)

        superDialog.setOnShowListener {
            // BottomSheetDialogFragment.onCreateDialog returns a BottomSheetDialog, so this cast
            // holds.
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            parentLayout?.let { layout ->
                val behaviour = BottomSheetBehavior.from(layout)
                // Without this, a tall sheet opens peeked and its options may be partly hidden.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return superDialog
    }

    /**
     * In case user cancels the sheet, so the parent can clean up their code too.
     */
    override fun onCancel(dialog: DialogInterface) {
        // The Bundle is empty. Listeners only react to the key. It is sent before super.onCancel.
        Bundle().also {
            setFragmentResult(REQUEST_KEY_CLOSE, it)
        }
        super.onCancel(dialog)
    }

    /**
     * Request camera permission or use camera.
     */
    private fun requestTakePicture() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takePicture()

            // here, the permission are denied
        } else {
            // This is true only after an earlier denial. On the first request, or after the user
            // chose not to be asked again, the system request is launched directly.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionRationale()

                // no explanation needed, request the permission
            } else {
                requestPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    // Showing explanation of permission
    private fun showPermissionRationale() {
        val title = getString(R.string.permissions)
        val spannedMessage = getString(R.string.camera)
        val message = Html.fromHtml(getString(R.string.required_permissions)+spannedMessage, Html.FROM_HTML_MODE_COMPACT)

        // show explanation if permission has been denied once
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
            .setNeutralButton(R.string.settings) { dialog, _ ->
                openApplicationSettings()
                dialog.dismiss()
            }.show()
    }

    // used to open Application settings
    private fun openApplicationSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The settings screen opened is for this literal package name, not the one read from
            // the context.
            data = Uri.fromParts("package", "fi.raltetec.mobiilikiho", null)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Set the layout state to be loading or not
     */
    private fun setLoading(isLoading: Boolean) {
        // Both options are disabled while loading, so a second pick or photo cannot start during
        // compression.
        binding.lpiLoading.visibility = (if (isLoading) View.VISIBLE else View.GONE)
        binding.tvSelectDocument.isEnabled = !isLoading
        binding.tvTakePhoto.isEnabled = !isLoading
    }

    /**
     * Show text as toast for long duration.
     */
    private fun showToast(text: String) {
        Toast.makeText(
            requireContext(), text, Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Create an image file and launch the camera to take a picture into it.
     */
    private fun takePicture() {
        var photoFile: File? = null
        try {
            photoFile = createFile(imgPrefix, ".jpg")
        } catch (e: IOException) {
            CrashlyticsUtils.recordException(e)
        }
        if (photoFile != null) {
            // If file creation failed above, the camera is never launched and no message is shown.
            takePicture.launch(
                AppFileManager.getContentUri(requireContext(), photoFile)
            )
        }
    }

    /**
     * Creates a file with given [filePrefix] and given [suffix]
     */
    private fun createFile(filePrefix: String, suffix: String): File {
        val directory = if (useCache) {
            appFileManager.getCacheStorageDir(imgDirectory)
        } else {
            appFileManager.getStorageDir(imgDirectory)
        }
        // The prefix "my file" becomes "my-file_" followed by this timestamp. createTempFile then
        // adds random digits before the suffix, so two files created in the same second still get
        // distinct names. The timestamp also keeps the prefix above createTempFile's
        // three-character minimum, even when the cleaned prefix is empty.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Utils.appLocale).format(Date())
        val fileName = "${validatePrefix(filePrefix)}_$timeStamp"
        return File.createTempFile(fileName, suffix, directory).also {
            // Every created file is recorded here, documents included. A later cleanupImageFile
            // acts on the newest one.
            currentPhotoPath = it.absolutePath
        }
    }

    /**
     * Deletes file in the [currentPhotoPath] file path.
     * Throws [UninitializedPropertyAccessException] if [currentPhotoPath] is not set.
     */
    private fun cleanupImageFile() {
        // This throws when no file has been created in this instance or restored from saved state.
        val imageFile = File(currentPhotoPath ?: throw UninitializedPropertyAccessException("currentPhotoPath"))
        if (imageFile.exists()) {
            imageFile.delete()
        }
    }

    /**
     * Opens the system content chooser for the allowed mime types.
     */
    private fun chooseFile() {
        // The type is only the broad filter. EXTRA_MIME_TYPES narrows it to the supported list.
        val mimeType = if (useImagesOnly) "image/*" else "*/*"
        val mimeTypes = if (useImagesOnly) AppFileManager.SUPPORTED_IMAGE_MIME_TYPES else AppFileManager.SUPPORTED_MIME_TYPES

        Intent(Intent.ACTION_GET_CONTENT).also { intent ->
            intent.type = mimeType
            // CATEGORY_OPENABLE limits results to content that openInputStream can read.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }.also {
            getContent.launch(it)
        }
    }

    /**
     * Make sure that first [filename] is cleaned of reserved character for android external storage.
     * Second, all the spaces are replaced with dashes.
     */
    private fun validatePrefix(filename: String): String {
        val clean = AppFileManager.removeReservedCharacters(filename)
        // Each whitespace character becomes one dash, so "a b\tc" becomes "a-b-c".
        return clean.replace("\\s".toRegex(), "-")
    }

}
