/*
 * Hosts FormsListFragment and hands it the intent's extras as its arguments, so a "taskId" given
 * to the activity reaches the list.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.fragments.FormsListFragment

/**
 * The company's forms: from the drawer all of them, from task details (extra "taskId") the task's.
 */
@AndroidEntryPoint(KihoBaseActivity::class)
class FormsActivity : Hilt_FormsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        setActionBar()
        title = getString(R.string.task_forms)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<FormsListFragment>(R.id.fcv_fragment, args = intent.extras)
            }
        }
    }
}
