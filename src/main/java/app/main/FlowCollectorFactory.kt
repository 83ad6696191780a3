/*
 * Builds a cold flow whose body is a DrainBlock bound to the view model.
 */
package app.main

import kotlinx.coroutines.flow.flow

class FlowCollectorFactory(private val viewModel: BookSourceViewModel) {

    suspend fun create(value: Any?) = flow(DrainBlock(value, null, viewModel))

}
