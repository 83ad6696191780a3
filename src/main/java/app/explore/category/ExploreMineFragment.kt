/*
 * Shows an explore screen where a book source is picked, its explore entries are sorted into three
 * horizontal header rows, and the chosen entry's book results fill a paged list below them. The
 * first onResume sets up views, adapters, listeners and observers, then calls loadData, which runs
 * a cancellable job that hands off to loadSearchResults; loadCategory runs ExploreKindsLoader and
 * passes the kinds it returns to updateKinds. Row clicks, pull-to-refresh and load-more all end in
 * loadSelectedKind, which asks the view model to explore the selected kind's url, and results or
 * errors come back through the view model's LiveData. The group menu is rebuilt from a database
 * flow of explore groups, and a source-removal event refreshes at once when the page is resumed,
 * or is deferred through pendingRefresh until the next onResume.
 */
package app.explore.category

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.AnalyticsReporter
import app.base.VMBaseFragment
import app.shared.core.data.entities.rule.ExploreKind
import book.reader.core.help.config.AppConfig2
import reader.core.app.help.config.ReadBookConfig
import app.reader.core.help.coroutine.Coroutine
import app.source.ui.StringPairComparator
import theme.ThemeDrawables
import app.util.gone
import app.util.visible
import app.util.setEdgeEffectColor
import app.widget.dialog.PopupMenuDialog
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.CategoryHeadViewBinding
import com.talnodex.star.databinding.FragmentMineCategoryBinding
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart
import kotlinx.coroutines.Job
import reader.book.app.data.appDb
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * 发现界面
 */
