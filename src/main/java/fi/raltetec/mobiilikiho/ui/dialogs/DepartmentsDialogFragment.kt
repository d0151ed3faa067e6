/*
 * Shows the department trees from its view model in a selectable list and returns the ticked ones
 * through the fragment result API. The view model keeps the selection across searches and
 * recreation, while the adapter holds the live ticks. Each new department list is redrawn with the
 * view model's selection.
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
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.databinding.DialogFragmentListSelectBinding
import fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Picks departments from the company's department trees, starting from the given ones; the
 * confirmed choice goes to [REQUEST_KEY] as a JSON list under [BUNDLE_KEY].
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class DepartmentsDialogFragment : Hilt_DepartmentsDialogFragment() {
    private val viewModel: DepartmentsDialogFragmentViewModel by viewModels()
    private lateinit var binding: DialogFragmentListSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded from the arguments only on first creation; after recreation the view model's own
        // selection, which survives, is kept.
        if (savedInstanceState == null) viewModel.selected = selected<Department>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentListSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DepartmentTreeAdapter(true)
        binding.title = getString(R.string.vehicle_departments)
        // The loading state stays on until the first department list arrives.
        binding.isLoading = true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Before a new search the adapter's ticks are copied into the view model, so the list that
        // the search brings back can be redrawn with them.
        setupSelectionToolbar(binding.toolbar, onSearch = {
            viewModel.selected = adapter.getSelected()
            viewModel.setSearch(it)
        }) {
            setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY to JsonParser.gson.toJson(adapter.getSelected())))
        }
        // Each emission replaces the rows and ticks again the view model's selection.
        viewModel.departmentsLive.observe(viewLifecycleOwner) {
            binding.isLoading = false
            adapter.setItems(it, viewModel.selected)
        }
    }

    companion object {
        const val REQUEST_KEY = "request_departments"
        const val BUNDLE_KEY = "bundle_departments"

        @JvmStatic
        fun newInstance(selected: List<Department>?) = DepartmentsDialogFragment().withSelected(selected)
    }
}
