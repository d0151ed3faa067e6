/*
 * Hosts DriveListFragment for one drive that arrives as Gson JSON in the intent extras. It turns
 * that JSON into the argument keys the fragment reads and passes the bundle on as the fragment's
 * arguments.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.ui.fragments.DriveListFragment

@AndroidEntryPoint(KihoBaseActivity::class)
class DriveListActivity : Hilt_DriveListActivity() {
    companion object {
        const val ARG_DRIVE_JSON = "arg_drive_json"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drive_list)
        setActionBar()
        title = getString(R.string.drivelog)
        val extras = intent.extras
        val driveJSON = extras?.getString(ARG_DRIVE_JSON)
        // The parse runs only when both the bundle and the JSON string exist. Otherwise drive
        // stays null and no extra keys are added.
        val drive: Drive? = if (extras != null && driveJSON != null) {
            val parsed: Drive? = Gson().fromJson(driveJSON, Drive::class.java)
            // Copies the raw JSON under "arg_drive" in the same bundle that later becomes the
            // fragment arguments.
            extras.putString("arg_drive", driveJSON)
            parsed
        } else {
            null
        }
        val user: UserId? = drive?.user
        val device: DeviceId? = drive?.device

        // The user id wins. The device id is added only when the drive has no user, and neither is
        // added when the drive is null.
        if(user != null)
            extras?.putInt("arg_user_id", user.id)
        else if(device != null)
            extras?.putString("arg_device_id", device.id)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The bundle may be null if the intent had no extras.
                add<DriveListFragment>(R.id.fcv_drive_list, args = extras)
            }
        }

    }
}
