/*
 * Binds the home list's ranking item: three tabs switch a two-column grid between the recommend,
 * popular and new-book lists, and a fourth tab opens the categories screen. convert stores the tab
 * views in fields and fills each list, shuffled, only while it is still empty. onClick depends on
 * those stored tabs, so it only has an effect after convert has run. currentTab, set by onClick,
 * picks which list a later rebind shows.
 */
package app.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import AppHolder.AppContextHolder
import app.source.ui.MoreCategoriesActivity
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemPopularNovelBinding
import io.novel.app.data.entities.HomeListData
import app.util.dpToPx
import common.utils.getPrefBoolean
import common.utils.putPrefBoolean

//非常热门小说
class PopularNovelBinder(val homeAdapter: HomeAdapter) : QuickViewBindingItemBinder<Any, ViewBinding>(),View.OnClickListener {

    /**
     * Tab views from the latest bind; onClick uses them to clear the other tabs' highlight, and
     * they stay null until convert runs.
     */
    var popularityTab: TextView? = null
    var recommendTab: TextView? = null
    var newBookTab: TextView? = null
    var moreCategoriesTab: TextView? = null

    /**
     * Filled from the first bound item that has entries and never cleared, so later items' data is
     * ignored while a list is non-empty.
     */
    private val recommendList by lazy { ArrayList<Any>() }
    private val popularList by lazy { ArrayList<Any>() }
    private val newBookList by lazy { ArrayList<Any>() }
    private val hotListAdapter by lazy(HotListAdapterFactory)
    private val gridLayoutManager by lazy { GridLayoutManager(context,2) }
    /**
     * 1 means recommend, 2 popular and 3 new book; any other value falls back to recommend in
     * convert.
     */
    private var currentTab = 1

    /**
     * isAlreadySelected compares tabs against this drawable to tell whether one is highlighted.
     */
    internal val selectedBackground by lazy {
        ContextCompat.getDrawable(context,
            R.drawable.bg_title_selected
        )
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemPopularNovelBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>, item: Any) {
        ((holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding as ItemPopularNovelBinding).run {
            // This cast throws if an item of any other type is routed to this binder.
            item as HomeListData.HomeListDataItem.RankList
            popularityTab = tvPopularity
            recommendTab = tvRecommend
            newBookTab = tvNewBook
            moreCategoriesTab = tvMoreAssortments
            tvPopularity.setOnClickListener(this@PopularNovelBinder)
            tvRecommend.setOnClickListener(this@PopularNovelBinder)
            tvNewBook.setOnClickListener(this@PopularNovelBinder)
            tvMoreAssortments.setOnClickListener(this@PopularNovelBinder)
            // The default of true keeps the red dot showing until the first tap on the
            // more-categories tab stores false.
            if (AppContextHolder.getAppContext().getPrefBoolean("moreCategs", true)) {
                ContextCompat.getDrawable(context, R.drawable.red_dot)?.run {
                    setBounds(
                        0, 0, intrinsicWidth,
                        intrinsicHeight
                    )
                    // Puts the dot at the start side of the tab text.
                    moreCategoriesTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        this,
                        null,
                        null,
                        null
                    )
                    // Converts a 5 dp gap between the dot and the text to pixels.
                    moreCategoriesTab?.compoundDrawablePadding = dpToPx(5).toInt()
                }

            }
            ((holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding as ItemPopularNovelBinding).run {
                rvPopular.setLayoutManager(gridLayoutManager)
                rvPopular.adapter = hotListAdapter
                // The size checks make the shuffle happen only on the first fill, so rebinding
                // after a scroll keeps the same order; for example, six recommended books are
                // shuffled once and then shown in that order.
                if (recommendList.size < 1) this@PopularNovelBinder.recommendList.addAll(item.recommend.shuffled())
                if (popularList.size < 1) this@PopularNovelBinder.popularList.addAll(item.popular.shuffled())
                if (newBookList.size < 1) this@PopularNovelBinder.newBookList.addAll(item.newBook.shuffled())
                // Restores the list of the tab chosen before the view was rebound: 2 gives
                // popular, 3 gives new book, anything else gives recommend.
                hotListAdapter.setList(when (currentTab) { 2 -> this@PopularNovelBinder.popularList; 3 -> this@PopularNovelBinder.newBookList; else -> this@PopularNovelBinder.recommendList })
                // Item clicks are forwarded to the home callback.
                hotListAdapter.setOnItemClickListener(homeAdapter.callBack::onRecommendListItemChildClick)
            }
        }
    }

    /**
     * A tab branch acts only when isAlreadySelected returns false, and that call has already
     * highlighted the tapped tab. The branch then records the tab, clears the other two highlights
     * and swaps the list. Tapping the highlighted tab again does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_popularity -> {
                if (!isAlreadySelected(view)) {
                    currentTab = 2
                    recommendTab?.background = null
                    newBookTab?.background = null
                    showList(popularList)
                }
            }
            R.id.tv_recommend -> {
                if (!isAlreadySelected(view)) {
                    currentTab = 1
                    popularityTab?.background = null
                    newBookTab?.background = null
                    showList(recommendList)
                }
            }
            R.id.tv_new_book -> {
                if (!isAlreadySelected(view)) {
                    currentTab = 3
                    recommendTab?.background = null
                    popularityTab?.background = null
                    showList(newBookList)
                }
            }
            R.id.tv_more_assortments -> {
                // Assumes the adapter's callback is a HomeFragment; any other callback throws
                // here.
                val fragment = homeAdapter.callBack as HomeFragment
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MoreCategoriesActivity::class.java
                    )
                )
                // The flag changes only once, so after the first visit the dot stays hidden on
                // this bind and on every later one.
                if (AppContextHolder.getAppContext().getPrefBoolean("moreCategs", true)) {
                    AppContextHolder.getAppContext().putPrefBoolean("moreCategs", false)
                    moreCategoriesTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

            }
        }


    }

    /**
     * Empties the adapter's current data, then gives it the chosen tab's list to display.
     */
    private fun showList(list: ArrayList<Any>){

        hotListAdapter.data.clear()
        hotListAdapter.setList(list)
    }

    // Returns true if the tab already shows the selected background; otherwise selects it.
    private fun isAlreadySelected(view: View): Boolean {
        // Drawables loaded from the same resource share a ConstantState, so equal states mean the
        // tab is already highlighted. A tab with no background compares null and counts as
        // unselected.
        if (view.background?.constantState == selectedBackground?.constantState) {
            return true
        }
        view.background = selectedBackground
        return false
    }
}
