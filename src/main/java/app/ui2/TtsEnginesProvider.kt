/*
 * Lists installed text-to-speech engines by creating a temporary TextToSpeech, reading its engines
 * and shutting it down before returning them.
 */
package app.ui2

import android.speech.tts.TextToSpeech

class TtsEnginesProvider(private val fragment: ItemListFragment) : () -> List<TextToSpeech.EngineInfo> {
    override fun invoke(): List<TextToSpeech.EngineInfo> {
        val info = TextToSpeech(fragment.context, null)
        val engines = info.engines
        info.shutdown()
        return engines
    }
}
