/*
 * Feeds a ViewPager2 one InventoryListFragment per InventoryListPage value. The page position is
 * the enum's ordinal order, so the page count always equals the number of enum values.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import fi.raltetec.mobiilikiho.ui.fragments.InventoryListFragment
import fi.raltetec.mobiilikiho.ui.utils.InventoryListPage

class InventoryListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = InventoryListFragment.newInstance(InventoryListPage.values()[position])

    override fun getItemCount(): Int = InventoryListPage.values().size
}
