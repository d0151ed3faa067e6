package fi.raltetec.mobiilikiho.ui.fragments

import android.app.ProgressDialog
import androidx.fragment.app.Fragment

/**
 * Tells a host that implements [IFragmentUpdater] when this fragment is shown and hidden, so the
 * host can refresh the fragments on screen.
 */
abstract class BaseFragment : Fragment() {

    interface IFragmentUpdater {
        fun onFragmentVisibilityChanged(tagFr: String?, visible: Boolean)

        fun onNetworkError(error: String?)
    }

    override fun onResume() {
        super.onResume()
        (activity as? IFragmentUpdater)?.onFragmentVisibilityChanged(tag, true)
    }

    override fun onPause() {
        (activity as? IFragmentUpdater)?.onFragmentVisibilityChanged(tag, false)
        super.onPause()
    }

    private var progressDialog: ProgressDialog? = null

    /** Shows one progress dialog; while it is open, later calls keep it as it is. */
    protected fun showDialog(title: String?, message: String?) {
        if (progressDialog == null) progressDialog = ProgressDialog.show(requireContext(), title, message, false, false)
    }

    protected fun hideDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
