package fi.raltetec.mobiilikiho.ui.tasks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationPage
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationItem
import fi.raltetec.mobiilikiho.ui.activities.TaskListActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity

/** The task screens' common steps: the task list from the drawer, a task from home, rows of a list by their text. */
object TaskScreens {

    /** Opens the drawer's TASKS item on [home] and shows the task list. */
    fun openTaskList(run: AppRun, home: Activity): TaskListActivity {
        val drawer = home.findViewById<ListView>(R.id.left_drawer)
        val position = run.await {
            (0 until drawer.adapter.count).firstOrNull {
                (drawer.adapter.getItem(it) as? KihoNavigationItem)?.page == KihoNavigationPage.TASKS
            }
        }
        drawer.adapter.getView(position, null, drawer).performClick()
        return run.open(TaskListActivity::class.java)
    }

    /** Taps the task [name] in the home screen's list [listId] and shows its details. */
    fun openTask(run: AppRun, home: Activity, listId: Int, name: String): WorkTaskDetailsActivity {
        row(run, run.await { home.findViewById<RecyclerView>(listId) }, name).performClick()
        return run.open(WorkTaskDetailsActivity::class.java)
    }

    /** The row of [list] that shows [text], once the list shows it. */
    fun row(run: AppRun, list: RecyclerView, text: String): View = run.await {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text?.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** The texts of [textId] in the rows [list] shows. */
    fun texts(list: RecyclerView, textId: Int): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(textId)?.text?.toString() }
    }

    /** The first [type] fragment anywhere on [activity], nested ones included, once it shows. */
    fun <F : Fragment> fragment(run: AppRun, activity: FragmentActivity, type: Class<F>): F = run.await {
        fun find(fm: FragmentManager): F? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && (it.view != null || (it as? DialogFragment)?.dialog != null)) type.cast(it) else find(it.childFragmentManager)
        }
        find(activity.supportFragmentManager)
    }
}
