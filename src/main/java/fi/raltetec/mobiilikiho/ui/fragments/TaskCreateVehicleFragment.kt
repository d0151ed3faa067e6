/*
 * Shows the vehicles assigned to the task held by the activity-scoped TaskEditViewModel as one
 * pager page, and lets the user add or remove them. Every change edits the view model's task
 * through addAssetAssign or removeAssetAssign. updateContent then rebuilds the rows from
 * task.assigns and submits them to a diffing ListAdapter. New vehicles come from a multi-select
 * bottom sheet, which returns them as a JSON string in a fragment result bundle. Because the view
 * model is scoped to the activity, the edited task is the same object for every fragment of that
 * activity that uses activityViewModels.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addAssetAssign
import fi.raltetec.mobiilikiho.data.entities.task.extensions.removeAssetAssign
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.databinding.FragmentTaskCreateVehicleBinding
import fi.raltetec.mobiilikiho.databinding.ListItemWorkTaskCreateVehicleBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel
import fi.raltetec.mobiilikiho.utils.ServiceLocator

class TaskCreateVehicleFragment : BaseFragment(), IPagerFragment, IUpdateContent {

    private var _binding: FragmentTaskCreateVehicleBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has set _binding, and throws if read
     * before that.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so task edits made here outlive this fragment and are seen by the
     * other pages.
     */
    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    private var selectedItemsAdapter: SelectedItemsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTaskCreateVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSelectedList()
        setupViewEvents()
    }

    private fun setupSelectedList() {
        // The remove action is passed in as a function reference, so the adapter never touches the
        // view model directly.
        selectedItemsAdapter = SelectedItemsAdapter(::removeVehicle)
        binding.rvSelectedVehicles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            adapter = selectedItemsAdapter
        }
    }

    private fun setupViewEvents() {
        binding.fabAddVehicles.setOnClickListener {
            openVehicleSelect()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds on every resume, so changes made to the task while this page was not shown
        // appear here.
        updateContent()
    }

    override fun updateContent() {
        val list = mutableListOf<ListItem>()
        // Assigns without a vehicle are skipped; for example, three assigns where one has a null
        // vehicle give two rows.
        taskEditViewModel.task.assigns.forEach { taskWorkItemAssignWrapper ->
            taskWorkItemAssignWrapper.vehicle?.let { vehicle ->
                list.add(ListItem(vehicle))
            }
        }
        selectedItemsAdapter?.setList(list)
        // The empty-state layout is shown exactly when no vehicle rows remain.
        binding.layoutNoResults.setIsVisible(list.isEmpty())
    }

    override fun requestUpdate(newContent: Any) {
        // The passed content is ignored, and the rows are always rebuilt from the view model's
        // task.
        updateContent()
    }

    /**
     * updateContent reads binding, so updates are allowed only while the fragment is attached and
     * has a view.
     */
    override fun canUpdate() = activity != null && view != null


    private fun addVehicles(vehicles: List<Vehicle>) {
        vehicles.forEach { vehicle ->
            taskEditViewModel.task.addAssetAssign(vehicle)
        }
        // A single refresh after all vehicles are added, rather than one refresh per vehicle.
        updateContent()
    }

    private fun removeVehicle(item: ListItem) {
        taskEditViewModel.task.removeAssetAssign(vehicle = item.vehicleId)
        updateContent()
    }

    private fun openVehicleSelect() {
        val sheet = VehicleMultiSelectBottomSheet.newInstance(
            showInactive = true,
            showSelectIndicators = true
        )
        // Registered before the sheet is shown and tied to viewLifecycleOwner, so results arrive
        // only while this view exists; the request key must match the one the sheet sends.
        childFragmentManager.setFragmentResultListener(
            "request_vehicle_multi_select",
            viewLifecycleOwner,
        ) { _, bundle ->
            val listType = TypeToken.getParameterized(List::class.java, Vehicle::class.java).type
            val items: List<Vehicle> = ServiceLocator.provideGsonWithTypeAdapters().fromJson<List<Vehicle>>(
                bundle.getString("bundle_vehicle_multi_select"),
                listType,
            )
            // An empty selection changes nothing and skips the refresh.
            if (items.isNotEmpty()) {
                addVehicles(items)
            }
        }
        sheet.show(childFragmentManager, VehicleMultiSelectBottomSheet.TAG)
    }

    inner class ItemViewHolder(
        private val itemDataBinding: ListItemWorkTaskCreateVehicleBinding,
    ) : RecyclerView.ViewHolder(itemDataBinding.root) {

        fun bind(
            item: ListItem,
            onRemoveClick: () -> Unit,
        ) {
            itemDataBinding.name = item.name
            // A missing register number is shown as "-".
            itemDataBinding.register = item.registerNumber ?: "-"
            itemDataBinding.btnRemove.setOnClickListener {
                onRemoveClick()
            }
        }
    }

    /**
     * Row model built from a VehicleId; the original object is kept so it can be passed back to
     * removeAssetAssign.
     */
    inner class ListItem(vehicle: VehicleId) {
        val vehicleId = vehicle
        val id = vehicle.id.toString()
        val name = vehicle.name
        val registerNumber = vehicle.registerNumber

        /**
         * Equality compares id, name and register number; hashCode uses id alone, which stays
         * consistent because equal items always share an id.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ListItem) return false
            return other.id == id
                    && other.name == name
                    && other.registerNumber == registerNumber
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    inner class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Rows are matched by vehicle id, so a renamed vehicle is rebound in place instead of
            // being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class SelectedItemsAdapter(
        private val onRemoveClick: (ListItem) -> Unit
    ) : ListAdapter<ListItem,ItemViewHolder>(ListItemDiffCallback()) {

        fun setList(newList: List<ListItem>) {
            // submitList diffs the new list against the current one using ListItemDiffCallback.
            submitList(newList)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Uses the enclosing fragment's layoutInflater, which is available because this is an
            // inner class.
            return ItemViewHolder(
                ListItemWorkTaskCreateVehicleBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            // The item is captured at bind time, so the click removes the vehicle shown in this
            // row.
            holder.bind(item) {
                onRemoveClick(item)
            }
        }
    }

    override fun onPagerVisible() {
        // no-op
    }

    override fun getPagerTag(): String = TAG

    override fun getPagerTitle(): Int = R.string.vehicles

    companion object {
        const val TAG = "WorkTaskCreateVehicleFragment"

        @JvmStatic
        fun newInstance() : Fragment {
            return TaskCreateVehicleFragment()
        }
    }
}
