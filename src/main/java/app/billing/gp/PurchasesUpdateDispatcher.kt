package app.billing.gp

import androidx.lifecycle.lifecycleScope
import app.location.AnalyticsReporter
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * Purchase updates of [BillingManager]'s client (the job of ads.TaskDispatcher kind 12,
 * handlePurchaseResult, which stays out of the build): a bought item is acknowledged in the
 * dialog's scope; a failure goes to the dialog's onPurchaseError.
 */
class PurchasesUpdateDispatcher(private val manager: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // No dialog has registered yet: nothing to tell.
        val dialog = runCatching { manager.purchaseListener }.getOrNull() as? PurchaseDialog ?: return
        if (billingResult.responseCode == 0 && purchases != null) {
            val first = purchases[0]
            AnalyticsReporter.reportEventWithParams(
                "subscription", "purchases_suc", "${first.orderId}/${first.products}/${first.purchaseTime}"
            )
            dialog.lifecycleScope.launch { acknowledgePurchase(dialog, purchases) }
        } else {
            dialog.onPurchaseError(billingResult.responseCode, "purchase_err", billingResult.debugMessage)
        }
    }
}
