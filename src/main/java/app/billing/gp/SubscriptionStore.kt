package app.billing.gp

import ads.AdPolicy
import AppHolder.AppContextHolder
import book.reader.core.help.config.AppConfig2
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import common.utils.putPrefLong

/**
 * Keeps the subscription found by [SubscriptionPurchasesQuery] (the job of helper.AppHelper's
 * onPurchase/resetSubscription, which stays out of the build): token, purchase time `pTi` and
 * length in days `pDu` (the product id), or clears them when there is none; then posts
 * `subscription`.
 */
class SubscriptionStore : PurchaseListener {
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        try {
            val purchase = purchases[0]
            AppConfig2.setPurchaseToken(purchase.purchaseToken)
            AppContextHolder.getAppContext().putPrefLong("pTi", purchase.purchaseTime)
            AppContextHolder.getAppContext().putPrefLong("pDu", purchase.products[0].toLong())
            AdPolicy.hasPromo = true
        } catch (e: Throwable) {
            // Failures while storing the purchase are ignored.
        }
        LiveEventBus.get<String>("subscription").post("")
    }

    override fun onNoPurchases() {
        AppConfig2.setPurchaseToken("")
        AppContextHolder.getAppContext().putPrefLong("pTi", 0L)
        AppContextHolder.getAppContext().putPrefLong("pDu", 0L)
        LiveEventBus.get<String>("subscription").post("")
    }
}
