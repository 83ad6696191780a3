/*
 * Drives the reader's and the audio player's banner under Robolectric against a local StarServer.
 * Each test fails the Google banner again and again, then checks the failure counter, the swap to
 * an AppLovin MAX banner and the log lines under the MobclickAgent tag. Whether the swap happens
 * depends on being online, on the needMaxB preference and on AdPolicy.rewardEnabled. With the pTk,
 * pTi and pDu preferences stored, no banner is made at all. The setup and teardown put the
 * process-wide ad policy, audio player and server back in place around every test.
 */
package com.talnodex.star.reader

import ads.AdPolicy
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.audio.AudioPlayActivity
import app.readaloud.AudioPlayer
import app.ui2.BookSourceActivity
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.talnodex.star.AppRunner
import common.utils.putPrefBoolean
import common.utils.putPrefLong
import common.utils.putPrefString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import reader.book.app.data.appDb
import server.StarServer
import torvomex.Ooc0o.cco0.data.entities.Book

/** The reader's banner: the ad stand-in never fills, so it counts its failures and, after AdPolicy.maxRetries, tries MAX. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
        // Rewards are switched on for every test because the MAX swap is only seen with them on;
        // one test turns them off to show that the swap then stays away.
        AdPolicy.rewardEnabled = true
    }

    @After
    fun stop() {
        // Undone in teardown so the shared ad policy, the AudioPlayer singleton and the server do
        // not carry over into the next test.
        AdPolicy.rewardEnabled = false
        AudioPlayer.release()
        server.stop()
    }

    /** The network as the connectivity service reports it: with internet or without. */
    private fun setOnline(online: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        // Offline means capabilities without the internet capability, not a missing network;
        // failures counted in that state stay at zero.
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Set on the current active network, so the app sees these capabilities through
        // activeNetwork.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Launched with no extras; the tests rely on the banner being in the container as soon as this
     * returns.
     */
    private fun openReader(): BookSourceActivity =
        AppRunner.launch(Intent(RuntimeEnvironment.getApplication(), BookSourceActivity::class.java)) as BookSourceActivity

    /** Fails the AdMob banner until it has failed [times] times in all (the banner's own refreshes). */
    private fun failBanner(reader: BookSourceActivity, times: Int) {
        // The first failure comes from the activity's own request, so the count starts at 1 and
        // only the rest are reloaded by hand; with times = 3 this waits once, then reloads twice.
        AppRunner.idleUntil { reader.bannerErrorMessage.isNotEmpty() }
        var failed = 1
        while (failed < times) {
            // Cleared before each reload so the wait below stops on the new failure and not on the
            // old message.
            reader.bannerErrorMessage = ""
            reader.adView!!.loadAd(AdRequest.Builder().build())
            AppRunner.idleUntil { reader.bannerErrorMessage.isNotEmpty() }
            failed++
        }
    }

    @Test
    fun bannerCountsNoFillWhileOnlineThenFallsBackToMax() {
        setOnline(true)
        val reader = openReader()
        // Before any failure, the container holds the Google AdView.
        assertTrue(reader.binding.lineBanner.getChildAt(0) is AdView)
        failBanner(reader, 1)
        assertEquals(1, reader.bannerFailCount)
        assertEquals("No fill.", reader.bannerErrorMessage)

        // The message from the first call is still set, so the first wait returns at once;
        // maxRetries - 1 reloads follow, bringing the total to maxRetries.
        failBanner(reader, AdPolicy.maxRetries)
        assertEquals(AdPolicy.maxRetries, reader.bannerFailCount)
        // the MAX banner took the container's place, and failed as no fill too
        assertEquals(1, reader.binding.lineBanner.childCount)
        // This is the same object the activity keeps as maxAdView, and the child count of one
        // shows it replaced the Google view rather than being added beside it.
        assertTrue(reader.binding.lineBanner.getChildAt(0) === reader.maxAdView)
        // The MAX failure is logged later, so the test waits for the log line before it checks
        // isBannerShown.
        AppRunner.idleUntil { ShadowLog.getLogsForTag("MobclickAgent").any { it.msg.contains("加载失败MAX") } }
        assertFalse(reader.isBannerShown)
        // The Google failure is logged with a banner_ad prefix and its message.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").any { it.msg.startsWith("banner_ad ") && it.msg.contains("message=No fill.") })
    }

    @Test
    fun failuresWhileOfflineAreNotCounted() {
        setOnline(false)
        val reader = openReader()
        failBanner(reader, AdPolicy.maxRetries)
        // Offline failures leave the counter at 0, so the threshold is never reached and no MAX
        // view is made.
        assertEquals(0, reader.bannerFailCount)
        assertNull(reader.maxAdView)
    }

    @Test
    fun noMaxFallbackWhenNeedMaxBIsOffOrRewardsAreDisabled() {
        setOnline(true)
        // With needMaxB off, the count still reaches maxRetries but the Google AdView stays in
        // place.
        RuntimeEnvironment.getApplication().putPrefBoolean("needMaxB", false)
        var reader = openReader()
        failBanner(reader, AdPolicy.maxRetries)
        assertEquals(AdPolicy.maxRetries, reader.bannerFailCount)
        assertNull(reader.maxAdView)
        assertTrue(reader.binding.lineBanner.getChildAt(0) is AdView)

        RuntimeEnvironment.getApplication().putPrefBoolean("needMaxB", true)
        // Second case: the preference is back on but rewards are off, which alone keeps the swap
        // from happening; a fresh reader is opened for it.
        AdPolicy.rewardEnabled = false
        reader.finish()
        reader = openReader()
        failBanner(reader, AdPolicy.maxRetries)
        assertNull(reader.maxAdView)
    }

    @Test
    fun noBannerWhileASubscriptionRuns() {
        val app = RuntimeEnvironment.getApplication()
        app.putPrefString("pTk", "token")
        app.putPrefLong("pTi", System.currentTimeMillis())
        // The three stored values together keep the reader from making any banner view.
        app.putPrefLong("pDu", 30L)
        val reader = openReader()
        assertNull(reader.adView)
        assertEquals(0, reader.binding.lineBanner.childCount)
    }

    @Test
    fun audioPlayerBannerCountsNoFillAndFallsBackToMax() {
        setOnline(true)
        // The audio screen finds the book through its bookUrl extra, so the book is stored first.
        val book = Book(bookUrl = server.baseUrl() + "/audio/book/1", name = "山风", type = 1)
        runBlocking(Dispatchers.IO) { appDb.bookDao.insert(book) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity::class.java).putExtra("bookUrl", book.bookUrl)
        val player = AppRunner.launch(intent) as AudioPlayActivity
        repeat(AdPolicy.maxRetries) {
            if (it > 0) player.adView!!.loadAd(AdRequest.Builder().build())
            // Pass n waits for a count of n + 1; every pass after the first makes the reload
            // itself.
            AppRunner.idleUntil { player.bannerFailCount == it + 1 }
        }
        // The recorded error domain is the Google Mobile Ads one, which shows that the counted
        // failures came from the Google banner.
        assertEquals("com.google.android.gms.ads", player.bannerErrorDomain)
        assertTrue(player.binding.linearBanner.getChildAt(0) is MaxAdView)
        // The audio screen's log lines carry the audio_banner_ad prefix.
        AppRunner.idleUntil { ShadowLog.getLogsForTag("MobclickAgent").any { it.msg.startsWith("audio_banner_ad") && it.msg.contains("加载失败MAX") } }
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").any { it.msg.startsWith("audio_banner_ad") && it.msg.contains("加载失败MAX") })
    }
}
