/*
 * Shows the area map by adding LiveMapFragment to the shared single-fragment layout under the work
 * management title.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.fragments.LiveMapFragment

/**
 * Area-based work management: the map of areas in [LiveMapFragment].
 */
class LiveMapActivity : KihoBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        setActionBar()
        title = getString(R.string.title_activity_area_based_work_management)

        // Only on first creation; after recreation the restored fragment stays and no second one
        // is added.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<LiveMapFragment>(R.id.fcv_fragment)
            }
        }
    }
}
