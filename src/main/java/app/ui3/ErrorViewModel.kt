package app.ui3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.help.http.HttpClientHolder
import app.reader.core.exception.NoStackTraceException
import app.util.GSON
import com.talnodex.star.R
import okhttp3.Request
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * The book-source import of [SourcesDialog]: [sources] found in a text, the database's copy of
 * each ([checkSources], null for a new one) and which are selected ([selectStatus]). Posts the
 * count found to [successLiveData] or "ImportError:…" to [errorLiveData].
 */
class ErrorViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    val sources = arrayListOf<BookSource>()
    val checkSources = arrayListOf<BookSource?>()
    val selectStatus = arrayListOf<Boolean>()

    /** Parses [text]: a JSON source or list of sources, or an http(s) URL that answers one. */
    fun importSource(text: String) {
        execute {
            val found = parse(text.trim(), true)
                .filter { !(it.bookSourceUrl as String?).isNullOrBlank() && !(it.bookSourceName as String?).isNullOrBlank() }
            found.forEach { source ->
                val old = appDb.bookSourceDao.getBookSource(source.bookSourceUrl)
                sources.add(source)
                checkSources.add(old)
                selectStatus.add(old == null || old != source)
            }
            sources.size
        }.onError { onImportError(it) }
            .onSuccess { successLiveData.postValue(it) }
    }

    private fun parse(text: String, fetch: Boolean): List<BookSource> = when {
        text.startsWith("[") -> GSON.fromJson(text, Array<BookSource>::class.java).filterNotNull()
        text.startsWith("{") -> listOfNotNull(GSON.fromJson(text, BookSource::class.java))
        fetch && (text.startsWith("http://", true) || text.startsWith("https://", true)) -> {
            val request = Request.Builder().url(text).build()
            val body = HttpClientHolder.client().newCall(request).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful }
                    ?: throw NoStackTraceException("${response.code} $text")
            }
            parse(body.trim(), false)
        }
        else -> throw NoStackTraceException(context.getString(R.string.wrong_format))
    }

    /** Saves the selected sources (over the database's copies). */
    fun importSelect() {
        val selected = sources.filterIndexed { index, _ -> selectStatus.getOrElse(index) { false } }
        appDb.bookSourceDao.insert(*selected.toTypedArray())
    }
}
