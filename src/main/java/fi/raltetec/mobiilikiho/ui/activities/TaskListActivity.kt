/*
 * Writes the search text and the chosen sort into the view model's values and builds one tab
 * fragment for each entry of STATES. The sort bottom sheet hands its choice back as a fragment
 * result holding the sort item as JSON, which is parsed here.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskSortItem
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskListSortSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsListFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel
import fi.raltetec.mobiilikiho.ui.widgets.KihoSearch
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * The user's tasks, one tab per state, searched and sorted from the search bar.
 */
@AndroidEntryPoint(KihoBaseActivity::class)
class TaskListActivity : Hilt_TaskListActivity() {
    private val viewModel: TaskListActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_list)
        setActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.tasks)

        val search = findViewById<KihoSearch>(R.id.ks_task_list)
        search.setSearchListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit replaces the search value; a null text gives null.
                viewModel.search.value = s?.toString()
            }
        })
        search.setFilterToggleListener {
            // The sheet answers through the fragment result below, not by a direct call.
            TaskListSortSelectBottomSheet().show(supportFragmentManager, TaskListSortSelectBottomSheet.TAG)
        }
        // When the bundle holds no string, Gson returns null and the sort stays as it was.
        supportFragmentManager.setFragmentResultListener(TaskListSortSelectBottomSheet.REQUEST_KEY, this) { _, bundle ->
            JsonParser.gson.fromJson(bundle.getString(TaskListSortSelectBottomSheet.BUNDLE_KEY), TaskSortItem::class.java)
                ?.let { viewModel.sort.value = it }
        }

        setTabPager()
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    override fun getTabPager(): AppPagerAdapter = object : AppPagerAdapter(supportFragmentManager) {
        // The tab position indexes STATES, and getCount equals its size, so each position has a
        // state; position 0 passes null.
        override fun getItem(position: Int): Fragment = UserAssignsListFragment.newInstance(STATES[position])

        override fun getCount(): Int = STATES.size
    }

    /**
     * The tab order follows this list.
     */
    companion object {
        /** The tabs: open tasks (all but done ones), then each state a user's task goes through. */
        private val STATES = listOf(null, State.ASSIGNED, State.ACCEPTED, State.STARTED, State.DONE)
    }
}
