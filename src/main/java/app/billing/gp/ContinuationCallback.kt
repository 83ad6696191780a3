/*
 * Lets a suspended coroutine wait on an OkHttp call or a Play Billing connection. Whichever
 * callback fires resumes the shared continuation with the Response, the IOException, or the setup
 * response code as an Int.
 */
package app.billing.gp

import app.util.DebugLogger
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ContinuationCallback(continuation: CancellableContinuation<Any?>) : Callback, BillingClientStateListener {

    val continuation: CancellableContinuation<Any?> = continuation

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Resuming a completed continuation throws, so a second setup callback is only logged.
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(billingResult.responseCode));
        }
        DebugLogger.log("novel_", "onBillingSetupFinished");
    }

    override fun onBillingServiceDisconnected() {
    }
}
