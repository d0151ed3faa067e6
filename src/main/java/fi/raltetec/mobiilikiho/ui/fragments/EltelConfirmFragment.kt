/*
 * Shows the work order summary through data binding to EltelWorkTimeViewModel and forwards its
 * three buttons to the host activity, which decides what editing or confirming does. The fragment
 * keeps no state of its own, and the layout reads everything from activityViewModel.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.databinding.FragmentEltelConfirmBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel

/**
 * Last page of the work order flow: the chosen vehicle and work order, details to add, and the
 * confirmation that creates the task.
 */
class EltelConfirmFragment : Fragment() {

    interface EltelConfirmFragmentListener {
        fun onEditVehicle()
        fun onEditWorkOrderNumber()
        fun onDetailsConfirmed()
    }

    companion object {
        const val TAG = "eltel_confirm_fragment"
        fun newInstance() = EltelConfirmFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEltelConfirmBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the LiveData read by the layout would not update the views;
        // tying it to the view lifecycle stops updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityViewModel = requireActivity().getViewModel(requireActivity(), EltelWorkTimeViewModel::class.java)
        // The host activity must implement EltelConfirmFragmentListener, or creating the view
        // throws.
        val listener = requireActivity() as EltelConfirmFragmentListener
        binding.imageButtonEditVehicle.setOnClickListener { listener.onEditVehicle() }
        binding.imageButtonEditWorkOrderNumber.setOnClickListener { listener.onEditWorkOrderNumber() }
        binding.buttonConfirm.setOnClickListener { listener.onDetailsConfirmed() }
        return binding.root
    }
}
