package app.main

import android.app.Application
import app.base.BaseViewModel
import app.help.http.HttpClientHolder
import app.util.GSON
import app.util.GsonHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import config.api.Urls
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.InitBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The main screen's view model: holds the server's init config ([initBean]) and runs the shelf
 * update: the books queued in [pendingBooks] have their tables of contents fetched from their
 * sources ([loadJob], FlowCollectLoop), [updatingBooks] those in progress; afterwards the queued
 * chapter downloads run ([cacheSyncJob], CacheSyncLoop).
 */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    /** Urls of the shelf books waiting for their update. */
    val pendingBooks = ConcurrentLinkedQueue<String>()

    /** Urls of the shelf books whose table of contents is being fetched. */
    val updatingBooks: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** How many books are updated at once. */
    val threadCount = 4

    /** How many chapter downloads may run at once. */
    val maxActive = 3

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @Volatile
    var loadJob: Job? = null

    @Volatile
    var cacheSyncJob: Job? = null

    /** The shelf books whose last update found new chapters (RefreshUpdateStateAction). */
    @Volatile
    var hasUpdateBooks: List<Book> = emptyList()

    /** How many shelf books have new chapters: the count on the main screen's badge. */
    val updateCount = MutableLiveData<Int>()

    val loading = MutableLiveData<Boolean>()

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

    /** Queues the shelf's [books] that can be updated (UpdatableBooksFilter). */
    fun upToc(books: List<Book>) {
        execute(block = UpdatableBooksFilter(books, this))
    }

    /** Queues [books] not already queued or updating and starts the update if none runs. */
    @Synchronized
    fun showUpdatableBooks(books: List<Book>) {
        books.forEach {
            if (it.bookUrl !in updatingBooks && it.bookUrl !in pendingBooks) pendingBooks.add(it.bookUrl)
        }
        if (loadJob == null && pendingBooks.isNotEmpty()) {
            loadJob = viewModelScope.launch(dispatcher, block = PendingBooksLoadTask(this))
        }
    }

    fun cancelLoad() {
        loadJob?.cancel()
        loadJob = null
    }

    fun setLoading(loading: Boolean) {
        this.loading.postValue(loading)
    }

    /** Reads the books with new chapters again and shows their count ([updateCount]); the callers pass false. */
    fun refreshUpdateState(reset: Boolean) {
        execute { RefreshUpdateStateAction(this@BookSourceViewModel)(this) }
            .onSuccess { updateCount.value = hasUpdateBooks.size }
    }
}
