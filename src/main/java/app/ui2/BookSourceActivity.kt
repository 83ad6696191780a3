package app.ui2

import android.os.Bundle
import ads.AdPolicy
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.talnodex.star.R
import app.book.changesource.BookSourceCallback
import app.book.changesource.ChangeBookSourceDialog
import android.view.View
import app.cache.AppConfig
import app.reader.dialog.BrightnessConfigFragment
import common.utils.getPrefInt
import com.jeremyliao.liveeventbus.LiveEventBus
import app.render.ReadProgressBar
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource
import base.ui.VMBaseActivity
import com.talnodex.star.databinding.ActivityBookReadBinding
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import reading.model.ReadBook

/**
 * The book reader (opened by the bookshelf, the book detail's read button, the mine tab's reading
 * records and the splash's "defaultToRead"): the page of [ReadBook]'s current chapter, turned by
 * taps, and the reading menu ([BookSourceFragment]) shown by a tap in the middle.
 */
class BookSourceActivity : VMBaseActivity<ActivityBookReadBinding, BookSourceViewModel>(),
    ReadBook.CallBack, ReadProgressBar.CallBack, BookSourceFragment.CallBack, BookSourceCallback {

    override val binding: ActivityBookReadBinding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }

    override val viewModel: BookSourceViewModel by viewModels()

    /** The banner under the page ([BannerAdListener] kind 0) and its MAX fallback. */
    var adView: AdView? = null
    var maxAdView: MaxAdView? = null
    var isBannerShown = false
    var bannerErrorMessage = ""

    /** Banner load failures while online; at AdPolicy.maxRetries the MAX fallback loads. */
    var bannerFailCount = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.listView.callBack = this
        ReadBook.callBack = this
        binding.listView.upContent()
        loadBanner()
        initReadConfig()
    }

    /** The AdMob banner in [ActivityBookReadBinding.lineBanner], unless a subscription runs. */
    private fun loadBanner() {
        if (AdPolicy.isPromoActive()) return
        adView = AdView(this).apply {
            setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
            setAdSize(AdSize.BANNER)
            setAdListener(BannerAdListener(this@BookSourceActivity, 0))
        }
        binding.lineBanner.addView(adView)
        adView?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Reading settings: the menu's settings button opens the style dialog; a change posted on
     * "upConfig" (or a theme saved, "upConfigs") restyles the page and lays the chapter out again.
     */
    private fun initReadConfig() {
        binding.readerView.binding.fabSettings.visibility = View.VISIBLE
        binding.readerView.binding.fabSettings.setOnClickListener {
            binding.readerView.runMenuOut()
            BrightnessConfigFragment().show(supportFragmentManager, "readStyle")
        }
        // the brightness set in the style dialog (prefs "brightness", "nightBrtncss" at night), when one was set
        val brightness = getPrefInt(-1, if (AppConfig.isNightMode) "nightBrtncss" else "brightness")
        if (brightness >= 0) window.attributes = window.attributes.apply { screenBrightness = brightness.coerceIn(1, 100) / 100f }
        LiveEventBus.get<ArrayList<Int>>("upConfig").observe(this) { upStyle() }
        LiveEventBus.get<Boolean>("upConfigs").observe(this) { upStyle() }
    }

    fun upStyle() {
        binding.listView.upStyle()
        if (ReadBook.curTextChapter != null) ReadBook.loadContent()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.initData(intent)
    }

    override fun onPause() {
        super.onPause()
        ReadBook.saveRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ReadBook.callBack === this) ReadBook.callBack = null
        adView?.destroy()
        maxAdView?.destroy()
    }

    override fun upContent() {
        runOnUiThread { binding.listView.upContent() }
    }

    override fun upMenuView() {
        runOnUiThread { binding.readerView.upBookView() }
    }

    override fun showMenu() {
        binding.readerView.runMenuIn()
    }

    override fun changeSource() {
        val book = ReadBook.book ?: return
        ChangeBookSourceDialog(book.name, book.author).show(supportFragmentManager, "changeSource")
    }

    /** The book's page animation, -1 (the first choice) for the app's default. */
    override fun showPageAnimConfig() {
        val listener = PageAnimClickListener { ReadBook.saveRead() }
        AlertDialog.Builder(this)
            .setTitle(R.string.page_anim)
            .setItems(R.array.page_anim) { dialog, which -> listener(dialog, which) }
            .show()
    }

    override fun getBook(): Book? = ReadBook.book

    override fun updateBookSource(book: Book, chapters: List<*>, oldBookSource: BookSource?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.changeTo(book, chapters as List<BookChapter>)
    }

    override fun editContent() {
        ContentEditDialog().show(supportFragmentManager, "contentEdit")
    }

    override fun refreshContent() {
        viewModel.refreshContent()
    }
}
