package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** One shared Gson for the app. */
object GsonHolder {
    private val instance: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = instance
}
