package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.O0oo0o0o_2
import kotlinx.coroutines.flow.OO0OO0o0O00O0_2
import kotlinx.coroutines.flow.o00OG_2
import kotlinx.coroutines.flow.o0oOoOOo0
import kotlinx.coroutines.flow.oOOooOooO0O0

/** 构建同步处理流水线并收集，直到流结束 */
class FlowCollectLoop(private val viewModel: AppViewModel) {

    /**
     * Returns only after the final collect finishes.
     */
    suspend operator fun CoroutineScope.invoke() {
        // 由代码块构建的流
        val blockFlow = OO0OO0o0O00O0_2(SourceFlowBlock(viewModel))
        // 与 viewModel 的源流组合
        val combinedFlow = o0oOoOOo0.Ooo000OoO(
            o0oOoOOo0.o0oooOOooOO(viewModel.sourceFlow, CombineBlock(viewModel), blockFlow), 0
        )
        // 依次套上各处理阶段
        val transformedFlow = O0oo0o0o_2(2, TransformBlock(viewModel), combinedFlow)
        // Each stage wraps the previous flow, so reordering these calls changes the order in which
        // the blocks are applied.
        val downstreamFlow = oOOooOooO0O0(transformedFlow, DownstreamBlock(viewModel))
        val outerFlow = o00OG_2(downstreamFlow, OutermostBlock())

        // 收集整个流水线
        o0oOoOOo0.oooo0O00o0(outerFlow)
    }
}
