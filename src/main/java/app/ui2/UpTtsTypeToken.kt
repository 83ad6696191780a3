/*
 * Subclasses TypeToken so Gson can read the TtsResponse type at runtime.
 */
package app.ui2

import com.google.gson.reflect.TypeToken
import model.TtsResponse

class UpTtsTypeToken : TypeToken<TtsResponse>()
