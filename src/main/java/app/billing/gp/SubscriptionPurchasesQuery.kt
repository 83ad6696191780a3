/*
 * Asynchronously asks the billing client for subscription purchases and passes the result and list
 * to PurchasesCallback, which notifies the listener.
 */
package app.billing.gp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

/**
 * 查询订阅购买记录
 */
class SubscriptionPurchasesQuery(
    private val billingClient: BillingClient,
    private val listener: PurchaseListener
) {
    fun querySubscriptions() {
        // "subs" is the value of BillingClient.ProductType.SUBS.
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            PurchasesCallback(result, purchases, listener).invoke()
        }
    }
}
