/*
 * Debug screen with one button that posts a drive notification built from sample data. Each tap
 * creates a new DriveNotification on the application context and passes it a fresh test Drive.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.databinding.FragmentUiDemoSandboxBinding
import fi.raltetec.mobiilikiho.ui.notification.DriveNotification
import kotlin.random.Random

class UIDemoSandboxFragment : Fragment(R.layout.fragment_ui_demo_sandbox) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentUiDemoSandboxBinding.bind(view)

        with(binding) {
            btnTestDriveNotification.setOnClickListener {
                // The application context is used, so the notification helper does not hold on to
                // the activity.
                DriveNotification(requireActivity().applicationContext)
                    .updateNotification(getTestDrive())
            }
        }
    }

    /**
     * Only the id changes from tap to tap, because it is random; the vehicle, dates, addresses and
     * mileages are fixed.
     */
    private fun getTestDrive() =
        Drive(
            id = Random.nextInt(),
            vehicle = VehicleId(1000),
            startDate = "2022-08-29T11:35:31+03:00",
            endDate = "2022-08-29T18:31:31+03:00",
            startAddress = "Testikatu 123",
            endAddress = "Esimerkkitie 321",
            startMileage = 123123L,
            endMileage = 321321L
        )

}
