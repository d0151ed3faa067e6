package fi.raltetec.mobiilikiho.ui.fragments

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
}
