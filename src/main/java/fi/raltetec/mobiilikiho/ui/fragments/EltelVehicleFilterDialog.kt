/*
 * A dialog for the vehicle list filter: whether to show only available vehicles, and the sort
 * field. It reads the current query from the activity-scoped view model, falling back to a default
 * query if none is set. It preselects the radio buttons from that query and then edits the query
 * as the selection changes. Only Confirm passes the query to `setQuery` and closes the dialog.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel

class EltelVehicleFilterDialog : DialogFragment() {

    /**
     * Scoped to the activity, so it is the same view model instance the vehicle list fragment
     * observes.
     */
    private val viewModel: EltelVehicleFragmentViewModel by activityViewModels()
    private lateinit var query: EltelVehicleFragmentViewModel.EltelVehicleQuery

    companion object {
        fun newInstance() = EltelVehicleFilterDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_eltel_vehicle_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults apply when no query has been set yet.
        query = viewModel.query.value ?: EltelVehicleFragmentViewModel.EltelVehicleQuery()
        val rgShow = view.findViewById<RadioGroup>(R.id.rg_show)
        val rgSort = view.findViewById<RadioGroup>(R.id.rg_sort)
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)

        // Load current filter state
        when {
            // Radio buttons are checked before the listeners below are attached, so loading the
            // state does not write back into the query.
            query.onlyAvailable -> rgShow.check(R.id.rb_free)
            !query.onlyAvailable -> rgShow.check(R.id.rb_all)
        }

        // Any `orderBy` other than "registerNumber" or "make" selects the name option.
        when (query.orderBy) {
            "registerNumber" -> rgSort.check(R.id.rb_reg)
            "make" -> rgSort.check(R.id.rb_make)
            else -> rgSort.check(R.id.rb_name)
        }

        // Handle show option changes
        rgShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_free -> query.onlyAvailable = true
                R.id.rb_all -> query.onlyAvailable = false
            }
        }

        // Handle sort option changes
        rgSort.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // These strings are the same keys the `when` above matches when preselecting.
                R.id.rb_name -> query.orderBy = "name"
                R.id.rb_make -> query.orderBy = "make"
                R.id.rb_reg -> query.orderBy = "registerNumber"
            }
        }

        // Confirm and apply changes
        btnConfirm.setOnClickListener {
            // Closing the dialog any other way leaves the view model's query untouched by
            // `setQuery`.
            viewModel.setQuery(query)
            dismiss()
        }
    }

}
