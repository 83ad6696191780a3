package app.ui2

import kotlinx.coroutines.flow.FlowCollector
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

/** Shows the popular online engines (HttpTTS rows of type 1) of each list in [fragment]'s adapter. */
class TtsCollector(private val fragment: PopularTtsFragment) : FlowCollector<List<HttpTTS>> {
    override suspend fun emit(value: List<HttpTTS>) {
        fragment.adapter.setItems(value.filter { it.type == 1 })
    }
}
