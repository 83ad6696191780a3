/*
 * Lists ProductDetails items through RecyclerAdapter, one ItemProductBinding row each. bindItem
 * fills a row's title and formatted price from the first pricing phase of the product's first
 * subscription offer. bindClicks hands the buy button to a ProductClickListener built from this
 * adapter and the row's holder. The HomeHeaderHolder passed in is kept as callBack.
 */
package app.billing.gp

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.android.billingclient.api.ProductDetails
import com.talnodex.star.databinding.ItemProductBinding
import handlers.ProductClickListener

class ProductAdapter(context: Context, val callBack: HomeHeaderHolder) :
    RecyclerAdapter<ProductDetails, ItemProductBinding>(context) {

    override fun createBinding(parent: ViewGroup): ItemProductBinding {
        return ItemProductBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemProductBinding,
        item: ProductDetails,
        payloads: MutableList<Any>
    ) {
        // Products without offer details are left unbound
        runCatching {
            val offers = item.subscriptionOfferDetails!!
            val offerIndex = 0
            val offer = offers[offerIndex]
            // The title is set only after these lookups succeed, so a product whose offer list or
            // pricing phase list is empty gets neither title nor price.
            val pricingPhase = offer.pricingPhases.pricingPhaseList[0]
            binding.tvTitle.text = item.title
            binding.tvMoney.text = pricingPhase.formattedPrice
        }
    }

    override fun bindClicks(holder: ItemViewHolder, binding: ItemProductBinding) {
        binding.tvBuy.setOnClickListener(ProductClickListener(20, this, holder))
    }

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
