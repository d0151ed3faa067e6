package fi.raltetec.mobiilikiho.ui.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser

/**
 * Tells a host that implements [IFragmentUpdater] when this fragment is shown and hidden, so the
 * host can refresh the fragments on screen.
 */
abstract class BaseFragment : Fragment() {

    /** A dialog the fragment has open, closed with it. */
    protected var dialog: Dialog? = null

    protected fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /** The signed-in user of the app. */
    val appUser: AppUser
        get() = AppUser.get(requireContext())

    /** True on screens that use the large layouts. */
    val isLargeLayout: Boolean
        get() = resources.getBoolean(R.bool.large_layout)

    interface IFragmentUpdater {
        fun onFragmentVisibilityChanged(tagFr: String?, visible: Boolean)

        fun onNetworkError(error: String?)

        fun isActivityGone(): Boolean
    }

    /** The host activity, which must be an [IFragmentUpdater]. */
    fun fragmentUpdater(): IFragmentUpdater = activity as IFragmentUpdater

    override fun onResume() {
        super.onResume()
        (activity as? IFragmentUpdater)?.onFragmentVisibilityChanged(tag, true)
    }

    override fun onPause() {
        (activity as? IFragmentUpdater)?.onFragmentVisibilityChanged(tag, false)
        super.onPause()
    }

    override fun onDestroyView() {
        hideDialog()
        super.onDestroyView()
    }

    /** Shows one progress dialog; while a dialog is open, later calls keep it as it is. */
    protected fun showDialog(title: String?, message: String?) {
        if (dialog == null) dialog = ProgressDialog.show(requireContext(), title, message, false, false)
    }

    /** Puts a new fragment of the named class, with [args], in this fragment's [containerId] under [tag]. */
    protected fun childFragment(className: String, tag: String, args: Bundle?, containerId: Int, addToBackStack: Boolean) {
        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        fragment.arguments = args
        val transaction = childFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}
