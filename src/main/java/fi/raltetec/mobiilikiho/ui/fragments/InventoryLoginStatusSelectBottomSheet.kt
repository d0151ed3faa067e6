/*
 * Shows a bottom sheet with three login-status choices and reports the picked one back through the
 * parent fragment manager. A click on any option publishes a fragment result and then dismisses
 * the sheet, so a listener registered under RESULT_VEHICLE_LOGIN_STATUS receives the choice. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.BottomSheetInventoryLoginStatusSelectBinding

class InventoryLoginStatusSelectBottomSheet :
	BottomSheetDialogFragment(R.layout.bottom_sheet_inventory_login_status_select) {
	
	private var _binding: BottomSheetInventoryLoginStatusSelectBinding? = null
	/**
	 * Throws if read after onDestroyView has cleared _binding, so it must only be used while the
	 * view exists.
	 */
	private val binding get() = _binding!!
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = BottomSheetInventoryLoginStatusSelectBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.tvFree.setOnClickListener {
			setFragmentResult(VehicleLoginStatus.FREE)
			dismiss()
		}
		
		binding.tvNotInUse.setOnClickListener {
			setFragmentResult(VehicleLoginStatus.IN_USE)
			dismiss()
		}
		
		binding.tvLoggedIn.setOnClickListener {
			setFragmentResult(VehicleLoginStatus.UNAVAILABLE)
			dismiss()
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	
	private fun setFragmentResult(vehicleLoginStatus: VehicleLoginStatus) {
		// The bundle carries the enum constant's name, for example "IN_USE" rather than its value
		// "NOT_IN_USE", so a receiver can map it back with VehicleLoginStatus.valueOf.
		parentFragmentManager.setFragmentResult(
			RESULT_VEHICLE_LOGIN_STATUS,
			bundleOf(ARG_VEHICLE_LOGIN_STATUS to vehicleLoginStatus.name)
		)
	}
	
	enum class VehicleLoginStatus(val value: String) {
		FREE("FREE"),
		UNAVAILABLE("LOGGED_IN"),
		IN_USE("NOT_IN_USE")
	}
	
	companion object {
		val TAG: String = InventoryLoginStatusSelectBottomSheet::class.java.name
		/**
		 * Listeners must register with this exact key to receive the chosen status.
		 */
		const val RESULT_VEHICLE_LOGIN_STATUS = "result_filter_vehicle_type"
		const val ARG_VEHICLE_LOGIN_STATUS = "arg_filter_vehicle_type"
	}
}
