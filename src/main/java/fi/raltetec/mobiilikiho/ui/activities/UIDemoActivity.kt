/*
 * Hosts three demo fragments in a ViewPager2 under a TabLayout. onCreate builds the fragment list
 * and hands it to the pager adapter, and a TabLayoutMediator names each tab from its page
 * position. The toolbar's Up arrow is passed to the back dispatcher, so it leaves the screen the
 * same way the back button does.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.adapters.uidemo.UIDemoViewPagerAdapter
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoSandboxFragment
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoTypographyFragment
import fi.raltetec.mobiilikiho.ui.fragments.UIDemoWidgetsFragment

/**
 * Developer screen that shows the app's widgets, text styles and a notification sandbox as tabs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UIDemoActivity : Hilt_UIDemoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_demo)

        // The toolbar must become the support action bar before supportActionBar on the next line
        // can be non-null.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // List order sets the page positions, which must match the tab titles below.
        val fragments = arrayListOf<Fragment>(
            UIDemoWidgetsFragment(),
            UIDemoTypographyFragment(),
            UIDemoSandboxFragment()
        )
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = UIDemoViewPagerAdapter(fragments, supportFragmentManager, lifecycle)
        // attach() creates the tabs and keeps them in step with the pager. A position outside 0..2
        // would get a tab with no text.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "Widgets"
                1 -> tab.text = "Typography"
                2 -> tab.text = "Sandbox"
            }
        }.attach()
    }

    /**
     * Returns true so that the Up press counts as handled once it has been passed on as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
