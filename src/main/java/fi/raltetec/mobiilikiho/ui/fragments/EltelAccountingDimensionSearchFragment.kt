/*
 * Lists accounting dimensions in a paged list filtered by the text in the search field, and hands
 * a tapped one to the host activity as a CustomerCostCentre. Each edit of the field is posted to
 * the view model's search value. The view model's paging data flows into the adapter through the
 * observer on pagingData.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.ui.adapters.EltelAccountingDimensionAdapter
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelAccountingDimensionSelectViewModel

/**
 * Second page of the work order step: search all accounting dimensions and take one as the work
 * order.
 */
class EltelAccountingDimensionSearchFragment : Fragment(R.layout.fragment_eltel_accounting_dimension_search) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = requireActivity().getViewModel(this, EltelAccountingDimensionSelectViewModel::class.java)
        val adapter = EltelAccountingDimensionAdapter()
        // The host activity must implement EltelWorkOrderNumberFragmentListener, or this cast
        // throws on the first tap.
        adapter.onItemClick = {
            (requireActivity() as EltelWorkOrderNumberFragment.EltelWorkOrderNumberFragmentListener)
                .onCustomerCostCentreSelected(CustomerCostCentre.from(it))
        }
        view.findViewById<RecyclerView>(R.id.rv_eltel_accounting_dimension_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<EditText>(R.id.et_eltel_accounting_dimension_search).doAfterTextChanged {
            // A null Editable is sent as an empty string, so search never receives null.
            viewModel.search.postValue(it?.toString().orEmpty())
        }
        viewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Called last, once the search field and the paging observer are both wired up.
        viewModel.start()
    }
}
