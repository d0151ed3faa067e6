/*
 * Builds an alert dialog from its arguments: an icon, a title, a disclosure text and two buttons.
 * The choice is sent back as a fragment result. newInstance with parameters puts the values into a
 * bundle, and onCreateDialog inflates the layout, fills it and wraps it in an AlertDialog. The
 * negative button, placed in the neutral slot, posts false under RESULT, and the positive button
 * posts true, both to the caller's request key. Without a request key both buttons only close the
 * dialog. The no-argument newInstance leaves the arguments empty, so the views keep their layout
 * defaults and both buttons fall back to string resources.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import fi.raltetec.mobiilikiho.R

class ProminentDisclosureDialogFragment : DialogFragment() {

    companion object {

        private const val ARG_ICON = "arg_icon"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_PROMINENT = "arg_prominent"
        private const val ARG_POSITIVE_TEXT = "arg_positive_text"
        private const val ARG_NEGATIVE_TEXT = "arg_negative_text"

        /**
         * The key of the Boolean inside the result bundle: true for the positive button, false for
         * the negative one.
         */
        const val RESULT = "dialog_fragment_prominent_result_key"

        fun newInstance(): ProminentDisclosureDialogFragment {
            return ProminentDisclosureDialogFragment()
        }

        /**
         * icon defaults to the location icon. A null positiveText or negativeText falls back to
         * R.string.turn_on or R.string.no_thanks.
         */
        fun newInstance(
            @DrawableRes icon: Int = R.drawable.fa_location_dot_regular,
            title: String,
            prominent: String,
            requestKey: String,
            positiveText: String? = null,
            negativeText: String? = null,
        ): ProminentDisclosureDialogFragment {
            return newInstance().apply {
                // Null button texts are stored as null, so getString returns null later and the
                // resource default is used.
                arguments = bundleOf(
                    ARG_ICON to icon,
                    ARG_TITLE to title,
                    ARG_PROMINENT to prominent,
                    ARG_REQUEST_KEY to requestKey,
                    ARG_POSITIVE_TEXT to positiveText,
                    ARG_NEGATIVE_TEXT to negativeText,
                )
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the AlertDialog hosts the view through setView.
        val view = View.inflate(requireContext(), R.layout.dialog_fragment_prominent_disclosure, null)

        val requestKey = arguments?.getString(ARG_REQUEST_KEY)

        arguments?.apply {
            view?.findViewById<ImageView>(R.id.iv_icon)?.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), getInt(ARG_ICON))
            )
            view?.findViewById<TextView>(R.id.mtv_title)?.text = getString(ARG_TITLE)
            view?.findViewById<TextView>(R.id.tv_prominent)?.text = getString(ARG_PROMINENT)
        }

        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setNeutralButton(arguments?.getString(ARG_NEGATIVE_TEXT) ?: getString(R.string.no_thanks)) { dialog, _ ->
                requestKey?.let {
                    // Posted to whichever listener the caller registered under the same request
                    // key.
                    setFragmentResult(it, bundleOf(RESULT to false))
                }
                dialog.dismiss()
            }
            .setPositiveButton(arguments?.getString(ARG_POSITIVE_TEXT) ?: getString(R.string.turn_on)) { dialog, _ ->
                requestKey?.let {
                    setFragmentResult(it, bundleOf(RESULT to true))
                }
                dialog.dismiss()
            }
            .create()
    }

}
