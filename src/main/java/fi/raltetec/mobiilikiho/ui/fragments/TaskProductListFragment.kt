/*
 * Shows the products attached to a task in a pull-to-refresh list and lets the user add products,
 * change quantities, remove products, and record pick and drop entries. It runs in two modes
 * chosen by TaskEditViewModel.isEdit. While editing, the list reads and writes the in-memory
 * taskEditViewModel.task. Otherwise it draws the observed UserAssign from
 * UserAssignDetailsViewModel and sends changes through TaskProductViewModel. A chosen product
 * comes back from the bottom sheet as JSON and opens a quantity dialog; the dialog's result is
 * applied to taskProductViewModel.currentTaskProduct, which must be set before that dialog is
 * shown.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addTaskProduct
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProductEntry
import fi.raltetec.mobiilikiho.databinding.FragmentTaskProductListBinding
import fi.raltetec.mobiilikiho.ui.activities.BaseAppActivity
import fi.raltetec.mobiilikiho.ui.activities.MaterialEventActivity
import fi.raltetec.mobiilikiho.ui.adapters.taskproduct.TaskProductAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.ProductSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.QuantityDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskProductViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

class TaskProductListFragment : Fragment(R.layout.fragment_task_product_list), IPagerFragment {

    private var _binding: FragmentTaskProductListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding, so view
     * access must stay within that window.
     */
    private val binding get() = _binding!!

    private val taskProductViewModel: TaskProductViewModel by activityViewModels()
    private val taskEditViewModel: TaskEditViewModel by activityViewModels()
    private val userAssignDetailsViewModel: UserAssignDetailsViewModel by activityViewModels()
    private lateinit var listAdapter: TaskProductAdapter
    private lateinit var productSelector: ProductSelectBottomSheet

    override fun getPagerTag() = TAG
    override fun getPagerTitle() = R.string.products
    override fun onPagerVisible() {}

    /**
     * Adapter row callbacks. Both onDropClick and onEntryClick open the same drop dialog.
     */
    private val editListener = object : TaskProductAdapter.TaskProductListener {
        override fun onEditClick(taskProduct: TaskProduct) {
            openQuantityWindow(taskProduct)
        }

        override fun onRemoveClick(taskProduct: TaskProduct) {
            openRemoveDialog(taskProduct)
        }

        override fun onPickClick(taskProduct: TaskProduct) {
            openPickView(taskProduct)
        }

        override fun onDropClick(taskProduct: TaskProduct) {
            openDropView(taskProduct)
        }

        override fun onEntryClick(taskProduct: TaskProduct) {
            openDropView(taskProduct)
        }
    }

    companion object {
        /**
         * The class's toString form, for example "class
         * fi.raltetec.mobiilikiho.ui.fragments.TaskProductListFragment", serves as the pager tag.
         */
        val TAG = TaskProductListFragment::class.java.toString()
        fun newInstance() = TaskProductListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTaskProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load/unload variant of the adapter follows the company task preferences, and is off
        // without them.
        setupTaskProductList(AppState.company?.taskPreferences?.enableLoadAndUnloadProductEvents ?: false)
        // listAdapter is lateinit and is read by both updateList variants, so the list must be set
        // up before observers or result listeners can call them.
        setupObservers()
        setupProductSelection()
        setupQuantityListener()
        binding.mbtnShowProductEvents.setOnClickListener {
            val i = Intent(activity, MaterialEventActivity::class.java)
            // Sends the task id under "task_id", the same id whose presence controls this button's
            // visibility in setupTaskProductList.
            i.putExtra("task_id", taskProductViewModel.getTaskId())
            (activity as? BaseAppActivity)?.startAppActivity(i, false, 4)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the source the current mode uses, so changes made in dialogs or in the
        // launched activity show up on return.
        if (taskEditViewModel.isEdit) {
            updateList()
        } else {
            userAssignDetailsViewModel.userAssign.value?.let { updateList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun setupObservers() {
        // Handles a product event in two passes. An event without isUserAssignUpdated triggers an
        // assignment reload. The userAssign observer below then calls updateUserAssignEvent, and
        // an event with both flags shows the snackbar and is reset.
        taskProductViewModel.messageEvent.observe(viewLifecycleOwner) {
            when {
                // The combined case must come first; otherwise the plain isProductEventDone branch
                // would match it and reload again instead of showing the message.
                it.isProductEventDone && it.isUserAssignUpdated -> {
                    snackBar(getString(it.messageId)).show()
                    taskProductViewModel.resetMessageEvent()
                }
                it.isProductEventDone -> userAssignDetailsViewModel.updateUserAssign()
            }
        }
        userAssignDetailsViewModel.userAssign.observe(viewLifecycleOwner) {
            // A null assignment is ignored, so the list keeps what it last showed.
            it?.let {
                updateList(it)
                updateAddButtonVisibility(it)
                taskProductViewModel.updateUserAssignEvent()
            }
        }
    }

    private fun setupTaskProductList(isLoadAndUnloadView: Boolean) {
        listAdapter = TaskProductAdapter(isLoadAndUnloadView)
        listAdapter.taskProductListener = editListener
        binding.rvTaskProductList.adapter = listAdapter
        binding.rvTaskProductList.layoutManager = LinearLayoutManager(binding.rvTaskProductList.context)
        // The material events button is hidden whenever the view model has no task id.
        binding.mbtnShowProductEvents.isVisible = taskProductViewModel.getTaskId() != null
        binding.srlTaskProductList.setOnRefreshListener {
            // Pull-to-refresh reloads the assignment; updateList(UserAssign) stops the spinner
            // when the new value arrives.
            userAssignDetailsViewModel.updateUserAssign()
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun openRemoveDialog(taskProduct: TaskProduct) {
        val r = resources
        AlertDialog
            .Builder(requireContext())
            .setTitle(r.getString(R.string.remove_product))
            .setMessage(
                r.getString(
                    R.string.confirm_remove_product,
                    taskProduct.product.name,
                    userAssignDetailsViewModel.userAssign.value?.task?.description
                )
            )
            .setNegativeButton(r.getString(R.string.cancel)) { d, _ -> d.dismiss() }
            .setPositiveButton(r.getString(R.string.remove)) { d, _ ->
                taskProduct.taskId?.let {
                    taskProductViewModel.deleteTaskProduct(taskProduct.id)
                } ?: run {
                    taskEditViewModel.task.taskProducts.remove(taskProduct)
                    updateList()
                }
                d.dismiss()
            }
            .show()
    }

    private fun setupProductSelection() {
        productSelector = ProductSelectBottomSheet.newInstance()
        childFragmentManager.setFragmentResultListener(
            "request_product_select",
            viewLifecycleOwner
        ) { _, bundle ->
            JsonParser.gson.fromJson(
                bundle.getString("bundle_product_select"),
                Product::class.java
            )?.let {
                // A new TaskProduct for the parsed product goes straight to the quantity dialog;
                // nothing is added until a quantity comes back. A null parse result is ignored.
                TaskProduct(product = it).apply {
                    product = it
                    openQuantityWindow(this)
                }
            }
        }
        binding.fabAddProduct.setOnClickListener { productSelector.show(childFragmentManager, ProductSelectBottomSheet.TAG) }
        // With no assignment yet, the add button shows only in edit mode.
        updateAddButtonVisibility(null)
    }

    private fun updateAddButtonVisibility(userAssign: UserAssign?) {
        // Adding is allowed while the assignment is STARTED or while the task is being edited.
        binding.fabAddProduct.isVisible = userAssign?.assign?.state == State.STARTED || taskEditViewModel.isEdit
    }

    private fun openQuantityWindow(taskProduct: TaskProduct) {
        // The dialog is prefilled with the product's current quantityOrdered, so for a new product
        // it starts from that object's default.
        val quantityWindow = QuantityDialogFragment.getInstance(
            taskProduct.product.id,
            taskProduct.product.name,
            taskProduct.product.code,
            null,
            taskProduct.quantityOrdered,
            taskProduct.product.unit,
            getString(R.string.amount_of_selected_products),
            true,
            false,
            true
        )
        // The quantity listener reads this field, because the dialog result carries only the
        // amount and not the product.
        taskProductViewModel.currentTaskProduct = taskProduct
        quantityWindow.show(childFragmentManager, QuantityDialogFragment.TAG)
    }

    private fun setupQuantityListener() {
        childFragmentManager.setFragmentResultListener(
            "amount_window_result",
            viewLifecycleOwner
        ) { _, res ->
            res.getDouble("amount_window_amount_result").let {
                taskProductViewModel.currentTaskProduct?.quantityOrdered = it
                if (!taskEditViewModel.isEdit) {
                    // Matches by product id. The first assignment product with that id, for
                    // example one going from 5 to 3, gets the new quantity and is updated. The
                    // early return then skips the add step below, so only products not yet on the
                    // assignment fall through to be added.
                    userAssignDetailsViewModel.userAssign.value?.task?.taskProducts?.forEach {
                        if (it.product.id == taskProductViewModel.currentTaskProduct?.product?.id) {
                            it.quantityOrdered = taskProductViewModel.currentTaskProduct?.quantityOrdered
                                ?: 0.0
                            taskProductViewModel.updateTaskProduct(it)
                            return@setFragmentResultListener
                        }
                    }
                } else {
                    // In edit mode the product goes into the local task through the addTaskProduct
                    // extension, and the list is redrawn.
                    taskProductViewModel.currentTaskProduct?.let { taskEditViewModel.task.addTaskProduct(it) }
                    updateList()
                }
                // Runs in both modes when no match returned early: if the view model has a task
                // id, the current product is also added through it.
                if (taskProductViewModel.currentTaskProduct != null) {
                    taskProductViewModel.getTaskId()?.let { taskProductViewModel.addTaskProduct(taskProductViewModel.currentTaskProduct!!) }
                }
            }
        }
    }

    private fun updateList() {
        // The edit-mode list passes no product loads, and its last argument is isEdit.
        listAdapter.setItems(
            taskEditViewModel.task.taskProducts,
            null,
            taskEditViewModel.isEdit
        )
        // The empty-state text is set here only; the assignment variant just toggles its
        // visibility.
        binding.mtvTaskProductListEmpty.text = getString(R.string.no_products_selected)
        binding.mtvTaskProductListEmpty.isVisible = taskEditViewModel.task.taskProducts.isEmpty()
        binding.rvTaskProductList.isVisible = taskEditViewModel.task.taskProducts.isNotEmpty()
    }

    private fun updateList(userAssign: UserAssign) {
        // In edit mode the observed assignment is not drawn, so the local task list stays on
        // screen.
        if (!taskEditViewModel.isEdit) {
            listAdapter.setItems(
                userAssign.task.taskProducts,
                userAssign.assign.productLoads,
                userAssign.assign.state == State.STARTED || taskEditViewModel.isEdit
            )
            binding.mtvTaskProductListEmpty.isVisible = userAssign.task.taskProducts.isEmpty()
            binding.rvTaskProductList.isVisible = userAssign.task.taskProducts.isNotEmpty()
        }
        // Runs in both modes so a pull-to-refresh never leaves the spinner showing.
        binding.srlTaskProductList.isRefreshing = false
    }

    private fun openPickView(taskProduct: TaskProduct) {
        val dialogFragment = TaskProductEntryDialogFragment()
        val bundle = Bundle()
        // Requires a loaded assignment; with none, the !! throws. Task and assign ids come from
        // the same current value.
        bundle.putInt("task_id", userAssignDetailsViewModel.userAssign.value!!.task.id)
        bundle.putInt("assign_id", userAssignDetailsViewModel.userAssign.value!!.id)
        // The product travels as JSON through the shared Gson instance, and the action as a
        // Serializable enum, under keys the entry dialog reads.
        bundle.putString("task_product", JsonParser.gson.toJson(taskProduct))
        bundle.putSerializable("task_product_action", TaskProductEntry.ACTION.PICK)
        dialogFragment.arguments = bundle
        dialogFragment.show(getFragmentTransaction("task_product_entry_fragment"), "task_product_entry_fragment")
    }

    /**
     * Same as openPickView except for the DROP action; it is used for both drop and entry clicks.
     */
    private fun openDropView(taskProduct: TaskProduct) {
        val dialogFragment = TaskProductEntryDialogFragment()
        val bundle = Bundle()
        bundle.putInt("task_id", userAssignDetailsViewModel.userAssign.value!!.task.id)
        bundle.putInt("assign_id", userAssignDetailsViewModel.userAssign.value!!.id)
        bundle.putString("task_product", JsonParser.gson.toJson(taskProduct))
        bundle.putSerializable("task_product_action", TaskProductEntry.ACTION.DROP)
        dialogFragment.arguments = bundle
        dialogFragment.show(getFragmentTransaction("task_product_entry_fragment"), "task_product_entry_fragment")
    }

}
