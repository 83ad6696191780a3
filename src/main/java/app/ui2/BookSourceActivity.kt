package app.ui2

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.cache.AppConfig
import app.reader.dialog.BrightnessConfigFragment
import common.utils.getPrefInt
import com.jeremyliao.liveeventbus.LiveEventBus
import app.render.ReadProgressBar
import base.ui.VMBaseActivity
import com.talnodex.star.databinding.ActivityBookReadBinding
import reading.model.ReadBook

/**
 * The book reader (opened by the bookshelf, the book detail's read button, the mine tab's reading
 * records and the splash's "defaultToRead"): the page of [ReadBook]'s current chapter, turned by
 * taps, and the reading menu ([BookSourceFragment]) shown by a tap in the middle.
 */
class BookSourceActivity : VMBaseActivity<ActivityBookReadBinding, BookSourceViewModel>(),
    ReadBook.CallBack, ReadProgressBar.CallBack, BookSourceFragment.CallBack {

    override val binding: ActivityBookReadBinding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }

    override val viewModel: BookSourceViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.listView.callBack = this
        ReadBook.callBack = this
        binding.listView.upContent()
        initReadConfig()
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

    override fun changeSource() {}

    override fun editContent() {}

    override fun refreshContent() {
        viewModel.refreshContent()
    }
}
