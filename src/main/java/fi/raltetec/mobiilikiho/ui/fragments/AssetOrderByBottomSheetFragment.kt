/*
 * Bottom sheet for choosing the sort field and sort direction of the inventory list. Both choices
 * are written as an OrderBy to an InventoryListPagerViewModel shared with the activity. Picking a
 * field in the radio list keeps the current direction. The button reverses the direction of the
 * current order. The controls never update themselves directly; the orderByLive observer redraws
 * both the radio selection and the button, so the sheet always mirrors the view model's value.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.BottomSheetFragmentAssetOrderByBinding
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.ui.adapters.VehicleOrderByAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel

class AssetOrderByBottomSheetFragment :
    BottomSheetDialogFragment(R.layout.bottom_sheet_fragment_asset_order_by) {

    private var _binding: BottomSheetFragmentAssetOrderByBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Activity scope makes this the same instance the inventory lists read their order from.
     */
    private val listViewModel by activityViewModels<InventoryListPagerViewModel>()

    companion object {
        private val TAG: String = AssetOrderByBottomSheetFragment::class.java.name
        fun getTAG() = TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = BottomSheetFragmentAssetOrderByBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init orderby adapter
        val radioAdapter = VehicleOrderByAdapter(resources) { field ->
            val order: QueryParameters.Order = listViewModel.orderByLive.value?.order
                ?: QueryParameters.Order.ASC
            listViewModel.setOrderBy(
                OrderBy(
                    field = field.vehicleField.field,
                    order = order
                )
            )
        }

        binding.rvList.apply {
            adapter = radioAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Reacts to every change, including those made by this sheet's own controls, which is how
        // the selection and button stay in sync.
        listViewModel.orderByLive.observe(viewLifecycleOwner) {
            radioAdapter.selectItem(it)
            updateButtonByOrderBy(it)
        }

        binding.mbtnChangeOrder.setOnClickListener {
            // A reversed copy is set: the lists compare it with the order they loaded, which is
            // the current value. Nothing happens when no order is set.
            listViewModel.orderByLive.value?.let {
                listViewModel.setOrderBy(it.copy().apply { reverseOrder() })
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any order other than ASC shows the descending icon and label.
     */
    private fun updateButtonByOrderBy(orderBy: OrderBy) {
        if (orderBy.order == QueryParameters.Order.ASC) {
            binding.mbtnChangeOrder.icon =
                ContextCompat.getDrawable(requireContext(), R.drawable.fa_sort_ascending)
            binding.mbtnChangeOrder.text = getString(R.string.ascending)
        } else {
            binding.mbtnChangeOrder.icon =
                ContextCompat.getDrawable(requireContext(), R.drawable.fa_sort_descending)
            binding.mbtnChangeOrder.text = getString(R.string.descending)
        }
    }

}
