package di

import com.android.billingclient.api.ProductDetails

/**
 * Product order by [kind]; kind 20: subscriptions by their id, which is the length in days
 * ("30", "90", "365"), shortest first; ids that are no number go last.
 */
class ProductComparator(private val kind: Int) : Comparator<ProductDetails> {
    override fun compare(a: ProductDetails, b: ProductDetails): Int =
        (a.productId.toLongOrNull() ?: Long.MAX_VALUE).compareTo(b.productId.toLongOrNull() ?: Long.MAX_VALUE)
}
