package com.talnodex.star.billing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import ads.AdPolicy
import app.settings.my.SettingFragment
import app.welcome.WelcomeActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.talnodex.star.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.initAppDb
import java.time.Duration

/**
 * A subscription the billing stand-in reports only because this test put it in: the VIP dialog
 * opened from the mine tab finds it, keeps it, the tab says "subscribed" and the splash then skips
 * its ad bookkeeping. (Unpaid, the same paths are in MineTabTest and WelcomeActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    @After
    fun reset() = resetBilling()

    @Test
    fun subscriptionFoundByTheVipDialogTurnsPremiumOnAndTheSplashSkipsTheAd() {
        val bought = System.currentTimeMillis() - 60_000L
        BillingClient.setPurchasesForTest(listOf(Purchase(
            """{"orderId":"GPA.1","productId":"30","purchaseTime":$bought,"purchaseToken":"token-1"}""", "")))
        val mine = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = mine.get()
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.brightnessText.performClick()
        waitFor { AdPolicy.hasPromo }

        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("token-1", prefs.getString("pTk", null))
        assertEquals(bought, prefs.getLong("pTi", 0L))
        assertEquals(30L, prefs.getLong("pDu", 0L))
        assertTrue(AdPolicy.isPromoActive())
        waitFor { fragment.binding.brightnessText.text.toString() == fragment.getString(R.string.vip_subscribed) }
        assertEquals(fragment.getString(R.string.vip_subscribed), fragment.binding.brightnessText.text.toString())

        // the splash's ad rule: with the subscription it leaves its launch counters alone
        mine.pause().stop().destroy()
        prefs.edit().putString("lastLaunchDate", "2000-01-01").putInt("aShowCount", 7).commit()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(7, prefs.getInt("aShowCount", -1))
        assertEquals("2000-01-01", prefs.getString("lastLaunchDate", null))
    }
}
