/*
 * Binds the signing view and fills the email and name once from the shared task. The drawn strokes
 * are kept in an activity-scoped view model, so they survive the view. Feedback and saving go
 * through the host activity, which has to implement SignatureListener or the casts fail.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getDefaultEmail
import fi.raltetec.mobiilikiho.databinding.SlidingSigningDrawingViewBinding
import fi.raltetec.mobiilikiho.ui.dialogs.EditTextDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.DrawingViewViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.SignWorkTaskViewModel

/**
 * The customer signs here, with their name and the email the signed summary goes to; the host
 * saves it.
 */
class SignatureViewFragment : Fragment(R.layout.sliding_signing_drawing_view) {

    interface SignatureListener {
        /** [bitmap] is null when nothing was drawn. */
        fun saveInvoice(bitmap: Bitmap?, email: String?, customerName: String?)
        fun getFeedback(): String?
        fun setFeedback(feedBack: String?)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; null means there is no view, and save()
     * then does nothing.
     */
    private var binding: SlidingSigningDrawingViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SlidingSigningDrawingViewBinding.bind(view)
        this.binding = binding
        // The view draws into the activity's stroke list, so a rebuilt view shows the same
        // signature.
        binding.signDrawingView.strokes = getViewModel(requireActivity(), DrawingViewViewModel::class.java).strokes
        // The fields are filled only on first creation, so restored text is not overwritten.
        if (savedInstanceState == null) {
            val task = getViewModel(requireActivity(), SignWorkTaskViewModel::class.java).task
            binding.signEmail.setText(task?.getDefaultEmail())
            // The orderer's name wins; the customer's name is used only when there is no orderer
            // name.
            binding.signOrderer.setText(task?.orderedBy?.name ?: task?.customer?.name)
        }
        binding.actionBtnClearCanvas.setOnClickListener { binding.signDrawingView.clear() }
        binding.addFeedback.setOnClickListener {
            val listener = activity as SignatureListener
            // The dialog opens with the host's current feedback and passes the edited text back to
            // the host.
            EditTextDialogFragment.newInstance(getString(R.string.feedback), listener.getFeedback(), getString(R.string.add_feedback)) {
                listener.setFeedback(it)
            }.show(childFragmentManager, "dialog_feedback")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Hands the signature, email and name to the host to save. */
    fun save() {
        val binding = binding ?: return
        // Blank fields become null after trimming: an email of two spaces is passed as null, and
        // an untouched canvas as a null bitmap.
        val drawing = binding.signDrawingView
        (activity as SignatureListener).saveInvoice(
            if (drawing.isEmpty) null else drawing.getBitmap(),
            binding.signEmail.text.toString().trim().ifEmpty { null },
            binding.signOrderer.text.toString().trim().ifEmpty { null }
        )
    }
}
