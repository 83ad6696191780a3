package handlers

import android.view.View
import app.base.adapter.ItemViewHolder
import app.billing.gp.ProductAdapter
import app.billing.gp.PurchaseDialog
import com.android.billingclient.api.BillingFlowParams

/**
 * Taps in a product row by [kind]; kind 20 (buy): starts the billing flow for the row's product
 * on the host dialog's client. The answer comes to the client's PurchasesUpdatedListener.
 */
class ProductClickListener(
    private val kind: Int,
    private val adapter: ProductAdapter,
    private val holder: ItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 20) return
        val product = adapter.getItem(holder.layoutPosition) ?: return
        val dialog = adapter.callBack as PurchaseDialog
        val client = dialog.billingClient ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
            ).build()
        client.launchBillingFlow(dialog.requireActivity(), params)
    }
}
