/*
 * Demo screen that connects custom input views to a view model and to picker dialogs and bottom
 * sheets. The binding is created in onCreateView and released in onDestroyView, and onViewCreated
 * registers the LiveData log observers and calls each init method. Each picker is shown in
 * childFragmentManager and returns its value as a fragment result under a request key. That key's
 * listener then writes the value to the view model and the input view. Because the view model
 * outlives the view, each init method first refills its input from the stored value.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.gson.reflect.TypeToken
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow
import fi.raltetec.mobiilikiho.databinding.FragmentUiDemoInputsBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import fi.raltetec.mobiilikiho.ui.dialogs.KihoDateTimePickerDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.RangePickerBottomSheetDialog
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.converters.DateTimePickerUtils

@AndroidEntryPoint(Fragment::class)
class UIDemoInputsFragment : Hilt_UIDemoInputsFragment() {

  companion object {
    const val TAG = "UIDemoInputsFragment"
    /**
     * Each picker needs its own key, because a second listener registered under the same key would
     * replace the first.
     */
    const val DATE_KEY = "unique_id_2000"
    const val DATE_TIME_KEY = "unique_id_2001"
    const val TIME_KEY = "unique_id_2002"
  }

  private var _binding: FragmentUiDemoInputsBinding? = null
  /**
   * Throws if used outside the span between onCreateView and onDestroyView, so click and result
   * callbacks must only run while the view exists.
   */
  private val binding get() = _binding!!

  private val viewModel: UIDemoViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentUiDemoInputsBinding.inflate(inflater, container, false)
    binding.vm = viewModel
    // Lets binding expressions that read LiveData from vm refresh, tied to the view's lifecycle
    // rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btnOpenTimePicker.setOnClickListener {
      openTimePicker()
    }

    viewModel.text.observe(viewLifecycleOwner) {
      Log.d(TAG, "Text value is: $it")
    }

    viewModel.numericInt.observe(viewLifecycleOwner) {
      Log.d(TAG, "Int value is: $it")
    }

    viewModel.numericFloat.observe(viewLifecycleOwner) {
      Log.d(TAG, "Float value is: $it")
    }

    initSelect()
    initDateSelect()
    initTimeSelect()
    initDateTimeSelect()
    initVehicleMultiSelect()

    binding.btnToggleDisabledButton.setOnClickListener {
      // Passes the current enabled state as the disabled flag, so each press flips the input's
      // state.
      binding.kiDisabled.setDisabled(binding.kiDisabled.isEnabled())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the reference is dropped to avoid holding destroyed
    // views.
    _binding = null
  }

  private fun initDateTimeSelect() {

    // Restores the last picked value after the view is recreated.
    binding.kiDateTime.setContentText(viewModel.dateTimeString)

    // Bound to viewLifecycleOwner, so the listener is removed with the view and registered again
    // on the next onViewCreated.
    childFragmentManager.setFragmentResultListener(
      DATE_TIME_KEY,
      viewLifecycleOwner
    ) { _, bundle ->
      DateTimePickerUtils.getParams(bundle).let {
        val date = DateTimePickerUtils.formatDateTime(it)
        // The stored string becomes the defaultValue the next time this picker opens, so the
        // dialog starts at the last choice.
        viewModel.dateTimeString = date
        binding.kiDateTime.setContentText(it)
        Toast.makeText(requireContext(), date, Toast.LENGTH_LONG).show()
      }
    }

    binding.kiDateTime.setOnClickListener {
      KihoDateTimePickerDialogFragment.newInstance(
        requestKey = DATE_TIME_KEY,
        type = DateTimePickerType.DATE_TIME,
        defaultValue = viewModel.dateTimeString
      ).show(childFragmentManager, DATE_TIME_KEY)
    }
  }

  private fun initDateSelect() {

    binding.kiDate.setContentText(viewModel.dateString)

    childFragmentManager.setFragmentResultListener(
      DATE_KEY,
      viewLifecycleOwner
    ) { _, bundle ->
      DateTimePickerUtils.getParams(bundle).let {
        val date = DateTimePickerUtils.formatDateTime(it)
        viewModel.dateString = date
        binding.kiDate.setContentText(it)
        Toast.makeText(requireContext(), date, Toast.LENGTH_LONG).show()
      }
    }

    binding.kiDate.setOnClickListener {
      KihoDateTimePickerDialogFragment.newInstance(
        requestKey = DATE_KEY,
        type = DateTimePickerType.DATE,
        defaultValue = viewModel.dateString
      ).show(childFragmentManager, DATE_KEY)
    }

    // A null value means the next picker opens with no default.
    binding.kiDate.setOnClearInputListener {
      viewModel.dateString = null
    }
  }

  private fun initTimeSelect() {

    binding.kiTime.setContentText(viewModel.timeString)

    childFragmentManager.setFragmentResultListener(
      TIME_KEY,
      viewLifecycleOwner
    ) { _, bundle ->
      DateTimePickerUtils.getParams(bundle).let {
        val date = DateTimePickerUtils.formatDateTime(it)
        viewModel.timeString = date
        binding.kiTime.setContentText(it)
        Toast.makeText(requireContext(), date, Toast.LENGTH_LONG).show()
      }
    }

    binding.kiTime.setOnClickListener {
      KihoDateTimePickerDialogFragment.newInstance(
        requestKey = TIME_KEY,
        type = DateTimePickerType.TIME,
        defaultValue = viewModel.timeString
      ).show(childFragmentManager, TIME_KEY)
    }
  }

  private fun initVehicleMultiSelect() {
    childFragmentManager.setFragmentResultListener(
      "request_vehicle_multi_select",
      viewLifecycleOwner
    ) { _, result ->
      val type = TypeToken.getParameterized(List::class.java, Vehicle::class.java).type
      val itemsString = result.getString("bundle_vehicle_multi_select")
      val vehicles = ServiceLocator
        .provideGsonWithTypeAdapters()
        .fromJson<List<Vehicle?>>(itemsString, type) as List<Vehicle>

      // Replaces the view model's list with a fresh mutable copy. The names are joined with the
      // default ", " separator, so vehicles named A and B show as "A, B".
      viewModel.vehicles = vehicles.toMutableList()
      // Update UI
      binding.kiAsMultiSelect.setContentText(vehicles.joinToString { vehicle -> vehicle.name })
    }
    binding.kiAsMultiSelect.setOnClickListener {
      openVehicleMultiSelect()
    }
    binding.kiAsMultiSelect.setOnClearInputListener {
      // Empties the stored list in place, so the next sheet is opened with an empty vehicle list.
      viewModel.vehicles.clear()
    }
  }

  private fun openVehicleMultiSelect() {
    // Hands the current selection to the sheet, which returns its result through the
    // "request_vehicle_multi_select" listener.
    VehicleMultiSelectBottomSheet.newInstance(
      cancellable = true,
      cancelOnTouchOutside = true,
      vehicles = viewModel.vehicles
    ).show(
      childFragmentManager,
      VehicleMultiSelectBottomSheet.TAG
    )
  }

  private fun initSelect() {
    // Vehicle list
    childFragmentManager.setFragmentResultListener(
      "request_vehicle_select",
      viewLifecycleOwner
    ) { _, bundle ->
      val obj = bundle.getString("bundle_vehicle_select")
      val vehicle = ServiceLocator
        .provideGsonWithTypeAdapters()
        .fromJson(obj, Vehicle::class.java)
      // The single selection is only shown in the input and is not kept in the view model. A null
      // parse result leaves the text unchanged.
      vehicle?.let { binding.kiAsSelect.setContentText(it.name) }
    }

    binding.kiAsSelect.setOnClickListener { showVehicleList() }
    binding.kiAsSelect.setOnClearInputListener { }
  }

  fun showVehicleList() {
    // Runs queued transactions first so that a sheet shown by an earlier tap is found by its tag.
    // Without this, fast repeated taps could open two sheets.
    childFragmentManager.executePendingTransactions()
    if (childFragmentManager
        .findFragmentByTag(VehicleSelectBottomSheet.TAG) == null
    ) {
      VehicleSelectBottomSheet.newInstance(true)
        .show(childFragmentManager, VehicleSelectBottomSheet.TAG)
    }
  }

  private fun openTimePicker() {
    // Fixed example window from 23:45 to 00:10 the next day, which crosses midnight and spans 25
    // minutes. Only minTime and maxTime are passed to the picker.
    val timeWindow = EntryTimeWindow(
      time = "2021-04-20T23:55:00+03:00",
      minTime = "2021-04-20T23:45:00+03:00",
      maxTime = "2021-04-21T00:10:00+03:00",
      allowOverride = true
    )

    RangePickerBottomSheetDialog.newInstance(
      timeWindow.minTime,
      timeWindow.maxTime,
      object : RangePickerBottomSheetDialog.ValueSelectedListener {
        override fun onValueSelected(selectedValue: String) {
          // The selected value goes straight into the text view and is not saved in the view
          // model, so it is lost when the view is recreated.
          binding.tvSelectedTime.text = selectedValue
        }
      }).show(this.childFragmentManager, "TimePickerBottomSheetDialog")
  }
}
