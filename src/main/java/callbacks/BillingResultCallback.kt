package callbacks

import app.billing.gp.ConsumePurchaseCallback
import app.billing.gp.ProductDetailsListener
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Billing answers by [kind]; kind 4: the acknowledgement of [purchase], handed to
 * [ConsumePurchaseCallback] (stores the subscription and tells the dialog).
 */
class BillingResultCallback(
    private val kind: Int,
    private val listener: ProductDetailsListener,
    private val purchase: Purchase,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (kind == 4) {
            ConsumePurchaseCallback(billingResult, listener, purchase).invoke()
        }
    }
}
