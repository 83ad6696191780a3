/*
 * Suspends until the billing client finishes connecting and returns the value that
 * ContinuationCallback resumes the continuation with.
 */
package app.billing.gp

import app.billing.gp.ContinuationCallback
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 连接 Google Play 结算服务，已连接时直接返回 0。
 *
 * @param billingClient 结算客户端
 * @return 连接结果，0 表示成功
 */
suspend fun connectBilling(billingClient: BillingClient): Int {
    if (billingClient.isReady) return 0

    // The resumed value is cast to Int, so a null or non-Int result makes this throw.
    return suspendCancellableCoroutine<Any?> { continuation ->
        val listener = ContinuationCallback(continuation)
        billingClient.startConnection(listener)
    } as Int
}
