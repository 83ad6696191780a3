/*
 * Runs one deferred job chosen by kind. The target is cast to the type that kind expects, and its
 * work runs on whatever thread executes this Runnable. Kinds 0 to 9 each have their own case, and
 * any other kind treats the target as a DelayedAction. A target of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.util

import common.utils.getPrefInt
import android.os.SystemClock
import scheduling.WorkInitializer
import ads.AdPolicy
import ads.RewardedAdManager
import ads.MaxRewardedAdHandler
import ads.TaskDispatcher
import app.location.AnalyticsReporter
import AppHolder.AppContextHolder
import com.applovin.mediation.ads.MaxRewardedAd
import core.base.app.help.DelayedAction
import app.billing.help.config.ThemeConfig
import dispatch.CallbackQueue
import home.main.ui.bookshelf.style1.BookshelfFragment1
import app.explore.category.ExploreMineClickListener2
import app.settings.my.SettingFragment
import kotlin.ranges.coerceAtMost
import loadmore.LoadMoreHelper
import shared.read.ui.page.delegate.AnimPageDelegate
import shared.read.ui.page.delegate.PageDelegate
import app.widget.dialog.FreeAdDialog

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Totals file sizes and file count into cacheSize and cacheCount, and records each
            // file's lastModified. A null listing leaves the counters untouched. An exception is
            // swallowed, possibly after lastUsageDates was partly filled.
            0 -> {
                val fileCacheLoader = target as ItemClickHandler
                try {
                    var size = 0
                    var fileCount: Int = 0
                    fileCacheLoader.cacheDir.listFiles()?.let { files ->
                        files.forEach {
                            size += it.length().toInt()
                            fileCount += 1
                            fileCacheLoader.lastUsageDates[it] = it.lastModified()
                        }
                        fileCacheLoader.cacheSize.set(size)
                        fileCacheLoader.cacheCount.set(fileCount)
                    }
                } catch (e: Exception) {
                    // 忽略
                }
            }

            1 -> {
                val liveData = target as ConflateLiveData;
                ConflateLiveData.runPending(liveData)
            }

            2 -> {
                val throttledCall = target as ThrottledCall;
                val time = SystemClock.uptimeMillis()
                // Once the wait is over, scheduled is cleared. Only when useDelay is set does the
                // computation run and get cached with its time.
                if (throttledCall.isStale(time)) {
                    throttledCall.scheduled = false
                    if (throttledCall.useDelay) {
                        throttledCall.lastComputeTime = time
                        throttledCall.cachedValue = throttledCall.computation.invoke()
                    }
                } else {
                    // Otherwise it reposts for the remaining wait. For example, interval 500 ms
                    // with the last call 200 ms ago gives 300 ms. With a timeout, maxAge 1000 ms
                    // and the last compute 900 ms ago, that is capped to 100.
                    val timeSinceLastCall = time - throttledCall.lastCallTime
                    val timeSinceLastInvoke = time - throttledCall.lastComputeTime
                    val timeWaiting = throttledCall.interval - timeSinceLastCall
                    throttledCall.postDelayed2(
                        if (throttledCall.hasTimeout()) {
                            timeWaiting.coerceAtMost(throttledCall.maxAge - timeSinceLastInvoke)
                        } else {
                            timeWaiting
                        }
                    )
                }
            }

            3 -> {
                val loadMoreHelper = target as LoadMoreHelper;
                // Acts only when a listener is set, and that listener must be an
                // ExploreMineClickListener2.
                loadMoreHelper.loadMoreListener?.let { listener ->
                    listener as ExploreMineClickListener2
                    listener.fragment.loadSelectedKind()
                }
            }

            4 -> {
                val bookshelfFragment = target as BookshelfFragment1;
                // Detaching the fragment's listener keeps restoring the saved tab from firing its
                // selection callback. An out-of-range saved position yields a null tab, so nothing
                // is selected.
                bookshelfFragment.tabLayout.removeOnTabSelectedListener(bookshelfFragment);
                bookshelfFragment.tabLayout
                    .getTabAt(AppContextHolder.getAppContext().getPrefInt(0, "saveTabPositions"))
                    ?.select()
                bookshelfFragment.tabLayout.addOnTabSelectedListener(bookshelfFragment)
            }

            5 -> {
                val myFragment = target as SettingFragment;
                ThemeConfig.applyDayNight(myFragment.requireContext())
            }

            6 -> {
                val rewardedAdManager = target as RewardedAdManager
                // Uses the MAX SDK when rewards are enabled. Otherwise it falls back to
                // loadRewardedAd with the manager's stored type, callback and fallback flag.
                if (AdPolicy.rewardEnabled) {
                    val activity = rewardedAdManager.activity
                    // With no activity, nothing loads and retry is not called.
                    if (activity != null) {
                        // A failure anywhere in setup or loading counts as a failed load (retry).
                        val error = runCatching {
                            rewardedAdManager.maxAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", activity)

                            rewardedAdManager.maxAd?.setListener(MaxRewardedAdHandler(rewardedAdManager))

                            DebugLogger.log("novel_", "开始加载广告MAX")

                            AnalyticsReporter.reportEventWithParams("rewarded_ad", rewardedAdManager.functionType, "开始加载广告MAX")

                            rewardedAdManager.maxAd?.loadAd()
                        }.exceptionOrNull()
                        if (error != null) {
                            DebugLogger.log("novel_", "load max ad err: ")
                            error.printStackTrace()
                            rewardedAdManager.retry()
                        }
                    }
                } else {
                    rewardedAdManager.loadRewardedAd(rewardedAdManager.functionType, rewardedAdManager.callback, rewardedAdManager.fallbackEnabled)
                }
            }

            7 -> {
                val NLAdChecker = target as WorkInitializer
                // Queues a kind-4 TaskDispatcher on the guard, which must be a CallbackQueue.
                val taskDispatcher = TaskDispatcher(NLAdChecker, 4)
                (NLAdChecker.guard as CallbackQueue).enqueue(taskDispatcher);
            }

            8 -> {
                val freeAdDialog = target as FreeAdDialog
                if (freeAdDialog.isVisible) {
                    try {
                        // stage++ passes the current stage and then increments it: stage 2 shows
                        // level 2 and leaves stage at 3. A missing binding skips both bar calls.
                        val level = freeAdDialog.stage++
                        freeAdDialog.binding?.progressBar?.setCurrentLevel(level)
                        freeAdDialog.binding?.progressBar?.setAnimMaxTime(1300)
                    } catch (t: Throwable) {
                        // Ignore
                    }
                }
            }
            9 -> {
                val textColumnHelper = target as PageDelegate
                // The delegate must be an AnimPageDelegate. The frame is rebuilt and redrawn only
                // when needsRefresh is set.
                if ((textColumnHelper as AnimPageDelegate).needsRefresh) {
                    textColumnHelper.refreshFrame()
                    textColumnHelper.pageView.invalidate()
                }
            }

            else -> {
                (target as DelayedAction).perform()
            }
        }
    }
}
