/*
 * Shows a searchable, paged multi-select list of services and returns the confirmed selection as a
 * fragment result. onCreate primes the view model with multi-select mode and the selection passed
 * to newInstance, as read back by selected<Service>(), before calling init. The view then feeds
 * each response from services into the adapter. Reaching the bottom asks for the next page only
 * while hasMore is true and no load is running. The loading flag is cleared again when any
 * response arrives, successful or not.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.databinding.DialogFragmentListSelectBinding
import fi.raltetec.mobiilikiho.ui.adapters.service.ServiceMultiSelectionAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.ServicesDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Picks service programs, page by page, starting from the given ones; the confirmed choice goes
 * to [REQUEST_KEY] as a JSON list under [BUNDLE_KEY].
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ServicesDialogFragment : Hilt_ServicesDialogFragment() {
    private val viewModel: ServicesDialogFragmentViewModel by viewModels()
    private lateinit var binding: DialogFragmentListSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.multiSelect = true
        viewModel.selectedServices = selected<Service>()
        viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentListSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts from the same selected list that the view model holds.
        val adapter = ServiceMultiSelectionAdapter(layoutInflater, viewModel.selectedServices)
        // The loading flag stops duplicate page requests if the bottom is reported again before
        // the page arrives. It is set here before the request and cleared in the services observer
        // below.
        adapter.bottomReachedListener = {
            if (viewModel.hasMore && !viewModel.loading) {
                viewModel.loading = true
                viewModel.loadNextPage()
            }
        }
        binding.title = getString(R.string.field_services)
        binding.isLoading = true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A search clears the adapter first, so the new query's results replace the old pages
        // instead of being appended to them.
        setupSelectionToolbar(binding.toolbar, onSearch = {
            adapter.clear()
            viewModel.search(it)
        }) {
            // Confirming posts the adapter's selection as JSON written with the shared Gson
            // instance. The caller reads it back under BUNDLE_KEY.
            setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY to JsonParser.gson.toJson(adapter.getSelected())))
        }
        viewModel.services.observe(viewLifecycleOwner) { response ->
            viewModel.loading = false
            binding.isLoading = false
            if (response.isSuccessful) {
                // hasMore is true only when the response carries pagination that reports more, so
                // a missing pagination ends paging. On failure the items already listed stay, and
                // the error text, or a generic one, is toasted.
                viewModel.hasMore = response.pagination?.hasMore() == true
                adapter.addItems(response.body.orEmpty())
            } else {
                toast(response.error ?: getString(R.string.error))
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "request_services"
        const val BUNDLE_KEY = "bundle_services"

        @JvmStatic
        fun newInstance(selected: List<Service>?) = ServicesDialogFragment().withSelected(selected)
    }
}
