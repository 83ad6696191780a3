/*
 * Reports AdMob banner events to analytics for one of two screens: kind 0 means BookSourceActivity
 * and its lineBanner container, and any other kind means AudioPlayActivity and its linearBanner.
 * When a load fails, the error text is stored on the activity and failures that happen while
 * online are counted. Once that count reaches AdPolicy.maxRetries, and both the reward flag and
 * the needMaxB preference allow it, the AdMob view is destroyed. An AppLovin MAX banner of the
 * same kind then replaces it in the container. A successful load makes the container visible.
 */
package app.ui2

import app.util.dpToPx
import common.utils.getPrefBoolean
import ads.AdPolicy
import android.view.ViewGroup
import android.widget.FrameLayout
import app.location.AnalyticsReporter
import app.audio.AudioPlayActivity
import base.ui.VMBaseActivity
import AppHolder.AppContextHolder
import app.util.DebugLogger
import app.util.NetworkUtils
import tellaLio.ViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * kind must match the concrete activity, because the failure and load callbacks cast to
 * BookSourceActivity for 0 and to AudioPlayActivity otherwise, and a mismatch throws
 * ClassCastException.
 */
class BannerAdListener(
    private val activity: VMBaseActivity<*, *>,
    private val kind: Int,
) : AdListener() {
    override fun onAdClicked() {
        when (kind) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "点击")
            }
            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "点击")
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            0 -> {
                AnalyticsReporter.reportEventWithTag("banner_ad", "关闭")
            }
            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "关闭")
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val msg = adError.message
        when (kind) {
            0 -> {
                val act = activity as BookSourceActivity
                // This is set false on failure and true in onAdImpression, so it tracks whether an
                // impression has come since the last failure.
                act.isBannerShown = false
                act.bannerErrorMessage = msg
                AnalyticsReporter
                    .reportEventWithParams("banner_ad", "adLoadFailed", "加载失败", "message", act.bannerErrorMessage)
                DebugLogger.log("novel_", "banner_onAdFailedToLoad msg:${act.bannerErrorMessage}")

                // Failures are counted only while the network is available, so time spent offline
                // never brings the MAX fallback closer.
                if (NetworkUtils.isAvailable()) {
                    // With maxRetries of 3, the third online failure reaches the threshold. The
                    // count is not reset in this class, so any later failure reported here repeats
                    // the fallback.
                    act.bannerFailCount++
                }
                // After enough failures, fall back to an AppLovin MAX banner
                if (act.bannerFailCount >= AdPolicy.maxRetries) {
                    // Any exception thrown while building or attaching the MAX banner is caught
                    // and discarded, and steps that already ran stay in effect.
                    runCatching {
                        if (AdPolicy.rewardEnabled) {
                            // The needMaxB preference defaults to true, so the fallback runs
                            // unless that preference was stored as false.
                            if (AppContextHolder.getAppContext().getPrefBoolean("needMaxB", true)) {
                                act.adView?.destroy()
                                act.maxAdView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", act)
                                // Converts the MAX adaptive banner height for this activity from
                                // dp to pixels, and the view fills the container's width at that
                                // height.
                                val b_d = AppLovinSdkUtils.dpToPx(act, MaxAdFormat.BANNER.getAdaptiveSize(act).height)
                                act.maxAdView?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, b_d))
                                // The MAX listener gets the same kind, 0, so its callbacks treat
                                // the activity as BookSourceActivity.
                                act.maxAdView?.setListener(MaxBannerAdListener(act, 0))
                                DebugLogger.log("novel_", "MAX loadAd")
                                act.maxAdView?.loadAd()
                                act.binding.lineBanner.removeAllViews()
                                act.binding.lineBanner.addView(act.maxAdView)
                            }
                        }
                    }
                }
            }
            else -> {
                // The audio path also records the error domain and sends it with the analytics
                // event.
                val act = activity as AudioPlayActivity
                act.bannerErrorMessage = msg
                act.bannerErrorDomain = adError.domain
                AnalyticsReporter
                    .reportEventWithParams("audio_banner_ad", "adLoadFailed", "加载失败", "message", act.bannerErrorMessage, "domain", act.bannerErrorDomain)
                DebugLogger.log("novel_", "banner_onAdFailedToLoad message:${act.bannerErrorMessage} ,domainMsg:${act.bannerErrorDomain}")

                if (NetworkUtils.isAvailable()) {
                    act.bannerFailCount++
                }
                // After enough failures, fall back to an AppLovin MAX banner
                if (act.bannerFailCount >= AdPolicy.maxRetries) {
                    runCatching {
                        if (AdPolicy.rewardEnabled) {
                            if (AppContextHolder.getAppContext().getPrefBoolean("needMaxB", true)) {
                                act.adView?.destroy()
                                act.maxAdView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", act)
                                val b_d = AppLovinSdkUtils.dpToPx(act, MaxAdFormat.BANNER.getAdaptiveSize(act).height)
                                act.maxAdView?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, b_d))
                                act.maxAdView?.setListener(MaxBannerAdListener(act, 1))
                                act.maxAdView?.loadAd()
                                act.binding.linearBanner.removeAllViews()
                                act.binding.linearBanner.addView(act.maxAdView)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                val act = activity as BookSourceActivity
                // Only the BookSourceActivity path records that a banner was shown.
                act.isBannerShown = true
                AnalyticsReporter.reportEventWithTag("banner_ad", "展示")
            }
            else -> {
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "展示")
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val act = activity as BookSourceActivity
                // Shows the container once an ad has loaded, since no failure path in this class
                // hides it.
                ViewUtils.visible(act.binding.lineBanner)
                AnalyticsReporter.reportEventWithTag("banner_ad", "加载")
            }
            else -> {
                val act = activity as AudioPlayActivity
                ViewUtils.visible(act.binding.linearBanner)
                AnalyticsReporter.reportEventWithTag("audio_banner_ad", "加载")
            }
        }
    }
}
