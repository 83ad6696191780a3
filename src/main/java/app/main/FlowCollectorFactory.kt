package app.main

import kotlinx.coroutines.flow.OO0OO0o0O00O0_2

class FlowCollectorFactory(private val viewModel: BookSourceViewModel) {

    /**
     * Passes value and viewModel to DrainBlock, with null as its second argument.
     */
    suspend fun create(value: Any?) = OO0OO0o0O00O0_2(DrainBlock(value, null, viewModel))

}
