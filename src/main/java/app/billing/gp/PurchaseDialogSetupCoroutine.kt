/*
 * Sets up the purchase dialog. It connects the shared billing manager, and on success registers
 * the dialog as purchase listener and queries subscription product details on the IO dispatcher.
 * Then, if the dialog is still added and the client is ready, it queries existing subscriptions.
 */
package app.billing.gp

import ads.AdPolicy
import app.util.ToastUtils
import tellaLio.ViewUtils
import com.talnodex.star.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun PurchaseDialog.setupPurchaseDialog() {
    billingManager = BillingManager.lock.getInstance()
    val connect = billingManager?.connect(resolveContext())
    // A null manager also yields a non-zero result here, so the progress bar is hidden and an
    // error toast shown.
    if (connect != 0) {
        binding?.ivProgressBar?.let { ViewUtils.gone(it) }
        ToastUtils.showToast(resolveContext(), resolveContext().getString(R.string.connect_billing_err))
        return
    }

    AdPolicy.promoActive = true
    billingManager?.purchaseListener = this
    billingClient = billingManager?.billingClient
    service
    val client = billingClient!!
    val pIds = pIds
    withContext(Dispatchers.IO) { ProductDetailsQuery(client, pIds, "subs", this@setupPurchaseDialog).queryProductDetails() }

    // Rechecked after the suspending query, since the dialog may be detached or the client
    // disconnected meanwhile.
    if (isAdded && billingClient?.isReady == true) {
        service
        val client = billingClient!!
        val helper = SubscriptionStore()
        withContext(Dispatchers.IO) {
            SubscriptionPurchasesQuery(client, helper).querySubscriptions()
        }
    }
}
