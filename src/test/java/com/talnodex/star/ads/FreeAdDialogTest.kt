/*
 * Checks the ad-free dialog and the rewarded ad manager under Robolectric, with the server started
 * before each test and stopped after it. The dialog tests show it on the launched main activity
 * and wait for its binding, which exists only once the fragment transaction has run on the looper.
 * The last test feeds a load result straight to the manager's callback after release.
 */
package com.talnodex.star.ads

import androidx.fragment.app.FragmentActivity
import app.widget.dialog.FreeAdDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StarServer
import android.app.Activity
import android.view.View
import ads.RewardedAdManager
import ads.RewardedLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd

/** The ad-free dialog's button asks for the rewarded ad; the stand-in never fills, so after the retries the dialog tells the failure. */
@RunWith(RobolectricTestRunner::class)
class FreeAdDialogTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun noFillTellsTheFailure() {
        val main = AppRunner.launch() as FragmentActivity
        val dialog = FreeAdDialog()
        dialog.activity = main
        dialog.show(main.supportFragmentManager, FreeAdDialog.TAG)
        AppRunner.idleUntil { dialog.binding != null }
        val binding = dialog.binding!!
        // There is no idle between the click and the GONE check, so the click must hide the button
        // at once, before any load result arrives.
        binding.btnOk.performClick()
        assertEquals(View.GONE, binding.btnOk.visibility)
        // Waiting on the error toast outlasts every retry. By then the button is shown again and
        // keyLocked is cleared.
        AppRunner.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.ad_load_err) }
        assertEquals(main.getString(R.string.ad_load_err), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.btnOk.visibility)
        assertFalse(dialog.keyLocked)
    }

    @Test
    fun runningAdFreeTimeCountsDown() {
        val main = AppRunner.launch() as FragmentActivity
        // Two hours ahead means that, a moment after the dialog opens, the remaining time is just
        // under two hours. Checking only the 01:59: prefix allows for any number of seconds the
        // launch took.
        book.reader.core.help.config.AppConfig2.adFreeUntil = System.currentTimeMillis() + 2 * 3600000L
        val dialog = FreeAdDialog()
        dialog.show(main.supportFragmentManager, FreeAdDialog.TAG)
        AppRunner.idleUntil { dialog.binding != null }
        AppRunner.idleUntil { dialog.binding!!.tvTimer.text.startsWith("01:59:") }
        assertTrue(dialog.binding!!.tvTimer.text.toString(), dialog.binding!!.tvTimer.text.startsWith("01:59:"))
        assertEquals(main.getString(R.string.continue_watching), dialog.binding!!.btnOk.text)
    }

    @Test
    fun aLoadAfterReleaseIsNeitherKeptNorShown() {
        val manager = RewardedAdManager(AppRunner.launch())
        // Release comes first, so the load result reaches a manager that is already released.
        manager.release()
        var shown = false
        // The fake ad stores its content callback and records whether show was called, so the test
        // can see whether the manager tried to display it.
        val ad = object : RewardedAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) { shown = true }
        }
        RewardedLoadCallback(manager).onAdLoaded(ad)
        assertNull(manager.rewardedAd)
        assertFalse(shown)
    }
}
