/*
 * Reacts to AppLovin MAX banner events for two screens chosen by adType: 0 means
 * BookSourceActivity and any other value means AudioPlayActivity. Callbacks that touch the screen
 * cast activity to the matching type, so a mismatched pair throws ClassCastException. Every event
 * is reported to analytics under banner_ad or audio_banner_ad. For type 0,
 * BookSourceActivity.isBannerShown is also kept in step: true on display, false on a load or
 * display failure. The audio screen keeps no such flag.
 */
package app.ui2

import app.location.AnalyticsReporter
import app.audio.AudioPlayActivity
import app.util.DebugLogger
import app.util.visible
import base.ui.VMBaseActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * Max广告监听
 */
class MaxBannerAdListener(val activity: VMBaseActivity<*, *>, val adType: Int) :
    MaxAdViewAdListener {
    /**
     * Loading only reveals the banner container; isBannerShown is not touched here and waits for
     * onAdDisplayed.
     */
    override fun onAdLoaded(ad: MaxAd) {
        when (adType) {
            0 -> {
                with((activity as BookSourceActivity).binding) {
                    lineBanner.visible()
                }
                AnalyticsReporter.reportEventWithTag("banner_ad", "加载MAX")
            }

            else -> {
                with((activity as AudioPlayActivity).binding) {
                    linearBanner.visible()
                }
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "加载MAX")
            }
        }
    }

    /**
     * Both types report the error message and numeric code. Only type 0 clears isBannerShown. Both
     * types also write the mediated network's error message to DebugLogger, whatever the type.
     */
    override fun onAdLoadFailed(s: String, error: MaxError) {
        when (adType) {
            0 -> {
                (activity as BookSourceActivity).isBannerShown = false
                AnalyticsReporter.reportEventWithParams(
                    "banner_ad",
                    "adLoadFailed", "加载失败MAX",
                    "message_max", error.message,
                    "code_max", error.code.toString()
                )
            }

            else -> {
                AnalyticsReporter.reportEventWithParams(
                    "audio_banner_ad",
                    "adLoadFailed", "加载失败MAX",
                    "message_max", error.message,
                    "code_max", error.code.toString()
                )
            }
        }
        DebugLogger.log(
            "novel_",
            "onAdLoadFailed_max: msg:${error.message} network:${error.mediatedNetworkErrorMessage}"
        )
    }

    /**
     * This is reported under the same adLoadFailed key as a load failure and is told apart only by
     * its value, 展示失败 for display versus 加载失败 for loading. Unlike onAdLoadFailed, nothing is
     * written to DebugLogger.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        when (adType) {
            0 -> {
                (activity as BookSourceActivity).isBannerShown = false
                AnalyticsReporter.reportEventWithParams(
                    "banner_ad",
                    "adLoadFailed", "展示失败MAX",
                    "message_max", error.message,
                    "code_max", error.code.toString()
                )
            }

            else -> {
                AnalyticsReporter.reportEventWithParams(
                    "audio_banner_ad",
                    "adLoadFailed", "展示失败MAX",
                    "message_max", error.message,
                    "code_max", error.code.toString()
                )
            }
        }
    }

    /**
     * Clicks, like hide, expand and collapse, only send an analytics event and change no screen
     * state.
     */
    override fun onAdClicked(ad: MaxAd) {
        when (adType) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "点击MAX")
            }

            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "点击MAX")
            }
        }
    }

    /**
     * This is the only place isBannerShown becomes true, and only for type 0.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        when (adType) {
            0 -> {
                (activity as BookSourceActivity).isBannerShown = true
                AnalyticsReporter.reportEventWithTag("banner_ad", "展示MAX")
            }

            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "展示MAX")
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        when (adType) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "关闭MAX")
            }

            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "关闭MAX")
            }
        }
    }

    override fun onAdExpanded(ad: MaxAd) {
        when (adType) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "Expanded_MAX")
            }

            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "Expanded_MAX")
            }
        }
    }

    override fun onAdCollapsed(ad: MaxAd) {
        when (adType) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "Collapsed_MAX")
            }

            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "Collapsed_MAX")
            }
        }
    }
}
