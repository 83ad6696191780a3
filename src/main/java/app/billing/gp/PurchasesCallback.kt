/*
 * Routes a purchases query result to the listener. An OK result with an empty list calls
 * onNoPurchases; an OK result with purchases calls onPurchasesUpdated.
 */
package app.billing.gp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchasesCallback(
    private val result: BillingResult,
    private val purchase: List<Purchase>,
    private val listener: PurchaseListener
) : () -> Unit {
    override fun invoke() {
        // Non-OK response codes fall through, and the listener gets no call.
        when {
            result.responseCode == BillingClient.BillingResponseCode.OK -> {
                if (purchase.isEmpty()) {
                    listener.onNoPurchases()
                } else {
                    listener.onPurchasesUpdated(purchase)
                }
            }
        }
    }
}
