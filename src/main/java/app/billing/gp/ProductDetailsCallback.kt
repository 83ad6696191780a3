/*
 * Handles the result of a product details query. On OK it hides the dialog's progress, styles its
 * title, shows the latest-order row when AppConfig.iconName is non-empty, and fills the adapter
 * with the sorted products; any other code goes to the dialog's error handler.
 */
package app.billing.gp

import app.cache.AppConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import di.ProductComparator
import app.util.hideProgress
import app.util.setTitleStyle
import app.util.setVisible

class ProductDetailsCallback(
    private val result: BillingResult,
    private val listener: ProductDetailsListener,
    private val productList: List<ProductDetails>
) : () -> Unit {
    override fun invoke() {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The listener must really be a PurchaseDialog, or this cast throws
                // ClassCastException.
                val dialog = listener as PurchaseDialog
                // runCatching swallows any exception here, so the steps after a failing one are
                // skipped.
                runCatching {
                    dialog.binding?.ivProgressBar?.hideProgress()
                    dialog.binding?.tvTitle?.setTitleStyle()
                    dialog.binding?.tvLatestOrder?.setVisible(AppConfig.iconName.isNotEmpty())
                    dialog.adapter.setItems(productList.sortedWith(ProductComparator(20)))
                }
            }

            else -> (listener as PurchaseDialog).onPurchaseError(result.responseCode, "query_details_err", result.debugMessage)
        }
    }
}
