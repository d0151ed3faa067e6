/*
 * Lets the user type a work order number or pick one of the recently used cost centres, and passes
 * the chosen CustomerCostCentre to the host activity. The activity hears of a choice only when the
 * view model's selectedCustomerCostCentre emits. The continue button feeds that path with a valid
 * typed number. An optional argument pre-fills the number the first time the fragment is created.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.databinding.FragmentEltelWorkOrderNumberBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel

/**
 * Work order number page of the work order flow: type a number or pick a recently used one.
 */
class EltelWorkOrderNumberFragment : Fragment() {

    interface EltelWorkOrderNumberFragmentListener {
        fun onCustomerCostCentreSelected(customerCostCentre: CustomerCostCentre)
    }

    private lateinit var binding: FragmentEltelWorkOrderNumberBinding
    private lateinit var viewModel: EltelWorkOrderNumberViewModel

    companion object {
        const val TAG = "eltel_work_order_number_fragment"
        private const val ARG_WORK_ORDER_NUMBER = "arg_work_order_number"

        fun newInstance() = EltelWorkOrderNumberFragment()

        /**
         * Pre-fills the number field; the value is read back in onViewCreated.
         */
        fun newInstance(workOrderNumber: String) = EltelWorkOrderNumberFragment().apply {
            arguments = Bundle().apply { putString(ARG_WORK_ORDER_NUMBER, workOrderNumber) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEltelWorkOrderNumberBinding.inflate(inflater, container, false)
        viewModel = requireActivity().getViewModel(this, EltelWorkOrderNumberViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so that after recreation the restored state is not
        // overwritten by the argument.
        if (savedInstanceState == null) {
            arguments?.getString(ARG_WORK_ORDER_NUMBER)?.let { viewModel.workOrderNumber.value = it }
        }
        viewModel.recentCustomerCostCentres.observe(viewLifecycleOwner) {
            viewModel.getAdapter().submitList(it)
            // The recent label is hidden for a null or empty list.
            binding.textViewRecent.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.selectedCustomerCostCentre.observe(viewLifecycleOwner) {
            (requireActivity() as EltelWorkOrderNumberFragmentListener).onCustomerCostCentreSelected(it)
        }
        binding.continueButton.setOnClickListener {
            val typed = viewModel.typedCustomerCostCentre()
            // A null result means the typed text does not make a cost centre. In that case the
            // error is shown on the field and nothing is selected.
            if (typed == null) {
                binding.editTextWorkOrderNumber.error = getString(R.string.select_work_order_number)
            } else {
                viewModel.onCustomerCostCentreSelected(typed)
            }
        }
    }
}
