/*
 * Gson TypeToken that captures TtsSubOk as the target type for parsing.
 */
package app.ui2

import com.google.gson.reflect.TypeToken
import common.TtsSubOk

class UpTtsTypeToken : TypeToken<TtsSubOk>()
