/*
 * Shows an item's name and code in a dialog, takes a quantity and an optional description from the
 * user, and posts them as a fragment result. Callers build it with getInstance, which packs every
 * setting into the arguments bundle. onCreate copies those values into a QuantityWindowViewModel,
 * and onViewCreated fills the views from that view model, so the view model must be set before any
 * view setup runs. Saving posts a bundle under REQUEST_KEY and dismisses the dialog. When
 * warehouses are enabled, a button opens a warehouse item bottom sheet for the item's id.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.AmountWindowBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.WarehouseItemSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.QuantityWindowViewModel

class QuantityDialogFragment : BaseDialogFragment() {
    private var _binding: AmountWindowBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private lateinit var quantityWindowViewModel: QuantityWindowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quantityWindowViewModel = getViewModel(
            this,
            QuantityWindowViewModel::class.java
        )

        // A value is copied only when its key is present, so absent keys leave the view model's
        // own defaults. getInstance writes every key except ID, even null strings, so a null name
        // or code still passes containsKey and falls back to the placeholder strings.
        arguments?.let { bundle ->
            if (bundle.containsKey(ID))
                // ID exists only when getInstance received a non-null id.
                quantityWindowViewModel.id = bundle.getInt(ID)
            if (bundle.containsKey(NAME))
                quantityWindowViewModel.name = bundle.getString(NAME) ?: getString(R.string.no_name)
            if (bundle.containsKey(CODE))
                quantityWindowViewModel.code = bundle.getString(CODE) ?: getString(R.string.no_code)
            if (bundle.containsKey(DESCRIPTION))
                // A null description keeps the view model's existing value instead of overwriting
                // it.
                bundle.getString(DESCRIPTION)?.let {
                    quantityWindowViewModel.description = it
                }
            if (bundle.containsKey(QUANTITY))
                quantityWindowViewModel.quantity = bundle.getDouble(QUANTITY)
            if (bundle.containsKey(UNIT))
                quantityWindowViewModel.unit = bundle.getString(UNIT)
            if (bundle.containsKey(QUANTITY_PLACE_HOLDER))
                quantityWindowViewModel.quantityPlaceHolder =
                    bundle.getString(QUANTITY_PLACE_HOLDER)
            if (bundle.containsKey(SHOW_WAREHOUSES))
                quantityWindowViewModel.showWarehouses = bundle.getBoolean(SHOW_WAREHOUSES)
            if (bundle.containsKey(ASK_DESCRIPTION))
                quantityWindowViewModel.askDescription = bundle.getBoolean(ASK_DESCRIPTION)
            if (bundle.containsKey(IS_TASK))
                quantityWindowViewModel.isTask = bundle.getBoolean(IS_TASK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.amount_window, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog window exists by this point, and this stretches it to full width with height
        // wrapping the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        setupAmountWindow()
        setupWarehouseSection()
    }

    private fun setupAmountWindow() {
        binding.mtvSelectedItemNameText.text = quantityWindowViewModel.name
        binding.mtvSelectedItemCodeText.text = quantityWindowViewModel.code
        binding.kiDescription.setContentText(quantityWindowViewModel.description)

        // A null, zero or negative quantity counts as empty, so the hint is shown instead. For
        // example, 2.5 prefills "2.5", while 0.0 shows the placeholder or the default quantity
        // label.
        if ((quantityWindowViewModel.quantity ?: 0.0) > 0)
            binding.kiQuantity.setContentText(quantityWindowViewModel.quantity.toString())
        else
            binding.kiQuantity.setContentHint(
                quantityWindowViewModel.quantityPlaceHolder ?: getString(R.string.quantity))

        quantityWindowViewModel.unit?.let {
            // Appends the unit in parentheses to the quantity label, so unit "kg" adds " (kg)".
            binding.kiQuantity.setTitle(getString(R.string.quantity).plus(" ($it)"))
        }

        binding.mbtnCancelAmount.setOnClickListener { dismiss() }
        binding.mbtnSaveAmount.setOnClickListener {
            val amount =  binding.kiQuantity.getContentText().toDoubleOrNull() ?: 0.0
            // The description is read even when its field is hidden, so the value prefilled from
            // the arguments is still returned.
            val descriptionText = binding.kiDescription.getContentText()
                val resultData = Bundle().apply {
                    putDouble(RESULT_AMOUNT, amount)
                    putString(RESULT_DESCRIPTION, descriptionText)
                }
                // The result must be set before dismiss so that listeners registered for
                // REQUEST_KEY receive the amount and description.
                setFragmentResult(REQUEST_KEY, resultData)
                dismiss()
            }

        // Visibility only hides the field; it does not change what the save handler reads.
        binding.kiDescription.visibility =
            if (!quantityWindowViewModel.askDescription) View.GONE
            else View.VISIBLE
    }

    private fun setupWarehouseSection() {
        if (quantityWindowViewModel.showWarehouses) {
            binding.mbtnWarehouseItems.visibility = View.VISIBLE

            // The listener is attached only when the button is visible.
            binding.mbtnWarehouseItems.setOnClickListener { openWarehouseItemSelector() }
        } else
            binding.mbtnWarehouseItems.visibility = View.GONE
    }

    private fun openWarehouseItemSelector() {
        val bottomSheet =
            WarehouseItemSelectBottomSheet.newInstance(quantityWindowViewModel.id)
        // Shown through childFragmentManager, so the sheet is owned by this dialog rather than by
        // its host.
        bottomSheet.show(childFragmentManager, WarehouseItemSelectBottomSheet.TAG)
    }

    companion object {
        val TAG: String = QuantityDialogFragment::class.java.simpleName
        /**
         * Callers listen on REQUEST_KEY and read RESULT_AMOUNT as a Double and RESULT_DESCRIPTION
         * as a String from the result bundle.
         */
        const val REQUEST_KEY = "amount_window_result"
        const val RESULT_AMOUNT = "amount_window_amount_result"
        const val RESULT_DESCRIPTION = "amount_window_description_result"
        private const val ID = "quantity_window_id"
        private const val NAME = "quantity_window_name"
        private const val CODE = "quantity_window_code"
        private const val DESCRIPTION = "quantity_window_description"
        private const val QUANTITY = "quantity_window_quantity"
        private const val UNIT = "quantity_window_unit"
        private const val QUANTITY_PLACE_HOLDER = "quantity_window_quantity_place_holder"
        private const val SHOW_WAREHOUSES = "quantity_window_show_warehouses"
        private const val ASK_DESCRIPTION = "quantity_window_ask_description"
        private const val IS_TASK = "quantity_window_is_task"

        /**
         * Builds the dialog with all settings stored as fragment arguments rather than constructor
         * parameters. Only id is optional, and it is written only when non-null.
         */
        @JvmStatic
        fun getInstance(
            id: Int? = null,
            name: String?,
            code: String?,
            description: String?,
            quantity: Double,
            unit: String?,
            quantityPlaceHolder: String,
            showWarehouses: Boolean,
            askDescription: Boolean,
            isTask:Boolean
        ): QuantityDialogFragment {
            val fragment = QuantityDialogFragment()

            val bundle = Bundle()

            bundle.putString(NAME, name)
            bundle.putString(CODE, code)
            bundle.putDouble(QUANTITY, quantity)
            bundle.putString(UNIT, unit)
            bundle.putString(DESCRIPTION, description)
            bundle.putString(QUANTITY_PLACE_HOLDER, quantityPlaceHolder)
            bundle.putBoolean(SHOW_WAREHOUSES, showWarehouses)
            bundle.putBoolean(ASK_DESCRIPTION, askDescription)
            bundle.putBoolean(IS_TASK, isTask)
            if (id != null) bundle.putInt(ID, id)

            fragment.arguments = bundle
            return fragment
        }
    }
}