class ExploreMineFragment : VMBaseFragment<ExploreViewModel>(R.layout.fragment_mine_category),
    CategoryListener {

    /**
     * Bound through requireView, so it may only be read while the fragment's view exists.
     */
    val binding: FragmentMineCategoryBinding by AppHelpers.fragmentViewBinding(this) { fragment ->
        FragmentMineCategoryBinding.bind(fragment.requireView())
    }

    override val viewModel by viewModels<ExploreViewModel>()

    /**
     * Inflated once and added as the header of resultAdapter in onResume, so the three category
     * rows scroll together with the results.
     */
    internal val headBinding: CategoryHeadViewBinding by lazy {
        CategoryHeadViewBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Used as the first entry of the group menu, placed before the sorted group titles.
     */
    internal val allLabel by lazy { getString(R.string.all) }
    internal val resultAdapter: ExploreResultAdapter by lazy   { ExploreResultAdapter(requireContext()) }
    internal val cachedMap by lazy { linkedMapOf<ExploreKind, MutableMap<ExploreKind, ArrayList<ExploreKind>>>() }
    /**
     * A set, so group names repeated in a flow emission collapse into one; it is refilled on each
     * emission and sorted only when the menu is rebuilt.
     */
    private val sortedTitles = linkedSetOf<String>()

    /**
     * Its click position is a group index handed to loadCategory.
     */
    internal val secondaryAdapter: ExploreSecondAdapter by lazy {
        ExploreSecondAdapter()
    }

    /**
     * Its selected item is the key used to look up the third row in resultsByKind.
     */
    internal val secondAdapter: ExploreSecondAdapter by lazy {
        ExploreSecondAdapter()
    }

    /**
     * Its selectedIndex picks the kind whose url is explored, refreshed and paged.
     */
    internal val thirdAdapter: ExploreThirdAdapter by lazy {
        ExploreThirdAdapter()
    }

    /**
     * Running sum of vertical scroll deltas that drives the back-to-top button; it goes
     * negative-ward on upward scrolls and is zeroed only at the top.
     */
    private var scrollDistance = 0
    /**
     * Null until onCreateOptionsMenu runs, so rebuildMenu does nothing before then.
     */
    private var groupMenu: SubMenu? = null
    internal var currentSourceView: TextView? = null
    /**
     * Fallback list for the third row, used when resultsByKind is null or empty.
     */
    internal var defaultItems: ArrayList<ExploreKind>? = null
    /**
     * Maps a second-row kind to the third-row kinds shown while it is selected.
     */
    internal var resultsByKind: MutableMap<ExploreKind, ArrayList<ExploreKind>>? = null
    internal var sourceNames: List<BookSourcePart>? = null
    internal var popupDialog: ExploreDialog? = null
    internal var progressDialog: PopupMenuDialog? = null
    /**
     * Set when a refresh is requested while the page is paused; onResume consumes it.
     */
    internal var pendingRefresh = false
    private var isResumed = false
    internal val isPageVisible get() = isResumed
    /**
     * Replaced on every loadData after the previous one is cancelled, so only the latest load
     * continues.
     */
    internal var refreshJob: Job? = null
    /**
     * False until the first full setup in onResume; it guards observers and collectors that must
     * be registered only once.
     */
    private var initialized = false

    /**
     * Old titles are removed first so repeated rebuilds don't stack entries. The all label is
     * added only before the first title, so two titles give three entries and no titles give none.
     */
    private fun rebuildMenu() = groupMenu?.let { menu ->
        menu.removeGroup(R.id.menu_group_text)
        sortedTitles.sortedWith { source1, source2 ->
            StringPairComparator(source1, source2)
        }.forEachIndexed { index, group ->
            if (index == 0) {
                menu.add(R.id.menu_group_text, Menu.NONE, Menu.NONE, allLabel)
            }
            menu.add(R.id.menu_group_text, Menu.NONE, Menu.NONE, group)
        }
    }

    /**
     * Notifies only when something was removed, so an empty list is not redrawn.
     */
    internal fun clearResults() {
        if (resultAdapter.data.isNotEmpty()) {
            resultAdapter.data.clear()
            resultAdapter.notifyDataSetChanged()
        }
    }

    internal fun hideEmptyMessage() {
        binding.tvEmptyMsg.visibility = View.GONE
    }

    /**
     * 按选中的一级分类刷新二级分类列表
     */
    fun resetList() {
        // The selection is reset before the list changes, so the index read later in
        // loadSelectedKind points into the new list.
        thirdAdapter.selectedIndex = 0
        // Shows the spinner while the new third row is loaded and explored.
        binding.ivProgressBar.visible()
        val map = resultsByKind
        // Assumes the second row has an item at its selectedIndex whenever the map is non-empty.
        if (!map.isNullOrEmpty()) {
            thirdAdapter.setList(map[secondAdapter.data[secondAdapter.selectedIndex]])
        } else {
            thirdAdapter.setList(defaultItems)
        }
    }

    /**
     * With isReset false the refresh spinner starts and the result list and empty message are
     * hidden; with isReset true the current views are left as they are. refresh is null for plain
     * reloads, empty from the source-name click, and "group:<title>" from the menu.
     */
    fun loadData(refresh: String?, isReset: Boolean) {
        binding.refreshLayout.isRefreshing = !isReset

        if (binding.refreshLayout.isRefreshing) {
            binding.rvResultCategory.gone()
            binding.tvEmptyMsg.gone()
            binding.ivProgressBar.visible()
        }

        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            // The source list arrives in ExploreListCollector; isReset opens the source picker.
            // launch runs at once on the main thread, and a list already queried would reach the
            // collector before refreshJob is set and before onResume marks the page visible, so
            // it would only be stored. yield() lets loadData and onResume return first.
            yield()
            loadSearchResults(refresh, isReset)
        }
    }

    fun loadSelectedKind() {
        // An empty third row shows the empty message instead of making a request.
        if (thirdAdapter.data.size > 0) {
            // Relies on selectedIndex being inside the list. resetList and the item
            // click are what keep it in range.
            val url = (thirdAdapter.data[thirdAdapter.selectedIndex] as ExploreKind).url
            // A kind without a url makes no request, but the row still scrolls.
            if (url != null) {
                viewModel.explore(url)
            }

            if (thirdAdapter.data.size > 0) {
                val layoutManager = headBinding.rvThirdCategory.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val offset = headBinding.rvThirdCategory.computeHorizontalScrollOffset()
                // The row is scrolled to the selection only when it is already moved off its
                // start; a row sitting at position 0 with no offset is left alone.
                if (offset != 0 || firstVisiblePosition != 0) {
                    headBinding.rvThirdCategory.scrollToPosition(thirdAdapter.selectedIndex)
                }
            }
        } else {
            binding.ivProgressBar.gone()
            binding.tvEmptyMsg.visible()
        }
    }

    /**
     * groupIndex comes from the secondaryAdapter click and is passed to ExploreKindsLoader, which
     * runs on lifecycleScope.
     */
    internal fun loadCategory(groupIndex: Int) {
        binding.ivProgressBar.visibility = View.VISIBLE

        val job = Coroutine.async(lifecycleScope) {
            ExploreKindsLoader(this@ExploreMineFragment, groupIndex)(this)
        }
        // The kinds are sorted into the three header levels, and the selected kind is explored.
        job.onSuccess(null) { kinds ->
            updateKinds(kinds)
        }
        // On failure the spinner is replaced by the empty message, so the user can tap it to
        // retry.
        job.onError(null) { error ->
            error.printStackTrace()
            binding.ivProgressBar.gone()
            binding.tvEmptyMsg.visible()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        super.onCreateOptionsMenu(menu)
        // Inflates only once; rebuildMenu then fills the submenu with any titles already collected
        // from the database.
        if (groupMenu == null) {
            this.menuInflater.inflate(R.menu.main_explore, menu)
            groupMenu = menu.findItem(R.id.menu_group)?.subMenu
            rebuildMenu()
        }
    }

    override  fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
        // Only the group entries, the all label included, reload the source list; the all label is
        // sent as "group:" plus its own text.
        if (item.groupId == R.id.menu_group_text) {
            loadData("group:${item.title}", true)
        }
    }

     override fun initData() {
        binding.apply {
            // The event carries a source name; the page refreshes when no source is shown yet or
            // the removed source is the one on display.
            LiveEventBus.get("categoryRemoveSource", String::class.java).observe(this@ExploreMineFragment) {
                val srcName = currentSourceView?.text
                if (srcName.isNullOrEmpty() || srcName.toString() == it) {
                    // 页面不可见时延迟到 onResume 再刷新
                    if (isResumed) {
                        loadData(null, false)
                    } else {
                        pendingRefresh = true
                    }
                }
            }
        }
    }

    override   fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A showing popup is dismissed and dropped so it is not kept across the configuration
        // change.
        popupDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                popupDialog = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, removal events set pendingRefresh instead of loading.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // 首次进入或当前书源为空时初始化界面
        if (!initialized || currentSourceView?.text.isNullOrEmpty()) {
            // This block runs again whenever the current source text is empty, so one-time
            // registrations below are guarded by initialized or by checks on the views.
            setSupportToolbar(binding.toolbarBinding.toolbar)
            binding.btnUp.setColorFilter(ReadBookConfig.durConfig.curTextColor())

            currentSourceView = binding.toolbarBinding.findViewById(R.id.tv_current_source)
            val drawableWidth = ResourcesCompat.getDrawable(resources, R.drawable.ic_groups, null)?.intrinsicWidth
            if (drawableWidth != null) currentSourceView?.setPadding(drawableWidth, 0, 0, 0)

            currentSourceView?.setOnClickListener { loadData("", true) }

            val itemDecoration = ItemDecorationUtil(context).apply {
                includeLast = false
                divider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.explore_rv_bg))
                dividerSize = 20
            }

            // 统一初始化 RecyclerView
            with(headBinding.rvFirstCategory) {
                setEdgeEffectColor(ThemeDrawables.themeColor(this@ExploreMineFragment))
                layoutManager = LinearLayoutManager(this@ExploreMineFragment.context, LinearLayoutManager.HORIZONTAL, false)
                // The decoration count check stops a rerun of this block from adding a second
                // divider.
                if (itemDecorationCount == 0) addItemDecoration(itemDecoration)
            }

            with(headBinding.rvSecondaryCategory) {
                setEdgeEffectColor(ThemeDrawables.themeColor(this@ExploreMineFragment))
                layoutManager = LinearLayoutManager(this@ExploreMineFragment.context, LinearLayoutManager.HORIZONTAL, false)
                if (itemDecorationCount == 0) addItemDecoration(itemDecoration)
            }

            with(headBinding.rvThirdCategory) {
                setEdgeEffectColor(ThemeDrawables.themeColor(this@ExploreMineFragment))
                layoutManager = LinearLayoutManager(this@ExploreMineFragment.context, LinearLayoutManager.HORIZONTAL, false)
                if (itemDecorationCount == 0) addItemDecoration(itemDecoration)
            }

            with(binding.rvResultCategory) {
                setEdgeEffectColor(ThemeDrawables.themeColor(this@ExploreMineFragment))
                layoutManager = LinearLayoutManager(this@ExploreMineFragment.context)
                adapter = resultAdapter
            }

            headBinding.imgMore.setOnClickListener {
                binding.toolbarBinding.toolbar.showOverflowMenu()
            }
            viewModel.errorLiveData.observe(this) { error ->
                binding.refreshLayout.isRefreshing = false
                binding.ivProgressBar.gone()
                binding.tvEmptyMsg.text = error
                binding.tvEmptyMsg.visible()
            }
            // Observed only on the first setup so each result page is appended once.
            if (!initialized) viewModel.resultLiveData.observe(this) { books ->
                binding.refreshLayout.isRefreshing = false
                binding.ivProgressBar.gone()
                hideEmptyMessage()
                binding.rvResultCategory.visible()
                // Pages are appended, so callers clear the list and set page to 1 before exploring
                // a different kind.
                resultAdapter.addData(books)
                resultAdapter.loadMoreModule.loadMoreComplete()
            }

            // A group click clears results and reloads all category rows for that group.
            with(secondaryAdapter) {
                setOnItemClickListener { _, _, position ->
                    selectedIndex = position
                    notifyDataSetChanged()
                    clearResults()
                    loadCategory(position)
                }
            }

            // 一级分类点击
            with(secondAdapter) {
                setOnItemClickListener { _, _, position ->
                    clearResults()
                    // Restarts paging for the newly chosen second-row kind.
                    viewModel.page = 1
                    selectedIndex = position
                    resetList()
                    loadSelectedKind()
                }
            }

            // 二级分类点击
            with(thirdAdapter) {
                setOnItemClickListener { _, _, position ->
                    clearResults()
                    // Restarts paging for the newly chosen third-row kind.
                    viewModel.page = 1
                    selectedIndex = position
                    loadSelectedKind()
                }
            }

            // 书籍点击
            with(resultAdapter) {
                setOnItemClickListener(ExploreMineClickListener2(this@ExploreMineFragment, 4))
                // getOrNull and a safe cast make load-more a no-op when the third row is empty or
                // the index is out of range.
                loadMoreModule.setOnLoadMoreListener {
                    (thirdAdapter.data.getOrNull(thirdAdapter.selectedIndex) as? ExploreKind)?.url?.let {
                        viewModel.explore(it)
                    }
                }
                loadMoreModule.isEnableLoadMore = true
                loadMoreModule.isAutoLoadMore = false
                // The header is attached once, even when setup runs again.
                if (!hasHeaderLayout()) {
                    addHeaderView(headBinding.root)
                }
            }


            // 添加刷新监听
            with(binding.refreshLayout) {
                // Re-explores the current kind from page 1 without reloading the category rows.
                setOnRefreshListener {
                    clearResults()
                    viewModel.page = 1
                    loadSelectedKind()
                }
            }

            // Tapping the empty message retries the whole load with the spinner shown.
            binding.tvEmptyMsg.setOnClickListener {
                loadData(null, false)
            }

            // 滚动超过一定距离后显示回到顶部按钮
            if (!initialized) binding.rvResultCategory.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // At the top means the first item is at position 0 and its top edge is flush
                    // with the list.
                    val isTop =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
                                && recyclerView.getChildAt(0)?.top == 0
                    scrollDistance += dy
                    if (isTop) {
                        if (binding.btnUp.visibility == View.VISIBLE) {
                            scrollDistance = 0
                            binding.btnUp.gone()
                        }
                    } else {
                        // Example: scrolling down 1200 shows the button; scrolling back up 300
                        // leaves 900, which is under 1000, so it hides again.
                        if (binding.btnUp.visibility == View.GONE
                            && scrollDistance > 1000
                        ) {
                            binding.btnUp.visible()
                        } else if (binding.btnUp.visibility == View.VISIBLE
                            && scrollDistance < 1000
                        ) {
                            binding.btnUp.gone()
                        }
                    }
                }
            })
            binding.btnUp.setOnClickListener {
                binding.rvResultCategory.scrollToPosition(0)
            }
            // Started once; each emission replaces the titles and rebuilds the menu.
            if (!initialized) lifecycleScope.launch {
                appDb.bookSourceDao.flowExploreGroups().collect { groups ->
                    sortedTitles.clear()
                    sortedTitles.addAll(groups)
                    rebuildMenu()
                }
            }
            // Every setup run reloads the source list with the refresh spinner shown.
            loadData(null,false)

            // 上报默认分类名称
            AnalyticsReporter.reportEventWithTag(
                "explore_default_name", AppConfig2.exploreDefaultName.orEmpty()
            )

            initialized = true
        }

        // Set before the pending check so the load started below sees the page as visible.
        isResumed = true

        // 在 onResume 最后处理需要刷新的操作
        if (pendingRefresh) {
            // Cleared before loading so the deferred refresh runs only once.
            pendingRefresh = false
            loadData(null,false)
        }
    }
}
