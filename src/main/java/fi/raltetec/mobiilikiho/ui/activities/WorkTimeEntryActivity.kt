/*
 * Hosts one of three entry forms, chosen on first creation by the "WorkTimeActionType" extra. A
 * work-time entry also receives WORK_TIME_ENTRY_TYPE, a product entry receives the action type,
 * and a compensation entry gets no arguments. The toolbar's up button is routed to the back
 * handling.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar

import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.fragments.CompensationEntryFragment
import fi.raltetec.mobiilikiho.ui.fragments.ProductEntryFragment
import fi.raltetec.mobiilikiho.ui.fragments.WorkTimeEntryFragment

@AndroidEntryPoint(KihoBaseActivity::class)
class WorkTimeEntryActivity : Hilt_WorkTimeEntryActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_time_entry)

        val toolbar = findViewById<Toolbar>(R.id.tb_work_time_entry)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Skipped on recreation, when the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            if (intent.extras != null){
                val transaction = supportFragmentManager.beginTransaction()

                // The extra must be present, or this line throws. An unknown value leaves the
                // transaction empty and the container blank.
                val workTimeActionType = intent.extras!!.getString("WorkTimeActionType")!!
                if (workTimeActionType == "create_new_work_time_entry") {

                    val args = Bundle()
                    // Passes the caller's entry type on as a String; a missing or non-String value
                    // fails the cast.
                    args.putString(WORK_TIME_ENTRY_TYPE, intent.extras!!.get(WORK_TIME_ENTRY_TYPE) as String);

                    val workTimeEntryFragment = WorkTimeEntryFragment()
                    workTimeEntryFragment.arguments = args

                    transaction.replace(R.id.cl_work_time_entry_container, workTimeEntryFragment)

                }

                if (workTimeActionType == "create_new_product_entry") {

                    val args = Bundle()

                    args.putString("WorkTimeActionType", workTimeActionType)
                    transaction.replace(R.id.cl_work_time_entry_container, ProductEntryFragment().apply { arguments = args })

                }

                if (workTimeActionType == "create_new_compensation_entry")
                    transaction.replace(R.id.cl_work_time_entry_container, CompensationEntryFragment())

                // The transaction never goes on the back stack, so back finishes the Activity
                // instead of removing the form.
                transaction.disallowAddToBackStack()

                transaction.commit()
            }
        }
    }

    companion object {
        const val WORK_TIME_ENTRY_TYPE = "work_time_entry_type"
    }

    /**
     * Up behaves exactly like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
