/*
 * Drives the home screen's work time card from its own fragment-scoped view model, which is not
 * shared with the entry screen. The settings observer swaps the loading text for either the
 * missing-profile notice or the information and buttons, and lastEntry feeds showEntry, refreshed
 * from the backend on every resume. Each button opens WorkTimeEntryActivity with an action type
 * extra and, for punches, the entry type name under the key the entry fragment reads its type
 * from.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.databinding.FragmentWorkTimeStatusBinding
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeInspectWebViewActivity
import fi.raltetec.mobiilikiho.ui.dialogs.OfflineEntriesDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel

/**
 * The home screen's work time card: the last entry as it changes, whether entries wait in the
 * queue (tapped, their details), and the buttons that open the entry screens and the work time
 * rows. Users of the work order companies clock in through the work order flow.
 */
@AndroidEntryPoint(Fragment::class)
class WorkTimeStatusFragment : Hilt_WorkTimeStatusFragment() {

    /**
     * Scoped to this fragment, so it holds its own copy of the last entry and settings.
     */
    private val viewModel: WorkTimeEntryViewModel by viewModels()
    private lateinit var binding: FragmentWorkTimeStatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkTimeStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshSettings()
        // Null settings mean no work time profile: only the missing-profile notice shows and the
        // buttons stay hidden.
        viewModel.workTimeUserSettingsLive.observe(viewLifecycleOwner) { settings ->
            binding.tvWorkTimeLoading.visibility = View.GONE
            binding.llWorkTimeMissingProfile.visibility = if (settings == null) View.VISIBLE else View.GONE
            binding.llWorkTimeInformation.visibility = if (settings == null) View.GONE else View.VISIBLE
            binding.clWorkTimeStatusButtonContainer.visibility = if (settings == null) View.GONE else View.VISIBLE
        }
        viewModel.lastEntry.observe(viewLifecycleOwner, ::showEntry)
        viewModel.queuedEntryCount.observe(viewLifecycleOwner) {
            // A null count is treated as 0, so the icon shows only with at least one queued entry.
            binding.ivWorkTimeStatusSyncStatus.visibility = if ((it ?: 0) > 0) View.VISIBLE else View.GONE
        }
        binding.ivWorkTimeStatusSyncStatus.setOnClickListener {
            OfflineEntriesDetailsDialogFragment.newInstance().show(childFragmentManager, OfflineEntriesDetailsDialogFragment.TAG)
        }

        binding.btnWorkTimeStatusClockIn.setOnClickListener {
            // Some users, as AppUser decides, clock in through a separate activity instead of the
            // entry screen.
            if (AppUser.get(requireContext()).isEltelUser()) {
                startActivity(Intent(requireContext(), EltelWorkTimeActivity::class.java))
            } else {
                openEntry("create_new_work_time_entry", Entry.Type.LOGIN)
            }
        }
        binding.btnWorkTimeStatusBreak.setOnClickListener { openEntry("create_new_work_time_entry", Entry.Type.BREAK) }
        binding.btnWorkTimeStatusClockOut.setOnClickListener { openEntry("create_new_work_time_entry", Entry.Type.LOGOUT) }
        binding.mbtnAddProducts.setOnClickListener { openEntry("create_new_product_entry") }
        binding.mbtnAddCompensations.setOnClickListener { openEntry("create_new_compensation_entry") }
        binding.mbtnInspectWorkTimeRows.setOnClickListener {
            startActivity(Intent(requireContext(), WorkTimeInspectWebViewActivity::class.java))
        }
    }

    /** Reads the backend's last entry each time the card shows: a punch may come from elsewhere (a started work order task). */
    override fun onResume() {
        super.onResume()
        viewModel.getLastWorkTimeEntry()
    }

    private fun showEntry(entry: Entry?) {
        // No entry: only clock-in shows. LOGIN or EXCHANGE: break and clock-out, no clock-in.
        // BREAK: clock-in to resume plus clock-out. LOGOUT: only clock-in.
        val working = entry != null && entry.type != Entry.Type.LOGOUT
        binding.btnWorkTimeStatusClockIn.visibility = if (working && entry?.type != Entry.Type.BREAK) View.GONE else View.VISIBLE
        binding.btnWorkTimeStatusBreak.visibility = if (entry?.type == Entry.Type.LOGIN || entry?.type == Entry.Type.EXCHANGE) View.VISIBLE else View.GONE
        binding.btnWorkTimeStatusClockOut.visibility = if (working) View.VISIBLE else View.GONE
        binding.tvWorkTimeStatusEntryType.text = entry?.type?.name
        // Falls back to realTimestamp when timestamp is null.
        binding.tvWorkTimeStatusEntryTimestamp.text = (entry?.timestamp ?: entry?.realTimestamp)?.iso8601ToLocalShortDateTime()
        binding.tvWorkTimeStatusEntryPayType.text = entry?.payType?.name
        binding.tvWorkTimeStatusEntryCustomer.text = entry?.accountingDimension?.customer?.name
        binding.tvWorkTimeStatusEntryAccountingDimension.text = entry?.accountingDimension?.name
        binding.tvWorkTimeStatusEntryLabel.text = entry?.workletter?.name
    }

    /**
     * Without a type no entry-type extra is added, as for products and compensations.
     */
    private fun openEntry(actionType: String, type: Entry.Type? = null) {
        startActivity(Intent(requireContext(), WorkTimeEntryActivity::class.java).apply {
            putExtra("WorkTimeActionType", actionType)
            type?.let { putExtra(WorkTimeEntryActivity.WORK_TIME_ENTRY_TYPE, it.name) }
        })
    }
}
