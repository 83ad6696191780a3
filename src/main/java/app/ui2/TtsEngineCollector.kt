/*
 * A flow collector that keeps only the TTS engines whose type matches the shared filter and
 * converts their names for the locale. It then replaces the fragment adapter's items with sorted
 * copies.
 */
package app.ui2

import app.util.LocaleUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

class TtsEngineCollector(
    private val host: TtsEngineSubFragment,
    private val typeFilter: Ref.IntRef
) : FlowCollector<List<HttpTTS>> {
    override suspend fun emit(value: List<HttpTTS>) {
        // typeFilter is read on each emission, so changing its element affects the next list that
        // arrives.
        val filtered = value.filter { it.type == typeFilter.element }
        // The converted name is also written back onto the original object before it is copied.
        val translated = filtered.map { tts ->
            tts.name = LocaleUtils.toTraditionalIfNeeded(tts.name)
            HttpTTS(
                tts.id, tts.name, tts.url, tts.type, tts.contentType,
                tts.concurrentRate, tts.loginUrl, tts.loginUi, tts.header, tts.jsLib,
                tts.enabledCookieJar, tts.loginCheckJs, tts.lastUpdateTime
            )
        }
        host.getAdapter().clearItems()
        host.getAdapter().setItems(translated.sortedWith(HttpTtsComparator(0)))
    }
}
