/*
 * Builds the home overview page of a pager. It shows the user and company names and fills child
 * containers with section fragments, one section per permission flag exposed by the view model. A
 * SyncData task is created in onResume, replaced after each successful sync and cancelled in
 * onPause. Swipe-to-refresh runs the current task, and its callbacks refresh the profile and any
 * child fragments that implement IUpdateContent.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsano.surveys.Talsano
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.services.async.AsyncTaskCallback
import fi.raltetec.mobiilikiho.services.async.SyncData
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.extensions.useThemeColors
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.OverviewViewModel

class OverviewFragment : BaseFragment(), IUpdateContent, IPagerFragment, AsyncTaskCallback<Boolean> {
    companion object {
        const val FRAGMENT_OVERVIEW = "tag_overview_fragment"

        @JvmStatic
        fun newInstance(): OverviewFragment = OverviewFragment()
    }

    private lateinit var viewModel: OverviewViewModel
    /**
     * Set in onResume and replaced after each successful sync, so the swipe listener always runs
     * whichever instance is current.
     */
    private lateinit var syncDataTask: SyncData
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate so the view model exists before onViewCreated subscribes to its
        // permission LiveData.
        viewModel = getViewModel(this, this, OverviewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so swipeContainer is initialized before any callback touches it.
        setupViewObjects(view)
        requestAssetGuard()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // re-subscribe when it is recreated.
        subscribeObservers()
    }

    /**
     * Each permission flag drives one container: true puts that section's fragment in, false
     * removes it by tag.
     */
    private fun subscribeObservers() {
        viewModel.hasWorkingTimePermission.observe(viewLifecycleOwner) { hasWorkTimePermission ->
            if (hasWorkTimePermission) {
                Talsano.enterScreen("homePageWorkTime")
                addOverviewFragment(R.id.overviewWorkTime, WorkTimeStatusFragment(), "WORK_TIME_STATUS")
            } else {
                removeOverviewFragment("WORK_TIME_STATUS")
            }
        }

        viewModel.hasTaskPermission.observe(viewLifecycleOwner) { hasTaskPermission ->
            if (hasTaskPermission) {
                Talsano.enterScreen("homePageTasks")
                addOverviewFragment(R.id.overviewWorkTasks, UserAssignsOverviewFragment(), UserAssignsOverviewFragment.TAG)
            } else {
                removeOverviewFragment(UserAssignsOverviewFragment.TAG)
            }
        }

        viewModel.hasInventoryPermission.observe(viewLifecycleOwner) { hasInventoryPermission ->
            if (hasInventoryPermission) {
                Talsano.enterScreen("homePageAssets")
                addOverviewFragment(R.id.overviewDeviceInfo, VehicleInfoFragment(), VehicleInfoFragment.TAG)
            } else {
                removeOverviewFragment(VehicleInfoFragment.TAG)
            }
        }

        // Unlike the other three sections, this one makes no Talsano.enterScreen call.
        viewModel.hasWorkQueuePermission.observe(viewLifecycleOwner) { hasWorkQueuePermission ->
            if (hasWorkQueuePermission) {
                addOverviewFragment(R.id.overviewPoleStatus, VehiclePoleStatusListFragment.newInstance(), VehiclePoleStatusListFragment.TAG)
            } else {
                removeOverviewFragment(VehiclePoleStatusListFragment.TAG)
            }
        }
    }

    /**
     * Uses replace rather than add, so a repeated true emission swaps in a new instance instead of
     * stacking fragments in the same container.
     */
    private fun addOverviewFragment(fragmentId: Int, fragmentInstance: Fragment, tag: String) {
        // Skips the transaction when the fragment is not attached, since childFragmentManager is
        // unusable then.
        if (isAdded) {
            childFragmentManager.beginTransaction()
                .replace(fragmentId, fragmentInstance, tag)
                .commit()
        }
    }

    private fun removeOverviewFragment(tag: String) {
        if (isAdded) {
            // A missing tag, for example a section never added, makes removal a no-op.
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }

    private fun setupViewObjects(view: View) {
        swipeContainer = view.findViewById(R.id.srl_user_assigns)
        swipeContainer.useThemeColors()
        swipeContainer.setOnRefreshListener {
            // Runs the task created in onResume, or the replacement created in onSuccess.
            syncDataTask.execute()
        }
    }

    override fun onResume() {
        super.onResume()
        syncDataTask = SyncData(requireContext().applicationContext, this)
        updateUserProfile()
    }

    override fun onPause() {
        super.onPause()

        // Cancels the running sync and clears the spinner so it is not left showing when the page
        // returns.
        syncDataTask.cancel()
        swipeContainer.isRefreshing = false
    }

    override fun updateContent() {
        updateUserProfile()
        // Cascades the update only to children that implement IUpdateContent and report canUpdate.
        childFragmentManager.fragments.forEach {
            if (it is IUpdateContent) {
                if (it.canUpdate()) {
                    it.updateContent()
                }
            }
        }
    }

    /**
     * The passed content is ignored; only the name fields are refreshed.
     */
    override fun requestUpdate(newContent: Any) {
        updateUserProfile()
    }

    override fun canUpdate(): Boolean {
        // True only while both the view and the host activity exist; the sync callbacks check this
        // because a sync can finish after the view is gone.
        return view != null && activity != null
    }

    override fun onPagerVisible() {}
    override fun getPagerTitle(): Int = R.string.index
    override fun getPagerTag(): String = OverviewFragment::class.java.name

    /**
     * The Boolean result is ignored; any success refreshes content and prepares a new task for the
     * next swipe.
     */
    override fun onSuccess(update: Boolean) {
        if (canUpdate()) {
            updateContent()
            syncDataTask = SyncData(requireContext().applicationContext, this)
            swipeContainer.isRefreshing = false
        }
    }

    override fun onError(e: Exception) {
        if (canUpdate()) {
            // On failure the current task is kept, so the next swipe reuses it.
            this.snackBar(getString(R.string.something_funny_happened)).show()
            swipeContainer.isRefreshing = false
        }
    }

    private fun updateUserProfile() {
        // The name views are looked up in the host activity, not in this fragment's view;
        // requireActivity throws if the fragment is detached.
        val usersNameTextView: TextView = requireActivity().findViewById(R.id.overviewUserName)
        val companyNameTextView: TextView = requireActivity().findViewById(R.id.overviewUserCompany)
        // A null user or company leaves the existing text unchanged.
        AppState.user?.let { usersNameTextView.text = it.name}
        AppState.company?.let { companyNameTextView.text = it.name }
    }

    private fun requestAssetGuard() {
        // The cast assumes the host is MainActivity and throws ClassCastException for any other
        // activity.
        if (isVisible) {
            (requireActivity() as MainActivity).requestAssetGuard()
        }
    }
}
