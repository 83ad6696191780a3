package app.billing.gp

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Acknowledges the first purchase unless it is pending or already acknowledged
suspend inline fun acknowledgePurchase(
    dialog: PurchaseDialog,
    purchases: List<Purchase>,
) {
    // Makes sure the dialog's billing service is created
    dialog.service
    // Only the first purchase is handled; an empty list throws, as does a null billingClient.
    val purchase = purchases[0]
    val billingClient = dialog.billingClient!!
    // Pending purchases are skipped and acknowledged ones are not sent again.
    if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()

            withContext(Dispatchers.IO)
            {
                acknowledgePurchase(billingClient, params, dialog, purchase)
            }
        }
    }
}
