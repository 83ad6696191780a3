/*
 * Home screen that shows a feed list under a search bar, with an image banner in the list header.
 * The first onResume after a view is created does all the wiring: search box, navigation clicks,
 * pull-to-refresh, the scroll listener, the RecyclerView with HomeAdapter, and the observer on the
 * view model's listLiveData. It then starts a fetch. The OkHttp response goes to CompositeHandler
 * together with the view model, and whatever reaches listLiveData is rendered through setData. The
 * banner auto-loop is stopped on pause and while the list is dragged, and restarted on resume, on
 * idle and after new data.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.AudioPlayer
import app.util.showToast
import app.util.visible
import app.help.http.HttpClientHolder
import app.events.CompositeHandler
import com.bumptech.glide.AppHelpers
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.common.util.concurrent.OooOo0_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentHomeBinding
import com.talnodex.star.databinding.ItemHomeHeadviewBinding
import com.youth.banner.indicator.CircleIndicator
import config.api.Urls
import io.novel.app.data.entities.HomeListData
import okhttp3.Request
import theme.ThemeDrawables
import app.base.VMBaseFragment
import tellaLio.ViewUtils

class HomeFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_home), HomeListener {
    private var isFirstLoad = false

    /**
     * Makes the view wiring in onResume run once per fragment view. Later resumes only restart
     * the banner loop.
     */
    internal var hasLoaded = false

    override val viewModel: HomeViewModel by viewModels()

    internal val binding by AppHelpers.fragmentViewBinding(this) { FragmentHomeBinding.bind(it.requireView()) }

    internal val popularList by lazy {
        arrayListOf<Any>()
    }

    /**
     * Passes the fragment as its HomeListener. The adapter is held by the fragment, not the view,
     * so a header added in setHeadData stays attached across view recreation.
     */
    internal val homeAdapter by lazy {
        HomeAdapter(this@HomeFragment)
    }

    /**
     * Created once per fragment and moved into each new view. onDestroyView detaches it so the
     * parent check in onResume can add it again.
     */
    private val searchView by lazy {
        SearchView(requireContext())
    }

    /**
     * Inflated without a parent because it is attached later as the adapter's header view. The
     * banner loop functions read it even before that point.
     */
    internal val headBinding by lazy {
        ItemHomeHeadviewBinding.bind(
            layoutInflater.inflate(
                R.layout.item_home_headview,
                null
            )
        )
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    fun startSearch(name: String) {
        OooOo0_2.startSearch(requireContext(), name)
    }

    /**
     * Stops the banner while the fragment is not in the foreground. onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        stopAutoLoop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next onResume rewire the new view.
        hasLoaded = false
        (searchView.parent as? ViewGroup)?.removeView(searchView)
    }


    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            // The host must be the main screen AudioPlayer, or this cast throws on click.
            binding.root.findViewById<LinearLayout>(R.id.home_search_linear).setOnClickListener {
                (activity as AudioPlayer).binding.bottomNavigation.selectedItemId = R.id.nav_search
            }

            // the search box stands in the search bar
            if (searchView.parent == null) binding.root.findViewById<LinearLayout>(R.id.home_search_linear).addView(searchView)
            searchView.isSubmitButtonEnabled = true
            searchView.queryHint = getString(R.string.screen_find)
            // Leaves the box unfocused when the screen appears.
            searchView.clearFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    OooOo0_2.startSearch(requireContext(), query)
                    // Returning false also lets SearchView run its own default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })


            binding.searchIcon.setOnClickListener {
                (activity as AudioPlayer).binding.bottomNavigation.selectedItemId = R.id.nav_search
            }
            binding.tvEmptyMsg.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            // Each pull reloads the whole feed.
            binding.refreshLayout.setOnRefreshListener {
                fetchData()
            }
            // 监听recyclerManager滑动到顶部时开启下拉刷新
            val onScrollListener = object : RecyclerView.OnScrollListener() {
                // Keeps the last top child seen, so the value from the last scroll is reused while
                // the list has no children.
                private var topView: View? = null
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.childCount > 0) {
                        topView = recyclerView.getChildAt(0)
                    }
                    val firstVisibleItemPosition = topView?.let {
                        recyclerView.getChildLayoutPosition(it)
                    } ?: 0
                    // Refresh is allowed only when item 0 is first and fully at the top. For
                    // example, item 0 with top -20 disables refresh, and item 0 with top 0 enables
                    // it.
                    binding.refreshLayout.isEnabled = (firstVisibleItemPosition == 0) && topView!!.top >= 0
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Pauses the banner while the user drags the list and resumes it when
                    // scrolling stops. The settling state changes nothing.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> startAutoLoop()
                        RecyclerView.SCROLL_STATE_DRAGGING -> stopAutoLoop()
                    }
                }
            }

            binding.rvFind.apply {
                addOnScrollListener(onScrollListener)

                // Tints the overscroll glow with the theme color.
                ViewUtils.setEdgeEffectColor(this, ThemeDrawables.themeColor(this@HomeFragment))
                layoutManager = LinearLayoutManager(this@HomeFragment.context)
                adapter = homeAdapter
            }

            // Tied to the view lifecycle, so the observer is removed with the view and registered
            // again by the next wiring pass.
            viewModel.listLiveData.observe(viewLifecycleOwner, Observer { data ->
                data.let {
                    setData(it)
                }
            })

            fetchData()

            hasLoaded = true
        }

        // Runs on every resume, including ones where the view is already wired.
        startAutoLoop()
    }

    /**
     * HomeDataObserver renders the feed (null: the error message). The loop is restarted so it
     * picks up the new banner count.
     */
    private fun setData(it: Any?) {
        // A value in listLiveData that is not HomeListData fails this cast with
        // ClassCastException.
        HomeDataObserver(this)(it as HomeListData?)

        stopAutoLoop()
        startAutoLoop()
    }

    /**
     * Fills the header from the first four feed entries by position. Entry 0 must be a Banner,
     * entry 1 an Entry with at least four items, and entries 2 and 3 Functions with at least two
     * and four items. Other shapes throw on the casts or the indexing.
     */
    private fun setHeadData(it: Any) {
        val mData = it as HomeListData
        mData.data[0].let {
            it as HomeListData.HomeListDataItem.Banner
            val imageAry = arrayListOf<String>()
            it.data.forEach {
                imageAry.add(it.img)
            }

            with(binding.rvFind.adapter) {
                // The header and banner adapter are set up only on the first call while the
                // adapter has no header. Later calls do not replace the banner images.
                if ((this as BaseBinderAdapter).headerLayoutCount == 0) {
                    headBinding.banner.addBannerLifecycleObserver(this@HomeFragment)
                        .setIndicator(CircleIndicator(requireContext()))
                        .adapter =
                        BannerPictureAdapter(imageAry)

                    // Ties the banner to the fragment's lifecycle as well as registering it as an
                    // observer.
                    headBinding.banner.setLifecycleRegistry(this@HomeFragment.lifecycle)
                    addHeaderView(headBinding.root)
                }
            }

        }
        mData.data[1].let {
            it as HomeListData.HomeListDataItem.Entry
            headBinding.apply {
                Glide.with(requireActivity()).load(it.data[0].img)
                    .into(image01)
                Glide.with(requireActivity()).load(it.data[1].img)
                    .into(image02)
                Glide.with(requireActivity()).load(it.data[2].img)
                    .into(image03)
                Glide.with(requireActivity()).load(it.data[3].img)
                    .into(image04)
                tvTitle01.text = it.data[0].title
                tvTitle02.text = it.data[1].title
                tvTitle03.text = it.data[2].title
                tvTitle04.text = it.data[3].title
            }
        }
        mData.data[2].let {
            it as HomeListData.HomeListDataItem.Functions
            headBinding.apply {
                Glide.with(requireActivity()).load(it.data[0].img)
                    .into(image11)
                Glide.with(requireActivity()).load(it.data[1].img)
                    .into(image12)
                tvTitle11.text = it.data[0].title
                tvTitle12.text = it.data[1].title
            }
        }
        // This second function row is made visible only when its data arrives.
        mData.data[3].let {
            it as HomeListData.HomeListDataItem.Functions
            headBinding.image2.visible()
            headBinding.tvTitle2.visible()
            headBinding.rvFunction2.visible()
            headBinding.apply {
                Glide.with(requireActivity()).load(it.data[0].img)
                    .into(image21)
                Glide.with(requireActivity()).load(it.data[1].img)
                    .into(image22)
                Glide.with(requireActivity()).load(it.data[2].img)
                    .into(image23)
                Glide.with(requireActivity()).load(it.data[3].img)
                    .into(image24)
                tvTitle21.text = it.data[0].title
                tvTitle22.text = it.data[1].title
                tvTitle23.text = it.data[2].title
                tvTitle24.text = it.data[3].title
            }
        }
    }

    /** Shows the title of the clicked rank-list book. */
    override fun onRecommendListItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the three rank-list types show a toast. Any other item at that position is ignored.
        when (val item = adapter.data[position]) {
            is HomeListData.HomeListDataItem.RankList.Recommend -> showToast(item.title)
            is HomeListData.HomeListDataItem.RankList.Popular -> showToast(item.title)
            is HomeListData.HomeListDataItem.RankList.NewBook -> showToast(item.title)
        }
    }

    internal fun fetchData() {
        // Shows the spinner at once. The observer path is then expected to end the refresh.
        binding.refreshLayout.isRefreshing = true
        val model = viewModel
        // forces creation of the shared instance
        HttpClientHolder.client()
        val request = Request.Builder().url(Urls.HOME_URL).build()
        // Wraps the enqueued call so Firebase Performance records the network request.
        FirebasePerfOkHttpClient.enqueue(
            HttpClientHolder.client().newCall(request),
            CompositeHandler(model, 5)
        )
    }

    fun stopAutoLoop() {
        // A banner with no pages is left untouched.
        if (headBinding.banner.realCount < 1) return
        headBinding.banner.stop()
        headBinding.banner.isAutoLoop(false)
        // Snaps to the current page without animation, so a slide that is underway does not
        // finish.
        headBinding.banner.setCurrentItem(headBinding.banner.currentItem, false)
    }

    fun startAutoLoop() {
        // With zero pages the loop stays off even after new data arrives.
        if (headBinding.banner.realCount < 1) return
        headBinding.banner.isAutoLoop(true)
        headBinding.banner.start()
    }
}
