/*
 * Handles the end of consuming a purchase. On success it sets the promotion flag and stores the
 * purchase token, saves the purchase time and order ID to preferences, notifies "subscription"
 * observers, switches the dialog's buy text and reports analytics events. The class is a function
 * type, so it can be posted as a plain callback. The listener passed in must be a PurchaseDialog.
 */
package app.billing.gp

import common.utils.putPrefLong
import common.utils.putPrefString
import app.location.AnalyticsReporter
import app.util.DebugLogger
import ads.AdPolicy
import book.reader.core.help.config.AppConfig2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import AppHolder.AppContextHolder

class ConsumePurchaseCallback(
    private val result: BillingResult,
    private val listener: ProductDetailsListener,
    private val purchase: Purchase,
) : () -> Unit {
    override fun invoke() {
        onConsumed()
    }

    private fun onConsumed() {
        // Response code 0 is the billing library's OK; any other code leaves everything unchanged.
        if (result.responseCode == 0) {
            // The cast throws if the listener is some other ProductDetailsListener.
            val dialog = listener as PurchaseDialog

            // If setting the flag or token fails, the method returns, so no preferences, events or
            // UI updates follow.
            kotlin.runCatching {
                AdPolicy.hasPromo = true
                AppConfig2.setPurchaseToken(purchase.purchaseToken)
            }.onFailure { return }

            // Failures here are swallowed and skip the remaining steps; for example, malformed
            // originalJson skips everything below.
            kotlin.runCatching {
                var json = org.json.JSONObject(purchase.originalJson)
                // optLong gives 0 when purchaseTime is absent, and that 0 is stored.
                json.optLong("purchaseTime")
                    .also {
                        AppContextHolder.getAppContext().putPrefLong("pTi", it
                        )
                    }
                AppContextHolder.getAppContext().putPrefString("orId", purchase.orderId ?: ""
                )

                LiveEventBus.get<String>("subscription").post("")
                dialog.binding?.textViewBuy?.text = dialog.subscribedText
                // The value joins order ID, product list and purchase time with slashes, as in
                // orderId/[productId]/millis.
                val ss = arrayOf(
                    "consume_suc", "${purchase.orderId}/${purchase.products}/${
                        json.optLong(
                            "purchaseTime"
                        )
                    }"
                )
                AnalyticsReporter.reportEventWithParams("subscription", *ss)

                AnalyticsReporter.reportEventWithParams(
                    "subscription", "consume_suc_token", purchase.purchaseToken
                )

                DebugLogger.log(
                    "novel_",
                    "onConsumeSus_purchaseToken:${purchase.purchaseToken}"
                )
            }
        }
    }
}
