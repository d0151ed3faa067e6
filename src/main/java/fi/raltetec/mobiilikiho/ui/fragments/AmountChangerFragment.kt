/*
 * Shows an amount field, prefilled with the starting amount. Save parses the text, checks it
 * against the minimum and maximum from the arguments, and passes a valid amount to the listener.
 * An invalid amount shows a snackbar and the listener is not called.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.extensions.snackBar

/**
 * Types an amount and hands it on: it must be above the minimum, and at most the maximum when that
 * is above zero.
 */
class AmountChangerFragment : Fragment(R.layout.fragment_amount_changer) {

    fun interface AmountChangerFragmentListener {
        fun onSave(amount: Double)
    }

    private var listener: AmountChangerFragmentListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val input = view.findViewById<EditText>(R.id.et_amount)
        // The field is prefilled only on first creation, so text restored after recreation is not
        // overwritten. A starting amount of zero or less leaves the field empty.
        if (savedInstanceState == null && args.getDouble(ARG_AMOUNT) > 0) input.setText(args.getDouble(ARG_AMOUNT).toString())
        view.findViewById<View>(R.id.mbtn_save_amount).setOnClickListener {
            // A comma works as the decimal separator, so "2,5" becomes 2.5. Unparsable text
            // becomes 0.0, which is rejected unless the minimum is negative.
            val amount = input.text.toString().replace(",", ".").toDoubleOrNull() ?: 0.0
            val max = args.getInt(ARG_MAX)
            // For example, with min 0 and max 10: 0 is rejected, 10 is accepted and 10.5 is
            // rejected. A max of 0 or less means there is no upper bound.
            if (amount <= args.getInt(ARG_MIN) || (max > 0 && amount > max)) {
                snackBar(getString(R.string.quantity_must_be_above)).show()
                return@setOnClickListener
            }
            listener?.onSave(amount)
        }
    }

    companion object {
        private const val ARG_AMOUNT = "arg_amount"
        private const val ARG_MIN = "arg_min"
        private const val ARG_MAX = "arg_max"

        @JvmStatic
        fun newInstance(amount: Double, min: Int, max: Int, listener: AmountChangerFragmentListener) =
            AmountChangerFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_AMOUNT, amount)
                    putInt(ARG_MIN, min)
                    putInt(ARG_MAX, max)
                }
                this.listener = listener
            }
    }
}
