/*
 * Wraps a Play Billing client for one purchase flow. connect builds a client whose purchase-update
 * callback goes to updateListener's handlePurchaseResult, keeps it in billingClient, then runs
 * connectBilling on the IO dispatcher and returns its Int result. endConnection works on whichever
 * client connect stored last, and does nothing before the first connect because billingClient is
 * still null. A shared manager comes from the companion's getInstance.
 */
package app.billing.gp

import android.content.Context
import ads.TaskDispatcher
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingManager {
    var billingClient: BillingClient? = null
    val updateListener =
        TaskDispatcher(
            this,
            12
        )
    lateinit var purchaseListener: ProductDetailsListener

    // Releases the client's receivers, service connection and executor
    fun endConnection() {
        val client = billingClient
        if (client != null) {
            client.endConnection()
        }
    }

    /**
     * Throws IllegalArgumentException for a null context; each call builds a fresh client with
     * pending purchases enabled and replaces billingClient, so a later endConnection releases only
     * the newest one.
     */
    suspend fun connect(context: Context?): Int {
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val listener = updateListener
            ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        val client = BillingClient.newBuilder(context).setListener(listener::handlePurchaseResult).enablePendingPurchases().build()
        billingClient = client
        return withContext(Dispatchers.IO) {
            connectBilling(client)
        }
    }

    companion object {
        lateinit var instance: BillingManager
        val lock = this

        /** The one manager of the app, created on first use. */
        @JvmName("sharedInstance")
        fun getInstance(): BillingManager {
            // The isInitialized check on the lateinit field means the first call creates the
            // manager and every later call returns that same object.
            if (!::instance.isInitialized) instance = BillingManager()
            return instance
        }
    }
}
