package app.billing.gp

import android.content.ComponentName
import android.content.Intent
import app.billing.gp.ContinuationCallback
import com.android.billingclient.api.O0oOO0_2
import com.android.billingclient.api.OG0Oo_2
import com.android.billingclient.api.o0oOOOOo00OOo_2
import com.android.billingclient.api.oo0oOoOO0OooO
import com.android.billingclient.api.ooGo0
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 连接 Google Play 结算服务，已连接时直接返回 0。
 *
 * @param billingClient 结算客户端
 * @return 连接结果，0 表示成功
 */
suspend fun connectBilling(billingClient: com.android.billingclient.api.ooo0O0oOooO_2): Int {
    // Already connected: return 0 at once, without suspending or touching the connection state.
    if (billingClient.Ooo000OoO()) return 0

    return suspendCancellableCoroutine { continuation ->
        val listener = ContinuationCallback(continuation)
        val client = billingClient as ooGo0

        // The log messages show what the state values mean: 1 is a connection in progress and 3 is
        // a closed client. Both fail without trying to bind.
        val result = when {
            client.Ooo000OoO() -> {
                zzb.zzj(
                    "BillingClient",
                    "Service connection is valid. No need to re-initialize."
                )
                client.ooGo0(oo0oOoOO0OooO.Oo00(6))
                O0oOO0_2.o0oooOOooOO
            }

            client.Ooo000OoO == 1 -> {
                zzb.zzk(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                val error = O0oOO0_2.oooo0O00o0
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(37, 6, error))
                error
            }

            client.Ooo000OoO == 3 -> {
                zzb.zzk(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val error = O0oOO0_2.OG0Oo
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(38, 6, error))
                error
            }

            else -> {
                // The state is set to 1 before binding. A second call made meanwhile then takes
                // the "already connecting" branch instead of binding twice.
                client.Ooo000OoO = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                client.OOGO = o0oOOOOo00OOo_2(client, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val list = client.ooo0O0000O00.packageManager.queryIntentServices(intent, 0)
                // Failure reasons: 41 when no service resolves, 1 when serviceInfo is null, 40
                // when the package is not com.android.vending or the name is null, 39 when
                // bindService returns false.
                val reason = when {
                    list != null && list.isNotEmpty() -> {
                        val resolveInfo = list[0]
                        val serviceInfo = resolveInfo.serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if (!"com.android.vending".equals(packageName) || name == null) {
                                zzb.zzk(
                                    "BillingClient",
                                    "The device doesn't have valid Play Store."
                                )
                                40
                            } else {
                                val component = ComponentName(packageName, name)
                                // The resolved component is set on a copy of the intent, so the
                                // bind targets exactly that service.
                                val intent2 = Intent(intent)
                                intent2.component = component
                                intent2.putExtra(
                                    "playBillingLibraryVersion",
                                    client.Oo000oo0
                                )
                                if (client.ooo0O0000O00.bindService(intent2, client.OOGO, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.")
                                    // A successful bind leaves the lambda without resuming here.
                                    // The listener was already handed to client.OOGO above.
                                    return@suspendCancellableCoroutine
                                }
                                zzb.zzk(
                                    "BillingClient",
                                    "Connection to Billing service is blocked."
                                )
                                39
                            }
                        } else {
                            1
                        }
                    }

                    else -> 41
                }
                val unavailable: OG0Oo_2 = O0oOO0_2.Oo00
                // The state goes back to 0 after any failure, so a later call can try connecting
                // again.
                client.Ooo000OoO = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(reason, 6, unavailable))
                unavailable
            }
        }
        // Every path except a successful bind ends here. The result goes to the listener that
        // wraps the continuation.
        listener.Ooo000OoO(result)
    }
}
