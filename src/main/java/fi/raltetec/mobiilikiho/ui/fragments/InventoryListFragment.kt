/*
 * Shows one page of the asset list, chosen by the InventoryListPage argument, as a paged list with
 * pull-to-refresh. The search text, filters and ordering live in the activity-scoped pager view
 * model, so every tab sees the same values. Whenever any of the three changes, this tab passes all
 * three to its own view model's setQuery. Display settings and paging data come from the tab's own
 * view model, and a tap asks the host activity to open the asset card.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryListBinding
import fi.raltetec.mobiilikiho.ui.adapters.inventory.InventoryListAdapter
import fi.raltetec.mobiilikiho.ui.utils.InventoryListPage
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListFragmentViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel

/** One tab of the asset list. A tap opens the asset's card through the host activity. */
@AndroidEntryPoint(Fragment::class)
class InventoryListFragment : Hilt_InventoryListFragment() {
    private val viewModel: InventoryListFragmentViewModel by viewModels()
    private val pagerViewModel: InventoryListPagerViewModel by activityViewModels()
    private var _binding: FragmentInventoryListBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the page is known before any data is observed. It throws
        // if the fragment was not made by newInstance, because the argument is then missing.
        viewModel.page = InventoryListPage.valueOf(requireArguments().getString(ARG_PAGE)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInventoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a logged-in user, the adapter receives 0 as the user id.
        val adapter = InventoryListAdapter(AppState.user?.id ?: 0, resources).apply {
            // The safe cast makes a tap do nothing when the activity does not implement the
            // listener.
            onItemClick = { (activity as? InventoryListPagerFragment.InventoryListPagerFragmentListener)?.onOpenAssetCard(it.toVehicleId()) }
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.srlLayout.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener { states ->
            binding.srlLayout.isRefreshing = states.refresh is LoadState.Loading
            // As with the spinner, only a finished load with zero rows shows the no-results
            // layout.
            binding.layoutNoResults.root.visibility =
                if (states.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.uiSettings.observe(viewLifecycleOwner) { adapter.setSettings(it) }
        viewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitList(viewLifecycleOwner.lifecycle, it) }
        // Each of the three observers calls this, ignoring the value it was given, and reads the
        // current values of all three. On first attach, every value that is already set fires it.
        // For example, with search, filters and order all set, setQuery is called three times with
        // the same query.
        val update = { _: Any? ->
            viewModel.setQuery(pagerViewModel.search.value, pagerViewModel.filterObjects.value, pagerViewModel.orderByLive.value)
        }
        pagerViewModel.search.observe(viewLifecycleOwner, update)
        pagerViewModel.filterObjects.observe(viewLifecycleOwner, update)
        pagerViewModel.orderByLive.observe(viewLifecycleOwner, update)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_PAGE = "arg_page"

        fun newInstance(page: InventoryListPage) = InventoryListFragment().apply {
            // Stored as the enum name and turned back into the enum with valueOf in onCreate.
            arguments = Bundle().apply { putString(ARG_PAGE, page.name) }
        }
    }
}
