/*
 * Shows a subscription purchase dialog. On creation it binds the layout, shows the progress bar,
 * swaps in the subscribed title while the promo is active, and attaches a ProductAdapter that uses
 * the dialog as its callback. It also shows the latest order when one exists, launches
 * setupPurchaseDialog in the fragment's lifecycleScope, and wires the views to listeners tagged
 * with codes 0 to 2. onPurchaseError ends a failed attempt, and dismissing the dialog ends the
 * billing manager's connection.
 */
package app.billing.gp

import app.util.getCompatDrawable
import common.utils.getPrefString
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.AdPolicy
import app.util.AppUtils
import app.util.ToastUtils
import tellaLio.ViewUtils
import fh.sx.BaseDialogFragment
import com.android.billingclient.api.BillingClient
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogPurchaseBinding
import app.cache.AppConfig
import kotlinx.coroutines.launch
import listeners.ProductLongClickListener
import AppHolder.AppContextHolder
import app.location.AnalyticsReporter

class PurchaseDialog() : BaseDialogFragment(R.layout.dialog_purchase, false),
    ProductDetailsListener, HomeHeaderHolder {

    var binding: DialogPurchaseBinding? = null
    /**
     * Reads the comma-separated "pIdList" preference. When it is absent, "30,90,365" becomes the
     * set {"30","90","365"}, and any repeated id collapses into one entry.
     */
    val pIds = (AppContextHolder.getAppContext().getPrefString("pIdList", null)
        ?: "30,90,365").split(",").toSet()
    lateinit var adapter: ProductAdapter
    /**
     * Lazy, so the BillingService is created only on first access; acknowledgePurchase forces that
     * access by reading dialog.service.
     */
    val service by lazy { BillingService() }
    var billingManager: BillingManager? = null
    var billingClient: BillingClient? = null
    /**
     * Lazy, so resolveContext runs only when the promo branch of onFragmentCreated first reads
     * this value.
     */
    val subscribedText by lazy { resolveContext().getString(R.string.vip_subscribed) }
    var hostContext: Context? = null

    /**
     * The no-argument constructor leaves hostContext null, which makes resolveContext fall back to
     * the application context.
     */
    constructor(ctx2: Context?) : this() {
        hostContext = ctx2
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val purchaseBinding = DialogPurchaseBinding.bind(requireView())
        binding = purchaseBinding
        ViewUtils.visible(purchaseBinding.ivProgressBar)
        if (AdPolicy.isPromoActive()) {
            binding?.tvTitle?.text = subscribedText
        }
        adapter = ProductAdapter(resolveContext(), this)
        binding?.rvProduct?.adapter = adapter
        val latestOrder = AppConfig.latestOrder
        if (latestOrder.isNotEmpty()) {
            binding?.tvLatestOrder?.text = getString(R.string.latest_order, latestOrder)
        }
        // Runs in lifecycleScope, so setupPurchaseDialog is cancelled together with the fragment's
        // lifecycle.
        lifecycleScope.launch(
            block = { setupPurchaseDialog() }
        )

        // The numeric codes 0 to 2 tell the listener which view was tapped; tvLatestOrder shares
        // code 2 for both its click and its long click.
        binding?.ivMyOrder?.setOnClickListener(PurchaseDialogClickListener(this, 0))
        binding?.ivClose?.setOnClickListener(PurchaseDialogClickListener(this, 1))
        binding?.tvLatestOrder?.setOnClickListener(PurchaseDialogClickListener(this, 2))
        binding?.tvLatestOrder?.setOnLongClickListener(ProductLongClickListener(this, 2))
    }

    // Falls back to the application context when no host context was given
    fun resolveContext(): Context {
        return hostContext ?: AppContextHolder.getAppContext()
    }

    // Hides the progress bar, shows the message if any and reports the failure
    fun onPurchaseError(code: Int, errType: String, msg: String) {
        binding?.ivProgressBar?.let { ViewUtils.gone(it) }
        if (msg.isNotEmpty()) {
            ToastUtils.showToast(resolveContext(), msg)
        }
        // The report is sent even when no toast was shown; for example, code 3 with msg "x" sends
        // "code:3,msg:x".
        AnalyticsReporter.reportEventWithParams("subscription", errType, "code:$code,msg:$msg")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe calls skip setting the background when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_book_info))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // billingManager may never have been assigned, and endConnection itself does nothing when
        // no client was built.
        billingManager?.endConnection()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists, passing a width of 0.92f and
        // WRAP_CONTENT as the height.
        AppUtils.setDialogSize(this, 0.92f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
