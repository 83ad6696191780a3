/*
 * Builds one request entry for each product id, all of the same product type, and sends them in a
 * single async query. ProductDetailsCallback then applies the result to the listener's dialog.
 */
package app.billing.gp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * 查询产品详情
 */
class ProductDetailsQuery(
    private val billingClient: BillingClient,
    private val productIdList: Set<String>,
    private val productType: String,
    private val listener: ProductDetailsListener
) {
    fun queryProductDetails() {
        // When the client is not connected or the id set is empty, nothing is queried and the
        // listener gets no callback.
        if (billingClient.isReady && productIdList.isNotEmpty()) {
            val productList = productIdList.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            billingClient.queryProductDetailsAsync(params) { result, details ->
                ProductDetailsCallback(result, listener, details).invoke()
            }
        }
    }
}
