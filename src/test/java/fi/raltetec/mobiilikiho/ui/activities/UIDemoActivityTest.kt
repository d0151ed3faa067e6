/*
 * Signs in, opens the UI demo page through MainActivity.navigateTo, and then checks the tab
 * titles. It opens the time picker from the widgets tab's second inner page and taps the sandbox
 * button that posts notifications, reading them back from the shadow NotificationManager.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.app.NotificationManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.assets.fragment
import fi.raltetec.mobiilikiho.ui.dialogs.RangePickerBottomSheetDialog
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoWidgetsFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationItem
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The UI demo screen, as the drawer's navigation opens its page: its tabs, the time picker and a drive notification. */
@RunWith(RobolectricTestRunner::class)
class UIDemoActivityTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun theDemoShowsItsTabsAndTheSandboxPostsADriveNotification() {
        // The navigation item is built here with the UI_DEMO page, so no drawer tap is needed.
        run.signIn().navigateTo(KihoNavigationItem(KihoNavigationPage.UI_DEMO, listOf(), R.string.app_name, 0))
        val demo = run.open(UIDemoActivity::class.java)

        val tabs = demo.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Widgets", "Typography", "Sandbox"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The widgets' Inputs tab opens, and its time picker with it.
        run.await { demo.fragment(UIDemoWidgetsFragment::class.java) }.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        run.await { demo.findViewById<View>(R.id.btn_open_time_picker)?.takeIf { it.isShown } }.performClick()
        run.await { demo.fragment(RangePickerBottomSheetDialog::class.java) }
        // The activity's lookup finds the outer pager; index 2 is the third tab, Sandbox, in the
        // order asserted above.
        demo.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        run.await { demo.findViewById<View>(R.id.btn_test_drive_notification) }.performClick()
        val posted = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
        // android.title is the key under which a notification keeps its title in its extras.
        val titles = posted.map { it.extras.getString("android.title") }
        // containsAll lets other notifications be posted too; only these two titles must be among
        // them.
        assertTrue(titles.containsAll(listOf(demo.getString(R.string.new_trip), demo.getString(R.string.new_drives_are_created_for_you))))
    }
}
