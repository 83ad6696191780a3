package app.billing.gp

import app.util.DebugLogger
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.ooGo0
import kotlinx.coroutines.ooo0O0oOooO_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Resumes a suspended coroutine from OkHttp callbacks, with responses as success and IOExceptions
 * as failure.
 */
class ContinuationCallback(continuation: ooGo0<Any?>) : Callback, BillingClientStateListener {

    val continuation: ooo0O0oOooO_2<Any?> = continuation

    override fun onResponse(call: Call, response: Response) {
        // The response is handed over unclosed, so the resumed caller must close it.
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (!continuation.OOGO()) {
            continuation.resumeWith(Result.success(billingResult.responseCode));
        }
        DebugLogger.log("novel_", "onBillingSetupFinished");
    }

    override fun onBillingServiceDisconnected() {
    }
}
