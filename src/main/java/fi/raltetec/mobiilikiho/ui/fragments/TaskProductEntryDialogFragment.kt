/*
 * Shows a full-screen dialog that records a quantity entry for one task product, optionally tied
 * to a task point, a letter and a warehouse item. The user types a quantity or taps a recently
 * used value, and picks the other fields from bottom sheets; each sheet returns its choice as a
 * JSON string in a fragment result. The fragment writes that choice into the entry held by
 * TaskProductEntryViewModel or into WarehouseViewModel. Saving sends the entry and then refreshes
 * the shared user assign. When a warehouse item is selected, it also sends a product event
 * transaction keyed by the new entry id, and the dialog closes once that step succeeds.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPointId
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskProductQuantityItem
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.TransactionType
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.databinding.FragmentTaskProductEntryBinding
import fi.raltetec.mobiilikiho.ui.adapters.uicomponents.TitledValueChipAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskPointSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WarehouseItemSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.extensions.toLocalISO8601
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WarehouseViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/**
 * The argument names DialogFragment as the superclass for the generated Hilt_ base class;
 * onCreateView still inflates the binding itself.
 */
@AndroidEntryPoint(DialogFragment::class)
class TaskProductEntryDialogFragment :
    Hilt_TaskProductEntryDialogFragment(R.layout.fragment_task_product_entry) {
    private var _binding: FragmentTaskProductEntryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!

    private val taskProductEntryViewModel: TaskProductEntryViewModel by viewModels()
    /**
     * Scoped to the host activity, so the user assign loaded there is readable here, and
     * updateUserAssign refreshes it for every observer.
     */
    private val userAssignDetailsViewModel: UserAssignDetailsViewModel by activityViewModels()
    /**
     * Assigned in onCreate through the getViewModel helper; any use before that throws because it
     * is lateinit.
     */
    private lateinit var warehouseViewModel: WarehouseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        warehouseViewModel = getViewModel(this, WarehouseViewModel::class.java)
        // Must run here because a DialogFragment style has to be set before its dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Kiho_AppTheme_FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTaskProductEntryBinding.inflate(inflater)

        // Runs in onCreateView because it needs the binding; it reads userAssign.value with !!, so
        // the dialog can only open after the activity has loaded a user assign.
        setupRecentlyUsed()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupActions()
        setupTaskPointSelection()
        setupWarehouseSelection()

        // Focuses the quantity field only on first creation, so a restored dialog keeps its
        // previous focus.
        if (savedInstanceState == null)
            binding.kiTaskProductQuantity.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupObservers() {
        // Each non-null emission, including the one after a successful save, re-registers the
        // letter result listener and redraws the quantity figures.
        userAssignDetailsViewModel.userAssign.observe(viewLifecycleOwner) { userAssign ->
            if (userAssign != null) {
                setupLetterSelection(userAssign)
                updateQuantityView()
            }
        }

        warehouseViewModel.permissionGranted.observe(viewLifecycleOwner) { permission ->
            if (permission != null) {
                binding.mcvWarehouseContainer.visibility = View.VISIBLE
            } else {
                binding.mcvWarehouseContainer.visibility = View.GONE
            }
        }

        taskProductEntryViewModel.wasSavingSuccessful.observe(viewLifecycleOwner) { entryId ->
            if (entryId != null) {
                snackBar(getString(R.string.saving_succeed)).show()
                updateTask()
                checkWarehouseItem(entryId)
            } else {
                snackBar(getString(R.string.error)).show()
                binding.mbtnTaskProductSave.isClickable = true
            }
        }

        warehouseViewModel.productEventTransaction.observe(viewLifecycleOwner) { eventTransaction ->
            if (eventTransaction != null) {
                dismiss()
            } else
                snackBar(getString(R.string.error)).show()
        }
    }

    private fun setupRecentlyUsed() {
        // Loads the quantities recently used for this product within the current user assign,
        // shown as tappable chips.
        val values = taskProductEntryViewModel.getProductQuantities(
            taskProductEntryViewModel.taskProduct.product,
            userAssignDetailsViewModel.userAssign.value!!
        )

        val adapter = TitledValueChipAdapter(requireContext()) { item ->
            (item as TaskProductQuantityItem?)?.let {
                // Tapping a chip fills the quantity field with that quantity's string form, for
                // example 2.5 becomes "2.5".
                binding.kiTaskProductQuantity.setContentText(it.quantity.toString())
            }
        }

        adapter.setItems(values)
        binding.rvRecentlyUsedValues.adapter = adapter
    }

    private fun setupActions() {
        binding.mbtnTaskProductSave.setOnClickListener {
            saveTaskProductEntry()
            // The button stays unclickable until wasSavingSuccessful reports a failure, which
            // blocks duplicate submissions.
            binding.mbtnTaskProductSave.isClickable = false
        }

        binding.kiWarehouse.setOnClickListener {
            openWarehouseSelector()
        }

        binding.kiTaskProductAddress.setOnClickListener {
            openTaskPointSelector()
        }

        binding.rgTypeOfTransaction.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_type_acquisition ->
                    warehouseViewModel.setEventType(TransactionType.ACQUISITION)
                R.id.rb_type_use ->
                    warehouseViewModel.setEventType(TransactionType.USE)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupWarehouseSelection() {
        childFragmentManager.setFragmentResultListener(
            "request_warehouse_item_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val item = JsonParser.gson.fromJson(
                bundle.getString("bundle_warehouse_item_select"),
                WarehouseItem::class.java
            )
            warehouseViewModel.setSelectedWarehouseItem(item)
            updateWarehouseView()
        }

        binding.kiWarehouse.setOnClearInputListener {
            warehouseViewModel.setSelectedWarehouseItem(null)
            binding.kiWarehouse.setContentText(null)
        }

        // Draws the initial state from whatever selection WarehouseViewModel already holds.
        updateWarehouseView()
    }

    private fun openWarehouseSelector() {
        // The sheet receives the product id so its choices relate to this task product.
        val warehouseItemSheet =
            WarehouseItemSelectBottomSheet.newInstance(taskProductEntryViewModel.taskProduct.product.id)

        warehouseItemSheet.show(
            getFragmentTransaction("WarehouseItemSelectionSheet"),
            "WarehouseItemSelectionSheet"
        )
    }

    /**
     * Refreshing the activity-level user assign makes the observer redraw quantities with the
     * newly saved entry.
     */
    private fun updateTask() = userAssignDetailsViewModel.updateUserAssign()

    /**
     * The id from the save links the warehouse transaction to the stored entry; with no item
     * selected, the dialog simply closes.
     */
    private fun checkWarehouseItem(taskProductEntryId: Int) {
        if (warehouseViewModel.selectedWarehouseItem != null) {
            warehouseViewModel.sendProductEventTransaction(taskProductEntryId)
        } else
            dismiss()
    }

    private fun setupTaskPointSelection() {
        childFragmentManager.setFragmentResultListener(
            "request_task_point_select",
            viewLifecycleOwner
        ) { _, bundle ->
            JsonParser.gson
                .fromJson(bundle.getString("bundle_task_point_select"), TaskPoint::class.java)
                ?.let {
                    // The point's id is converted with toInt and wrapped in TaskPointId; a point
                    // without an id leaves the entry's taskPoint null.
                    taskProductEntryViewModel.taskProductEntry.taskPoint = it.id?.let { id ->
                        TaskPointId(
                            id.toInt()
                        )
                    }
                    updateTaskPointView(it)
                }
        }

        binding.kiTaskProductAddress.setOnClearInputListener {
            taskProductEntryViewModel.taskProductEntry.taskPoint = null
            binding.kiTaskProductAddress.setContentText(null)
        }

        // With no point chosen yet, this shows either the disabled state or the "no address
        // selected" hint.
        updateTaskPointView(null)
    }

    /**
     * The sheet is scoped to this assignment's id.
     */
    private fun openTaskPointSelector() =
        TaskPointSelectBottomSheet.newInstance(taskProductEntryViewModel.userAssignId).show(
            getFragmentTransaction("TaskPointSelectionSheet"),
            "TaskPointSelectionSheet"
        )

    private fun updateTaskPointView(taskPoint: TaskPoint?) {
        // True only when the task's point list exists and is empty; a missing user assign or list
        // gives false and leaves the field enabled. The disabled branch wins even when a point was
        // passed in.
        val emptyList =
            userAssignDetailsViewModel.userAssign.value?.task?.taskPoints?.isEmpty() ?: false
        when {
            emptyList -> {
                binding.kiTaskProductAddress.setDisabled(true)
                binding.kiTaskProductAddress.setContentHint(R.string.no_selectable_addresses)
            }
            taskPoint != null -> binding.kiTaskProductAddress.setContentText(taskPoint.point?.address.orEmpty())
            else -> binding.kiTaskProductAddress.setContentHint(R.string.no_address_selected)
        }
    }

    private fun setupLetterSelection(userAssign: UserAssign) {
        // if worksite is null then there cannot be any letters
        if (userAssign.task.accountingDimension?.worksite == null)
            return

        // A single sheet instance is built per user assign emission and reused on every click; the
        // accountingDimension id and worksite id are forced with !!.
        val letterSelectionSheet =
            WorkLabelSelectBottomSheet.newInstance(
                userAssign.task.accountingDimension?.id!!,
                userAssign.task.accountingDimension?.worksite?.id!!
            )

        childFragmentManager.setFragmentResultListener(
            "request_letter_select",
            viewLifecycleOwner
        ) { _, bundle ->
            taskProductEntryViewModel.taskProductEntry.letter = JsonParser.gson.fromJson(
                bundle.getString("bundle_letter_select"),
                WorkLabel::class.java
            )
            updateLetterView()
        }

        // check if there is already letter defined
        if (userAssign.assign.letter != null) {
            // A letter already set on the assignment becomes the entry's default.
            taskProductEntryViewModel.taskProductEntry.letter = userAssign.assign.letter!!
            binding.kiTaskProductLetter.setContentText(taskProductEntryViewModel.taskProductEntry.letter?.name)
        }

        // open the letter select bottom sheet
        binding.kiTaskProductLetter.setOnClickListener {
            letterSelectionSheet.show(
                getFragmentTransaction("LetterSelectionSheet"),
                "LetterSelectionSheet"
            )
        }

        // clear listener
        binding.kiTaskProductLetter.setOnClearInputListener {
            taskProductEntryViewModel.taskProductEntry.letter = null
            updateLetterView()
        }

        updateLetterView()
    }

    private fun updateLetterView() {
        // Unlike the address check, a missing chain here counts as empty, so the letter field is
        // disabled whenever worksite letters are unknown.
        val emptyList =
            userAssignDetailsViewModel.userAssign.value?.task?.accountingDimension?.worksite?.letters?.isEmpty()
                ?: true
        when {
            emptyList -> {
                binding.kiTaskProductLetter.setContentHint(R.string.no_selectable_letters)
                binding.kiTaskProductLetter.setDisabled(true)
            }
            else -> {
                binding.kiTaskProductLetter.setContentHint(R.string.no_letter_selected)
                binding.kiTaskProductLetter.setDisabled(false)
            }
        }

        // The text is written only when a letter is set; the hint above covers the empty case.
        if (taskProductEntryViewModel.taskProductEntry.letter != null) {
            binding.kiTaskProductLetter.setContentText(taskProductEntryViewModel.taskProductEntry.letter?.name)
            binding.kiTaskProductLetter.visibility = View.VISIBLE
        }
    }

    private fun updateQuantityView() {
        // Uses two decimals in the default locale, so the separator may be a comma.
        binding.tvTaskProductOrderedQuantity.text =
            String.format("%.2f", taskProductEntryViewModel.taskProduct.quantityOrdered)
        binding.tvTaskProductCurrentQuantity.text =
            String.format("%.2f", taskProductEntryViewModel.taskProduct.quantity)

        val currentTaskProduct = taskProductEntryViewModel.taskProduct

        binding.tvTaskProductOrderedUnit.text = currentTaskProduct.product.unit
        binding.tvTaskProductCurrentUnit.text = currentTaskProduct.product.unit
        binding.tvTaskProductRemaining.text = currentTaskProduct.product.unit
        binding.tvTaskProductUnit.text = currentTaskProduct.product.unit

        // For example, 10 ordered with 3.5 already entered leaves 6.5, shown as "6.50". Zero or a
        // negative remainder hides the title, value and unit.
        val remaining = currentTaskProduct.quantityOrdered - currentTaskProduct.quantity
        if (remaining > 0.0) {
            binding.tvTaskProductRemaining.text = String.format("%.2f", remaining)
            binding.tvTaskProductRemainingUnit.text = currentTaskProduct.product.unit
        } else {
            binding.tvTaskProductRemaining.visibility = View.GONE
            binding.tvTaskProductRemainingTitle.visibility = View.GONE
            binding.tvTaskProductRemainingUnit.visibility = View.GONE
        }

        binding.tvTaskProductLoadedUnit.text = currentTaskProduct.product.unit.toString()
        // No matching load for this product hides all three loaded views.
        val loadQuantity = getLoad(currentTaskProduct)
        if (loadQuantity != null)
            binding.tvTaskProductLoaded.text = String.format("%.2f", loadQuantity)
        binding.tvTaskProductLoaded.isVisible = loadQuantity != null
        binding.tvTaskProductLoadedUnit.isVisible = loadQuantity != null
        binding.tvTaskProductLoadedTitle.isVisible = loadQuantity != null
    }

    /**
     * Returns null when there is no assign or no load for this product; if several loads match,
     * the last one wins.
     */
    private fun getLoad(taskProduct: TaskProduct): Double? =
        userAssignDetailsViewModel.userAssign.value?.assign?.let {
            var load: Double? = null
            for (productLoad in it.productLoads) {
                if (productLoad.product.id == taskProduct.product.id) {
                    load = productLoad.quantity
                }
            }
            load
        }

    private fun saveTaskProductEntry() {
        // Accepts a comma decimal separator, so "2,5" parses as 2.5.
        val quantityString = binding.kiTaskProductQuantity.getContentText().replace(",", ".")

        // Any parse failure, including an empty field, stores 0.0, and the entry is still sent.
        taskProductEntryViewModel.taskProductEntry.quantity = try {
            quantityString.toDouble()
        } catch (e: Exception) {
            0.0
        }

        taskProductEntryViewModel.taskProductEntry.action = taskProductEntryViewModel.action

        // Timestamped at the moment of saving, in the local ISO 8601 form produced with the
        // context.
        taskProductEntryViewModel.taskProductEntry.dateTime =
            Date().toLocalISO8601(requireContext())

        taskProductEntryViewModel.taskProductEntry.description =
            binding.kiTaskProductAdditionalInformation.getContentText()

        // The outcome arrives asynchronously through the wasSavingSuccessful observer.
        taskProductEntryViewModel.taskProductEntry.taskProduct =
            taskProductEntryViewModel.taskProduct.asTaskProductId

        taskProductEntryViewModel.sendTaskProductEntry()
    }

    private fun updateWarehouseView() {
        // The transaction type choice only appears once a warehouse item is selected.
        binding.rgTypeOfTransaction.visibility =
            if (warehouseViewModel.selectedWarehouseItem != null)
                View.VISIBLE
            else
                View.GONE

        warehouseViewModel.selectedWarehouseItem?.let {
            var warehouseText = it.warehouse.name
            if (it.warehouse.tag != null)
                // For example, warehouse "Main" with tag "A1" is shown as "Main, A1"; without a
                // tag, only the name is shown.
                warehouseText = "$warehouseText, ${it.warehouse.tag ?: ""}"

            binding.kiWarehouse.setContentText(warehouseText)
        }
    }

    companion object {
        const val TASK_PRODUCT_ENTRY_FRAGMENT = "task_product_entry_fragment"
    }
}
