package fi.raltetec.mobiilikiho.ui.fragments

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.Point
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskCreateTaskpointBinding
import fi.raltetec.mobiilikiho.databinding.ListviewMapAddressRowBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel
import fi.raltetec.mobiilikiho.utils.mapinterface.GeocodeRequest
import fi.raltetec.mobiilikiho.utils.mapinterface.OnGeocodeReadyListener

/**
 * Picks the place of one task point on a map: an address search or the own location lists the
 * addresses found, choosing one places the point, and save puts it into the shared task. The point
 * comes as Gson JSON under "arg_point"; "null" starts a new one.
 */
class WorkTaskCreateTaskPointFragment : BaseFragment() {

    interface WorkTaskLocationsListener {
        fun onWorkTaskLocationSelected(location: TaskPoint?)
    }

    private var _binding: FragmentWorktaskCreateTaskpointBinding? = null
    private val binding get() = _binding!!

    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    private lateinit var taskPoint: TaskPoint
    /** The index of the edited point in the task, or -1 for a new point. */
    private var editIndex = -1
    private var addresses: List<Address> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val given = Gson().fromJson(arguments?.getString("arg_point"), TaskPoint::class.java)
        editIndex = if (given != null) taskEditViewModel.task.taskPoints.indexOf(given) else -1
        // A new point gets its own local id, so its map id differs from the stored points' ids.
        taskPoint = given ?: TaskPoint(localId = System.currentTimeMillis())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorktaskCreateTaskpointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.worktask_create_points_map) == null) {
            childFragmentManager.beginTransaction().add(R.id.worktask_create_points_map, MapFragment()).commitNow()
        }
        binding.editTextPointAddress.setText(taskPoint.point?.address)
        binding.list.visibility = View.GONE
        binding.list.adapter = AddressAdapter()
        binding.list.setOnItemClickListener { _, _, position, _ -> selectAddress(addresses[position]) }
        binding.editTextPointAddress.setOnEditorActionListener { textView, _, _ ->
            val text = textView.text.toString()
            if (text.isNotBlank()) {
                getMap().geocode(object : OnGeocodeReadyListener {
                    override fun onGeocodeDone(addresslist: List<Address>) = updateListAdapter(addresslist)
                    override fun getRequest(): GeocodeRequest = GeocodeRequest.fromAddress(text)
                })
            }
            true
        }
        binding.buttonFindSelf.setOnClickListener { getMap().onMyLocationButtonClick() }
        binding.buttonSaveLocation.setOnClickListener { saveLocation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun getMap(): MapFragment = childFragmentManager.findFragmentById(R.id.worktask_create_points_map) as MapFragment

    /** The point being placed, once it has a place on the map; null before. */
    fun getPoint(): TaskPoint? = taskPoint.takeIf { getMap().hasObject(it) }

    fun updateListAdapter(addresslist: List<Address>) {
        if (_binding == null) return
        addresses = addresslist
        (binding.list.adapter as AddressAdapter).notifyDataSetChanged()
        binding.list.visibility = View.VISIBLE
    }

    /** Returns true when the address list was open and is now hidden. */
    fun hideAddressList(): Boolean {
        if (_binding == null || binding.list.visibility != View.VISIBLE) return false
        binding.list.visibility = View.GONE
        return true
    }

    /** The dialog has edited the point in place; its marker is drawn again with the new texts. */
    fun onEditPoint(point: TaskPoint) {
        if (point === taskPoint) binding.editTextPointAddress.setText(point.point?.address)
        getMap().removeMapObject(point.getMapId())
        getMap().setObject(point, true)
    }

    fun onDeletePoint(point: TaskPoint) {
        val removedIndex = taskEditViewModel.task.taskPoints.indexOf(point)
        taskEditViewModel.task.taskPoints.remove(point)
        if (removedIndex in 0 until editIndex) editIndex--
        getMap().removeMapObject(point.getMapId())
        parentFragmentManager.setFragmentResult("task_update_location_list", Bundle())
        if (point == taskPoint) parentFragmentManager.popBackStack()
    }

    private fun selectAddress(address: Address) {
        val place = taskPoint.point ?: Point().also { taskPoint.point = it }
        place.address = address.getAddressLine(0)
        place.lat = address.latitude
        place.lon = address.longitude
        binding.editTextPointAddress.setText(place.address)
        hideAddressList()
        getMap().removeMapObject(taskPoint.getMapId())
        getMap().setObject(taskPoint, true)
        getMap().showMapObject(taskPoint)
    }

    /** Nothing is saved until the point has a place. */
    private fun saveLocation() {
        if (taskPoint.point == null) return
        val points = taskEditViewModel.task.taskPoints
        if (editIndex >= 0) points[editIndex] = taskPoint else points.add(taskPoint)
        parentFragmentManager.setFragmentResult("task_update_location_list", Bundle())
        parentFragmentManager.popBackStack()
    }

    private inner class AddressAdapter : BaseAdapter() {
        override fun getCount() = addresses.size

        override fun getItem(position: Int) = addresses[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = convertView?.let { ListviewMapAddressRowBinding.bind(it) }
                ?: ListviewMapAddressRowBinding.inflate(layoutInflater, parent, false)
            val address = addresses[position]
            row.textViewAddress.text = address.getAddressLine(0)
            row.textViewAddressDescription.text = listOfNotNull(address.postalCode, address.locality).joinToString(" ")
            return row.root
        }
    }
}
