/*
 * Applies a home data result to HomeFragment's screen. On a non-null result it empties
 * popularList; if hasLoaded is set, as after a retry, it also clears the adapter rows, detaches
 * the banner header and resets both tab rows, then clears the flag. It then rebuilds popularList
 * from positions 1 to 3, hands it to the adapter, and reattaches the banner header when position 0
 * has banners. A null result stops the refresh spinner and shows the empty message.
 */
package app.home

import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.dpToPx
import app.util.gone
import app.util.visible
import app.util.showToast
import com.youth.banner.indicator.CircleIndicator
import io.novel.app.data.entities.HomeListData
import app.source.ui.BannerImageAdapter

internal class HomeDataObserver(
    private val fragment: HomeFragment,
) : (HomeListData?) -> Unit {
    override fun invoke(listData: HomeListData?) {
        if (listData != null) {
            if (fragment.popularList.size > 0) fragment.popularList.clear()
            if (fragment.hasLoaded) {
                fragment.homeAdapter.data.clear()
                // Detach the banner header before it is added again below
                val homeAdapter = fragment.homeAdapter
                val header = fragment.headBinding.linearBanner
                if (homeAdapter.hasHeaderLayout()) {
                    homeAdapter.headerLayout!!.removeView(header)
                    if (homeAdapter.headerLayout!!.childCount == 0) {
                        // With no header children left, the header row at adapter position 0 is
                        // gone, so the adapter is told to drop it.
                        homeAdapter.notifyItemRemoved(0)
                    }
                }
                // Put both tab rows back on their first tab
                val rankBinder = fragment.homeAdapter.rankAdapter
                rankBinder.recommendTab?.background = rankBinder.selectedBackground
                rankBinder.popularityTab?.background = null
                rankBinder.newBookTab?.background = null
                val sexBinder = fragment.homeAdapter.sexAdapter
                sexBinder.schoolBoyTab?.background = sexBinder.defaultBackground.value
                sexBinder.schoolGirlTab?.background = null
                fragment.hasLoaded = false
            }
            // Row order is rank list, then sex rows, then item 3 as is; a null rankList or sex
            // just skips that row.
            listData[1].rankList?.let {
                fragment.popularList.shuffle()
                fragment.popularList.add(it)
            }
            listData[2].sex?.let { fragment.popularList.add(it) }
            fragment.popularList.add(listData[3])
            fragment.homeAdapter.setList(fragment.popularList)
            // Banner setup: full width and 135 dp tall, with a circle indicator and 5 dp gallery
            // margins; tapping an item toasts its title.
            listData[0].banner?.let {
                fragment.headBinding.banner.apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dpToPx(135).toInt(),
                        )
                    setIndicator(CircleIndicator(fragment.context))
                    setBannerGalleryEffect(dpToPx(5f).toInt(), dpToPx(5f).toInt())
                    adapter = BannerImageAdapter(it, fragment.requireContext())
                    setOnBannerListener { _, position -> fragment.showToast(it[position].title) }
                }
                // An Android view can have only one parent, so it is detached before addHeaderView
                // adds it again.
                if (fragment.headBinding.linearBanner.parent != null) {
                    val parent = fragment.headBinding.linearBanner.parent as ViewGroup
                    parent.removeView(fragment.headBinding.linearBanner)
                }
                fragment.homeAdapter.addHeaderView(fragment.headBinding.linearBanner)
            }
            fragment.binding.refreshLayout.isRefreshing = false
            fragment.binding.tvEmptyMsg.gone()
        } else {
            // A null result is the failure case; the visible empty message is what lets
            // HomeClickListener retry.
            fragment.binding.refreshLayout.isRefreshing = false
            fragment.binding.tvEmptyMsg.visible()
        }
    }
}
