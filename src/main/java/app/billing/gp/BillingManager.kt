package app.billing.gp

import android.content.Context
import ads.TaskDispatcher
import media.encode.MultiCallbackHelper
import com.android.billingclient.api.o00OG_2
import com.android.billingclient.api.oo0oOoOO0OooO
import com.android.billingclient.api.ooGo0
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.oO0OOo0_2
import kotlinx.coroutines.withContext
import setup.ClientOptions

class BillingManager {
    var billingClient: ooGo0? = null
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
            client.ooGo0(oo0oOoOO0OooO.Oo00(12))
            // Teardown errors are logged, not thrown, and the finally block stores 3 in Ooo000OoO
            // even when teardown stops partway.
            try {
                if (client.oooo0O00o0 != null) {
                    val registry = client.oooo0O00o0
                    val receiver = registry.receiver as o00OG_2
                    val context = registry.context as Context
                    receiver.Oo000oo0(context)
                    (registry.secondReceiver as o00OG_2).Oo000oo0(context)
                }
                if (client.OOGO != null) {
                    val connection = client.OOGO
                    // Both fields change together under that object's lock.
                    synchronized(connection.oooo0O00o0) {
                        connection.ooo0O0oOooO = null
                        connection.ooo0O0000O00 = true
                    }
                }
                // Unbinding needs both fields; clearing OOGO and ooGo0 afterwards makes a repeated
                // call skip it.
                if (client.OOGO != null && client.ooGo0 != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.")
                    client.ooo0O0000O00.unbindService(client.OOGO)
                    client.OOGO = null
                }
                client.ooGo0 = null
                val executor = client.o0oOOOOo00OOo
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    executor.shutdownNow()
                    client.o0oOOOOo00OOo = null
                }
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.Ooo000OoO = 3
            }
        }
    }

    suspend fun connect(context: Context?) {
        val options = ClientOptions(13)
        // A null context fails before the listener check and before any client exists.
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val listener = updateListener
            ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        val client = ooGo0(options, context, listener)
        // Stored before connecting, so endConnection can reach a client whose connection is still
        // in progress.
        billingClient = client
        return withContext(oO0OOo0_2.Oo000oo0) {
            BillingConnectCoroutine(client)
        }
    }

    companion object {
        lateinit var instance: BillingManager
        val lock = MultiCallbackHelper()
    }
}
