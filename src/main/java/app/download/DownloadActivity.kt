package app.download

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheManager
import app.main.BookSourceViewModel
import app.main.CacheSyncTask
import app.readaloud.BookExportHelper
import app.util.ToastUtils
import base.ui.BaseActivity
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityCacheBookBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import java.io.File

/**
 * Downloads (from the mine tab): the shelf books with how many of their chapters are cached. A tap
 * queues the book's chapters not cached yet in [CacheManager] and runs the chapter downloads
 * (CacheSyncLoop, as the main screen runs them after a shelf update); a long press exports the book
 * with its chapters to `<name>.txt` under the app's files folder "export" ([BookExportHelper]).
 */
class DownloadActivity : BaseActivity<ActivityCacheBookBinding>(false) {

    override val binding: ActivityCacheBookBinding by lazy { ActivityCacheBookBinding.inflate(layoutInflater) }

    internal val adapter by lazy { DownloadAdapter(this) { exportBook(it) } }

    /** Runs the chapter downloads of this screen. */
    private val cacheModel: BookSourceViewModel by viewModels()

    /** Where books are exported. */
    val exportDir: File get() = File(getExternalFilesDir(null) ?: filesDir, "export")

    fun bookAdapter(): DownloadAdapter = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBar.toolbar.setTitle(R.string.setting_download)
        binding.cacheRecycler.layoutManager = LinearLayoutManager(this)
        binding.cacheRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, book -> cacheBook(book) }
        loadBooks()
    }

    /** Lists the shelf books with their cached and total chapter counts. */
    fun loadBooks() {
        lifecycleScope.launch {
            val books = withContext(Dispatchers.IO) {
                appDb.bookDao.flowAll().first().onEach { book ->
                    val chapters = BookContentHelper.getChapterList(book)
                    adapter.counts[book.bookUrl] = chapters.count { BookContentHelper.getContent(book, it) != null } to chapters.size
                }
            }
            adapter.setItems(books)
        }
    }

    private fun cacheBook(book: Book) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val item = CacheManager.items.getOrPut(book.bookUrl) { CacheManager.CacheItem(book) }
                item.queue.addAll(BookContentHelper.getChapterList(book).filter { BookContentHelper.getContent(book, it) == null })
            }
            if (cacheModel.cacheSyncJob == null) {
                val job = cacheModel.viewModelScope.launch(cacheModel.dispatcher, block = CacheSyncTask(cacheModel))
                cacheModel.cacheSyncJob = job
                job.invokeOnCompletion { runOnUiThread { loadBooks() } }
            }
        }
    }

    private fun exportBook(book: Book) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { BookExportHelper().export(book, exportDir) } }
            result.onSuccess { ToastUtils.showToast(this@DownloadActivity, getString(R.string.export_success) + ": " + it.path) }
                .onFailure { ToastUtils.showToast(this@DownloadActivity, it.localizedMessage) }
        }
    }
}
