package app.billing.gp

import ads.AdPolicy
import app.util.ToastUtils
import tellaLio.ViewUtils
import com.talnodex.star.R
import helper.AppHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.oO0OOo0_2

suspend fun PurchaseDialog.setupPurchaseDialog() {
    billingManager = BillingManager.lock.getInstance()
    val connect = billingManager?.connect(resolveContext())
    // Any non-zero result shows the error toast and returns before the listener is registered.
    // This includes null when billingManager is null.
    if (connect != 0) {
        binding?.mrHelper?.let { ViewUtils.gone(it) }
        ToastUtils.showToast(resolveContext(), resolveContext().getString(R.string.connect_billing_err))
        return
    }

    AdPolicy.promoActive = true
    billingManager?.purchaseListener = this
    billingClient = billingManager?.billingClient
    service.value
    val client = billingClient!!
    val pIds = pIds
    withContext(oO0OOo0_2.Oo000oo0) { ProductDetailsQuery(client, pIds, "subs", this@setupPurchaseDialog).invoke() }

    // Checked again after the product query. The subscription query runs only while the dialog is
    // still added and the client still reports ready.
    if (isAdded && billingClient?.isReady == true) {
        service.value
        val client = billingClient!!
        val helper = AppHelper()
        withContext(oO0OOo0_2.Oo000oo0) {
            SubscriptionPurchasesQuery(client, helper).invoke()
        }
    }
}
