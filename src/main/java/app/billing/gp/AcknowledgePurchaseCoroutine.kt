package app.billing.gp

import callbacks.BillingResultCallback
import com.android.billingclient.api.O0oOO0_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.o0oo00
import com.android.billingclient.api.oo0oOoOO0OooO
import com.android.billingclient.api.ooGo0
import com.google.android.gms.internal.play_billing.zzb

suspend fun acknowledgePurchase(
    billingClient: com.android.billingclient.api.ooo0O0oOooO_2,
    acknowledgePurchaseParams: com.android.billingclient.api.Ooo000OoO,
    listener: ProductDetailsListener,
    purchase: Purchase
) {
    // A null token throws before the client is touched. An empty token passes this step and is
    // caught by the isNullOrEmpty check below, which reports it through the callback.
    val token = acknowledgePurchaseParams.Ooo000OoO
        ?: throw IllegalArgumentException("Purchase token must be set")
    val params = com.android.billingclient.api.Oo000oo0(0).apply {
        ooo0O0000O00 = token
    }

    val responseListener = listener
    val callback = BillingResultCallback(4, responseListener, purchase)

    val client = billingClient as ooGo0
    // Each failure branch records its own code (26, 27, 25 or 2) with second argument 3. Its
    // result is then delivered to the callback once, at the end.
    val result = when {
        client.Ooo000OoO() -> {
            when {
                params.ooo0O0000O00.isNullOrEmpty() -> {
                    zzb.zzk(
                        "BillingClient",
                        "Please provide a valid purchase token."
                    )
                    val error = O0oOO0_2.ooGo0
                    client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(26, 3, error))
                    error
                }

                !client.o0oOoOOo0 -> {
                    val error = O0oOO0_2.Oo000oo0
                    client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(27, 3, error))
                    error
                }

                else -> {
                    // The request runs with a 30,000 ms limit. A non-null future makes the
                    // function return without calling the callback itself. Only a null future
                    // falls through to the shared callback call.
                    val future = client.ooo0O0000O00(
                        o0oo00(client, params, callback, 3),
                        30_000L,
                        com.google.common.util.concurrent.o0oo00(7, client, callback),
                        client.Oo000oo0(),
                    )
                    if (future == null) {
                        val error = client.oooo0O00o0()
                        client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(25, 3, error))
                        error
                    } else return
                }
            }
        }

        else -> {
            val error = O0oOO0_2.OG0Oo
            client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(2, 3, error))
            error
        }
    }

    callback.Ooo000OoO(result)
}
