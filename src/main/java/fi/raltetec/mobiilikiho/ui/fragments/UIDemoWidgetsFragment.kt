/*
 * Hosts three widget demo fragments in a ViewPager with matching tabs. The pages are built as a
 * fixed list, handed to UIDemoViewPagerAdapter, and the TabLayoutMediator then names each tab by
 * its position.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.FragmentUiDemoWidgetsBinding
import fi.raltetec.mobiilikiho.ui.adapters.uidemo.UIDemoViewPagerAdapter

class UIDemoWidgetsFragment : Fragment(R.layout.fragment_ui_demo_widgets) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentUiDemoWidgetsBinding.bind(view)

        val fragments = arrayListOf<Fragment>(
            UIDemoButtonsFragment(),
            UIDemoInputsFragment(),
            UIDemoOthersFragment()
        )
        // Passing childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment.
        val adapter = UIDemoViewPagerAdapter(fragments, childFragmentManager, lifecycle)
        with(binding) {
            viewPager.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = "Buttons"
                    1 -> tab.text = "Inputs"
                    2 -> tab.text = "Others"
                }
            }.attach()
        }
    }

}
