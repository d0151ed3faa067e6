/*
 * Builds its own list sheet instead of using the generic select sheet. It inflates a list layout,
 * gives it a department tree adapter, and refills that adapter whenever the view model's
 * departments change. A tap on a department sets the fragment result and closes the sheet.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.databinding.BottomSheetListSelectBinding
import fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.DepartmentsDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Picks one department of the company's department trees, with its select button; the result
 * goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DepartmentsSelectBottomSheet : Hilt_DepartmentsSelectBottomSheet() {
    private val viewModel: DepartmentsDialogFragmentViewModel by viewModels()
    /**
     * Created with the fragment, before any view exists, so the same adapter is reattached each
     * time `onCreateView` runs.
     */
    private val adapter = DepartmentTreeAdapter(false) { department ->
        setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY to JsonParser.gson.toJson(department)))
        // Closing right after setting the result ends the sheet on the first pick.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetListSelectBinding.inflate(inflater, container, false).also {
            it.rvListSelect.layoutManager = LinearLayoutManager(requireContext())
            it.rvListSelect.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so updates stop with the view, and a recreated view
        // receives the latest list again.
        viewModel.departmentsLive.observe(viewLifecycleOwner) { adapter.setItems(it, null) }
    }

    companion object {
        const val REQUEST_KEY = "request_department_select"
        const val BUNDLE_KEY = "bundle_department_select"
    }
}
