package app.billing.gp

import com.android.billingclient.api.Purchase

/** Hears the answer of [SubscriptionPurchasesQuery]: the subscriptions found, or none. */
interface PurchaseListener {
    fun onPurchasesUpdated(purchases: List<Purchase>)

    fun onNoPurchases()
}
