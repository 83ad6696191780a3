/*
 * Starts acknowledging a purchase by handing the parameters to the billing client together with a
 * callback built from the listener and the purchase; the function returns without waiting for the
 * answer.
 */
package app.billing.gp

import callbacks.BillingResultCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

suspend fun acknowledgePurchase(
    billingClient: BillingClient,
    acknowledgePurchaseParams: AcknowledgePurchaseParams,
    listener: ProductDetailsListener,
    purchase: Purchase
) {
    val responseListener = listener
    // The listener and purchase go into the callback so the acknowledgement result can be handled
    // with them.
    val callback = BillingResultCallback(4, responseListener, purchase)
    // The client checks the token and its connection and answers the callback.
    billingClient.acknowledgePurchase(acknowledgePurchaseParams, callback)
}
