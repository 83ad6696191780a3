/*
 * Splash screen that decides whether to show an app-open ad before moving on. initData ends at
 * once when the activity is only brought to the front. Otherwise, unless a promotion is active, it
 * updates a per-day launch counter and date in preferences and sets AdPolicy.isShowAd. When an ad
 * is due, AppOpenAdManager takes over and nothing is scheduled here; else the root view posts
 * openNextScreen after 380 ms, which starts the main screen, optionally the reader screen, and
 * then finishes this one.
 */
package app.welcome

import ads.AdPolicy
import ads.AppOpenAdManager
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.main.AudioPlayer
import app.ui2.BookSourceActivity
import base.ui.BaseActivity
import callbacks.AdResultHandler
import com.talnodex.star.databinding.ActivityWelcomeBinding
import app.util.DebugLogger
import common.utils.fullScreen
import common.utils.getPrefBoolean
import common.utils.getPrefInt
import common.utils.getPrefLong
import common.utils.getPrefString
import common.utils.putPrefBoolean
import common.utils.putPrefString
import common.utils.savePrefInt
import common.utils.setStatusBarColorAuto
import AppHolder.AppContextHolder
import theme.ThemeDrawables
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    companion object {
        /**
         * Written as an extension in the companion, so any code with a WelcomeActivity receiver
         * can call it; the reader screen is started after the main screen.
         */
        fun WelcomeActivity.openNextScreen() {
            // 打开主界面
            Intent(this, AudioPlayer::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            }
            // 是否默认打开阅读
            if (getPrefBoolean("defaultToRead", false)) {
                Intent(this, BookSourceActivity::class.java).let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(it)
                }
            }

            finish()
        }
    }

    override fun createViewBinding(): ViewBinding {
        // The first access inflates the binding; the cast is needed because the lazy is typed as
        // ViewBinding.
        return bindingLazy.value as ActivityWelcomeBinding
    }

    /**
     * SYNCHRONIZED means the binding is inflated only once, even if it is first read from several
     * threads.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityWelcomeBindingInflater(this, false))

    override fun initView() {
        fullScreen()
        setStatusBarColorAuto(ThemeDrawables.backgroundColor(this), true, isFullScreen)
        updateNavigationBarColor()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 被带到前台时直接结束
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // While a promotion is active, all ad bookkeeping is skipped and only the delayed
        // navigation runs.
        if (AdPolicy.isPromoActive().not()) {
            val savedDate = AppContextHolder.getAppContext().getPrefString("lastLaunchDate", null)
            AdPolicy.lastLaunchDate = savedDate ?: ""
            // Dates are compared as yyyy-MM-dd strings, so any change of calendar day counts as a
            // new day.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            if (AdPolicy.lastLaunchDate.isEmpty() || AdPolicy.lastLaunchDate != today) {
                // 新的一天重置开屏计数
                AdPolicy.isShowAd = false
                AppContextHolder.getAppContext().savePrefInt(0, "aShowCount")
                AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", true)
            } else if (AppContextHolder.getAppContext().getPrefInt(1, "aShowCount") >= AdPolicy.maxAdCount
                && System.currentTimeMillis() - AppContextHolder.getAppContext().getPrefLong("oALastShowTime", 0L)
                > AdPolicy.cacheExpireMs
            ) {
                AdPolicy.isShowAd = true
            } else {
                // Otherwise an ad is shown only when the last show was not marked successful; with
                // no stored flag the default of true means no ad.
                AdPolicy.isShowAd = !AppContextHolder.getAppContext().getPrefBoolean("aShowSuc", true)
            }
            // Every non-promotion launch increments the counter, including ones that show an ad;
            // saving today afterwards sends later launches that day to the same-day branches.
            val openCount = AppContextHolder.getAppContext().getPrefInt(1, "aShowCount") + 1
            AppContextHolder.getAppContext().savePrefInt(openCount, "aShowCount")
            AppContextHolder.getAppContext().putPrefString("lastLaunchDate", today)
            DebugLogger.log(
                "novel_",
                "lastLaunchDate= " + today + " ,isShow: " + AdPolicy.isShowAd + "  ,openCount: "
                        + AppContextHolder.getAppContext().getPrefInt(1, "aShowCount")
            )
            // Returning here skips the delayed navigation, so leaving the splash screen depends on
            // AdResultHandler.
            if (AdPolicy.isShowAd) {
                AppOpenAdManager(this).showAdIfAvailable(AdResultHandler(this, 21))
                return
            }
        }

        // 延迟跳转下一界面
        (bindingLazy.value as ActivityWelcomeBinding).root.postDelayed({ openNextScreen() }, 380L)
    }
}
