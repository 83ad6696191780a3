package home.main.ui.bookshelf.style1

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment
import app.ui.bookshelf.style2.BookshelfFragment2
import com.bumptech.glide.AppHelpers
import com.google.android.material.tabs.TabLayout
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentBookshelf1Binding
import common.utils.putPrefInt

/**
 * The bookshelf (style 1): the shelf's groups as tabs over a pager, each page a shelf list. The
 * shelf has one group, all books. Listening to the tabs (a selected tab is kept in the pref
 * "saveTabPositions") and selecting the kept one again once the tabs are built is TaskRunnable
 * kind 4's job (app.util.TaskRunnable, out of the build).
 */
class BookshelfFragment1 : BaseFragment(R.layout.fragment_bookshelf1), TabLayout.OnTabSelectedListener {

    internal val binding by AppHelpers.fragmentViewBinding(this) { FragmentBookshelf1Binding.bind(it.requireView()) }

    /** The group tabs, under the title bar's toolbar. */
    val tabLayout by lazy { TabLayout(requireContext()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (tabLayout.parent as? ViewGroup)?.removeView(tabLayout)
        binding.lyricPanel.addView(tabLayout)
        binding.pager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = 1
            override fun getItem(position: Int) = BookshelfFragment2()
            override fun getPageTitle(position: Int): CharSequence = getString(R.string.all)
        }
        tabLayout.setupWithViewPager(binding.pager)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        requireContext().putPrefInt("saveTabPositions", tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
