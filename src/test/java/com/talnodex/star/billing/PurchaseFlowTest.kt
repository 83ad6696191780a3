package com.talnodex.star.billing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import ads.AdPolicy
import app.billing.gp.PurchaseDialog
import app.settings.my.SettingFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.initAppDb

/**
 * The purchase flow of the VIP dialog (mine tab): the billing client's update listener (BillingManager's) gets the
 * result; a purchase, which only this test can make, is acknowledged and turns the promo on; otherwise it stays off.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseFlowTest {

    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    @After
    fun reset() = resetBilling()

    /** Opens the VIP dialog from the mine tab and waits until it has connected and found no subscription. */
    private fun openVipDialog(): PurchaseDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.binding.brightnessText.performClick()
        // the subscription query's answer (none) clears the kept token
        waitFor { prefs().contains("pTk") }
        return mine.childFragmentManager.fragments.filterIsInstance<PurchaseDialog>().single()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** What the buy button of a product row does: the billing flow on the dialog's client. */
    private fun buy(dialog: PurchaseDialog) {
        dialog.billingClient!!.launchBillingFlow(dialog.requireActivity(), BillingFlowParams.newBuilder().build())
    }

    @Test
    fun aPurchaseIsAcknowledgedAndTurnsThePromoOn() {
        val dialog = openVipDialog()
        assertFalse(AdPolicy.isPromoActive())
        val bought = System.currentTimeMillis() - 1_000L
        BillingClient.setPurchasesForTest(listOf(Purchase(
            """{"orderId":"GPA.7","productId":"90","purchaseTime":$bought,"purchaseToken":"token-7","acknowledged":false}""", "")))

        buy(dialog)
        waitFor { AdPolicy.hasPromo }

        val prefs = prefs()
        assertEquals("token-7", prefs.getString("pTk", null))
        assertEquals("GPA.7", prefs.getString("orId", null))
        assertEquals(bought, prefs.getLong("pTi", 0L))
        assertTrue(AdPolicy.isPromoActive())
    }

    @Test
    fun withoutAPurchaseTheFlowFailsAndThePromoStaysOff() {
        val dialog = openVipDialog()

        buy(dialog)
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }

        assertFalse(AdPolicy.hasPromo)
        assertEquals("", prefs().getString("pTk", null))
        assertFalse(AdPolicy.isPromoActive())
    }
}
