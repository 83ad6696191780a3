/*
 * Assembles and collects a flow pipeline: the source flow from FlowCollectorFactory is merged with
 * at most threadCount inner flows at once, each result passes through RemoveUpdatingBookAction,
 * and completion and failures go to two handlers.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/** 构建同步处理流水线并收集，直到流结束 */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowCollectLoop(private val viewModel: BookSourceViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // 由代码块构建的流
        val blockFlow = FlowCollectorFactory(viewModel).create(null)
        // 每本书在各自的流中更新，最多 threadCount 本同时进行
        val combinedFlow = blockFlow.flatMapMerge(viewModel.threadCount, CombineBlock(viewModel)).buffer(0)
        // 依次套上各处理阶段
        val transformedFlow = combinedFlow.onEach { RemoveUpdatingBookAction(viewModel)(it) }
        val downstreamFlow = transformedFlow.onCompletion(SourceLoadErrorHandler(viewModel))
        // Sits after onCompletion, so SourceLoadErrorHandler still receives a failure as its cause
        // before catch handles it.
        val outerFlow = downstreamFlow.catch { UpdateDirErrorHandler()(this, it) }

        // 收集整个流水线
        outerFlow.collect()
    }
}
