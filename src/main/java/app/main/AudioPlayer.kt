package app.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import app.explore.category.ExploreMineFragment
import app.home.HomeFragment
import app.settings.my.SettingFragment
import app.ui.bookshelf.style2.BookshelfFragment2
import common.utils.getPrefInt
import home.main.ui.bookshelf.style1.BookshelfFragment1
import base.ui.BaseActivity
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityMainBinding

/**
 * The main screen (the splash opens it): the tabs in a pager under the bottom navigation. A menu
 * item selects its page; a swiped page checks its item (PageSelectListener). On start it fetches
 * the server's init config and applies it (InitBeanHandler). The bookshelf tab is style 1
 * (BookshelfFragment1) when the pref "bookshelfStyle" is 1, else style 2; the first tab's badge
 * counts the shelf books with new chapters.
 */
class AudioPlayer : BaseActivity<ActivityMainBinding>(false) {

    override val binding: ActivityMainBinding by lazy {
        ActivityMainBindingInflater(this, false)() as ActivityMainBinding
    }

    /** The tabs, in page order, each with its menu item. */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.id.nav_home to { HomeFragment() },
        R.id.nav_search to { ExploreMineFragment() },
        R.id.nav_bookshelf to { if (getPrefInt(2, "bookshelfStyle") == 1) BookshelfFragment1() else BookshelfFragment2() },
        R.id.nav_mine to { SettingFragment() },
    )

    /** The menu item index of each page. */
    @JvmField
    val menuPositions = IntArray(tabs.size) { it }

    @JvmField
    var currentPosition = 0

    val mainViewModel: BookSourceViewModel by viewModels()

    /** The count badge on the first tab. */
    val badgeController by lazy(BadgeViewCreator(this))

    override fun createViewBinding(): ActivityMainBinding = binding

    /** Builds the tabs' pages again (the bookshelf style may have changed). */
    fun updateTabs() {
        binding.mainPager.adapter?.notifyDataSetChanged()
    }

    /** The view model that imports the init config's default book sources. */
    fun importVersionViewModel() = mainViewModel

    /** The main view model under the name DeleteBackupDialogAction uses. */
    val viewModel: BookSourceViewModel
        get() = mainViewModel

    /** What the screen's init-config actions call back (PlayBeanAction). */
    val playerHolder = PlayerHolder()

    /**
     * Imports the audio sources listed at [url] (the init config's audioUrl); once imported keeps
     * [vCode] (pref importAV), runs [onImported], then [finally]. A blank url imports nothing.
     */
    fun playAudio(onImported: (Int?) -> Unit, url: String, vCode: Int, finally: () -> Unit) {
        if (url.isBlank()) return
        mainViewModel.importSources(url) {
            ImportAvSetter(vCode)()
            onImported(null)
            finally()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.mainPager.offscreenPageLimit = tabs.size
        binding.mainPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].second()
            override fun getItemPosition(item: Any) = POSITION_NONE
        }
        binding.mainPager.addOnPageChangeListener(PageSelectListener(this))
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val page = tabs.indexOfFirst { it.first == item.itemId }
            if (page >= 0 && page != binding.mainPager.currentItem) {
                binding.mainPager.setCurrentItem(page, false)
            }
            page >= 0
        }
        mainViewModel.initBean.observe(this, Observer(InitBeanHandler(this)))
        mainViewModel.fetchInitBean()
        mainViewModel.updateCount.observe(this, Observer(BadgeCountLambda(this)))
    }
}
