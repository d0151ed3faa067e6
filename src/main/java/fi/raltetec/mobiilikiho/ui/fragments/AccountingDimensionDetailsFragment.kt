/*
 * Shows the details of one accounting dimension, fetched by its ID through a view model shared
 * with the host activity. onCreate gets that view model. onCreateView inflates the data-binding
 * layout and puts this fragment's own toolbar in place of the activity's spinner toolbar.
 * onViewCreated shows a wait dialog, asks the view model for the dimension named in the arguments
 * and observes the result. That result either fills the binding or shows an error toast. The
 * binding is released in onDestroyView.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.FragmentAccountingDimensionDetailsBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.AccountingDimensionSelectViewModel

class AccountingDimensionDetailsFragment : BaseFragment() {

    private var _binding: FragmentAccountingDimensionDetailsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AccountingDimensionSelectViewModel

    companion object {
        private val TAG: String = AccountingDimensionDetailsFragment::class.java.name
        const val ACCOUNTING_DIMENSION_ID = "AccountingDimensionId"

        fun newInstance() = AccountingDimensionDetailsFragment()

        fun getTAG() = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so other fragments of that activity see the same
        // accountingDimension data.
        viewModel = getViewModel(requireActivity(), AccountingDimensionSelectViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_accounting_dimension_details,
            container,
            false
        )
        // Has to run after _binding is assigned, because it reads the custom toolbar from the
        // binding.
        switchToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     *  This method overrides parent toolbar with this fragment toolbar.
     */
    private fun switchToolbar() {
        // The safe call does nothing when the activity has no such view.
        requireActivity().findViewById<View>(R.id.toolbar_with_spinner)?.isVisible =
            false


        binding.customToolbar.toolbar.let { toolbar ->
            toolbar.setTitle(R.string.costcentre)
            toolbar.setNavigationIcon(R.drawable.fa_arrow_left_regular)
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets registered back callbacks handle the arrow the
                // same way as the system back.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun initViewModelObservers() {
        // Every value the observer receives, null or not, ends with hideDialog, so this dialog
        // does not outlive the request.
        showDialog(getString(R.string.wait_moment), null)

        // Get the ID from the fragment arguments and fetch full details
        val accountingDimensionId =
            requireArguments().getInt(ACCOUNTING_DIMENSION_ID)
        viewModel.getAccountingDimensionById(accountingDimensionId)

        // Update UI when details are received
        viewModel.accountingDimension.observe(viewLifecycleOwner) {
            // A null value means the lookup failed, so the user gets a toast in place of the
            // details.
            if (it != null) {
                binding.accountingDimension = it
            } else {
                Toast.makeText(requireContext(), R.string.something_funny_happened, Toast.LENGTH_LONG).show()
                dialog?.dismiss()
            }
            hideDialog()
        }
    }
}
