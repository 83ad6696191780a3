package app.main

import app.cache.CacheManager
import app.readaloud.SyncSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** 缓存同步主循环，持续扫描所有缓存队列项并执行同步，直到已停止或不再就绪时取消自身任务 */
class CacheSyncLoop(private val viewModel: BookSourceViewModel) {

    /**
     * Runs until stopped or no longer ready; if the coroutine is inactive it returns early and
     * leaves cacheSyncJob untouched.
     */
    suspend fun CoroutineScope.invoke() {
        while (true) {
            // 协程不再活跃时直接返回
            if (!isActive) return
            // 已停止或不再就绪时结束循环
            if (SyncSettings.stopped || !CacheManager.isReady()) break

            // 遍历映射表中的所有缓存项
            for ((_, cacheItem) in CacheManager.items) {
                // 持续处理当前缓存项直到其队列为空
                while (cacheItem.queue.size > 0) {
                    // 检查优先队列或执行槽位是否充足
                    val hasPriority = viewModel.pendingBooks.isNotEmpty()
                                      || viewModel.updatingBooks.isNotEmpty()
                    // Shelf books queued for or in their update take precedence; with maxActive 3,
                    // three active items also means waiting.
                    val shouldWait = hasPriority
                                     || CacheManager.activeCount() >= viewModel.maxActive

                    // delay is cancellable, so cancellation is noticed here inside the inner loop.
                    if (shouldWait) {
                        // 等待 100ms 后重试
                        delay(100)
                    } else {
                        cacheItem.drain(this, viewModel.dispatcher)
                    }
                }
            }
        }
        // The downloads still running are children of this job: they finish before it is cancelled.
        while (CacheManager.activeCount() > 0) delay(100)
        // 取消并清空任务引用
        viewModel.cacheSyncJob?.cancel()
        viewModel.cacheSyncJob = null
    }
}
