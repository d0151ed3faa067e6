/*
 * Shows a title and a message in a dialog whose window is stretched to fill the screen, with one
 * button that closes it. newInstance stores both strings in the fragment arguments, and
 * onViewCreated reads them back into the data-binding layout. Because they live in the arguments
 * bundle, the text is still there when the fragment is recreated. The binding exists only between
 * onCreateView and onDestroyView.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import fi.raltetec.mobiilikiho.databinding.DialogFragmentLargeInfoBinding

class LargeInfoDialogFragment : DialogFragment() {

    companion object {

        @JvmStatic
        val TAG: String = LargeInfoDialogFragment::class.java.simpleName

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"


        @JvmStatic
        fun newInstance(title: String, message: String): LargeInfoDialogFragment {
            val fragment = LargeInfoDialogFragment()

            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args

            return fragment
        }

    }

    private var _binding: DialogFragmentLargeInfoBinding? = null
    /**
     * Throws if it is read before onCreateView has run or after onDestroyView has cleared
     * _binding.
     */
    private val binding: DialogFragmentLargeInfoBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentLargeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the view exists so the window takes full width and height. If there is no
        // dialog, this does nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.title = arguments?.getString(ARG_TITLE)
        binding.message = arguments?.getString(ARG_MESSAGE)

        binding.mbtnCloseDialog.setOnClickListener { dialog?.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy while the fragment instance itself
        // may live on.
        _binding = null
    }

}
