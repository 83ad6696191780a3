package com.talnodex.star.billing

import android.os.Looper
import ads.AdPolicy
import com.android.billingclient.api.BillingClient
import org.robolectric.Shadows.shadowOf

/** Takes the test's purchases out of the billing stand-in and turns the promo off again. */
fun resetBilling() {
    BillingClient.setPurchasesForTest(null)
    AdPolicy.hasPromo = false
    AdPolicy.promoActive = false
}

/** Runs the main looper until [check] holds, for at most 200 rounds. */
fun waitFor(check: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
}
