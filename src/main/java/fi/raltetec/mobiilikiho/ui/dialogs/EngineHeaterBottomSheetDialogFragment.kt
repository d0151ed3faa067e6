/*
 * Hands a device id or a vehicle id from the arguments to the view model, offers the heater
 * durations in a spinner, and sends start or stop requests through the view model. The view model
 * holds the chosen duration, so the choice outlives recreation. Its loading and message streams
 * drive the buttons and the closing of the sheet.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.ui.viewmodels.EngineHeaterBottomSheetDialogFragmentViewModel

/** Starts the engine heater of a device (or a vehicle) for the chosen minutes, or stops it. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EngineHeaterBottomSheetDialogFragment : Hilt_EngineHeaterBottomSheetDialogFragment() {
    private val viewModel: EngineHeaterBottomSheetDialogFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Null when the sheet was made for a vehicle.
        viewModel.deviceId = args.getString(ARG_DEVICE_ID)
        // Checked with containsKey because getInt gives 0 for a missing key, so a device sheet
        // leaves vehicleId unset.
        if (args.containsKey(ARG_VEHICLE_ID)) viewModel.vehicleId = args.getInt(ARG_VEHICLE_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_engine_heater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val durations = EngineHeater.Duration.values()
        view.requireViewById<Spinner>(R.id.sp_duration).apply {
            // The labels follow the order of durations, so a spinner position is also an index
            // into that array; the pulse entry gets its own label, and the others show their
            // minute value.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                durations.map {
                    if (it == EngineHeater.Duration.MINUTES_PULSE) getString(R.string.engine_heater_pulse)
                    else getString(R.string.minutes_args, it.value)
                })
            // Shows the view model's stored duration, so the choice survives recreation.
            setSelection(durations.indexOf(viewModel.duration))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    viewModel.duration = durations[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        val start = view.requireViewById<View>(R.id.mbtn_start)
        val stop = view.requireViewById<View>(R.id.mbtn_stop)
        start.setOnClickListener { viewModel.startEngineHeater() }
        stop.setOnClickListener { viewModel.stopEngineHeater() }
        // Both buttons are off while a request runs, so start and stop cannot overlap.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            view.requireViewById<View>(R.id.pb_loading).visibility = if (loading) View.VISIBLE else View.GONE
            start.isEnabled = !loading
            stop.isEnabled = !loading
        }
        // Every message is toasted; only a success closes the sheet, so after a failure the user
        // can try again.
        viewModel.message.observe(viewLifecycleOwner) { (success, message) ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            if (success) dismiss()
        }
    }

    companion object {
        const val TAG = "EngineHeaterBottomSheetDialogFragment"
        private const val ARG_DEVICE_ID = "arg_device_id"
        private const val ARG_VEHICLE_ID = "arg_vehicle_id"

        /**
         * There are two factories: one sets only the device id, the other only the vehicle id.
         */
        @JvmStatic
        fun newInstance(deviceId: String) = EngineHeaterBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_DEVICE_ID, deviceId) }
        }

        @JvmStatic
        fun newInstance(vehicleId: Int) = EngineHeaterBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putInt(ARG_VEHICLE_ID, vehicleId) }
        }
    }
}
