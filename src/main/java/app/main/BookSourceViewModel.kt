package app.main

import android.app.Application
import app.base.BaseViewModel
import app.help.http.HttpClientHolder
import app.util.GSON
import app.util.GsonHolder
import config.api.Urls
import okhttp3.Request
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.InitBean

/** The main screen's view model: holds the server's init config ([initBean]). */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    val initBean by lazy(InitBeanLiveDataFactory)

    /** GETs the init config from the app's server and posts it; a failed fetch posts nothing. */
    fun fetchInitBean() {
        execute {
            val request = Request.Builder().url(Urls.INIT_URL).build()
            HttpClientHolder.client().newCall(request).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful }
            }?.let { GsonHolder.getGson().fromJson(it, InitBean::class.java) }
        }.onSuccess { bean -> bean?.let { initBean.value = it } }
    }

    /**
     * Imports the book sources listed at the init config's bookSourceUrl (a JSON array of
     * sources), then runs [action]; a failed import leaves [action] unrun.
     */
    fun submit(action: () -> Unit) {
        val url = initBean.value?.bookSourceUrl?.takeIf { it.isNotBlank() } ?: return
        importSources(url, action)
    }

    /** Imports the book sources listed at [url] (a JSON array of sources), then runs [action]. */
    fun importSources(url: String, action: () -> Unit) {
        execute {
            val request = Request.Builder().url(url).build()
            val json = HttpClientHolder.client().newCall(request).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful } ?: throw java.io.IOException("${response.code} $url")
            }
            appDb.bookSourceDao.insert(*GSON.fromJson(json, Array<BookSource>::class.java))
        }.onSuccess { action() }
    }
}
