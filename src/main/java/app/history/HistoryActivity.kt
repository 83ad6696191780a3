/*
 * Reading history keeps one piece of state, searchKey. loadRecords reads the matching records on
 * the IO dispatcher, shows them in the adapter and toggles the empty view. Search, delete and
 * clear each change the data or the key and then call loadRecords, so the list is redrawn under
 * the current filter. Deleting is reached through the adapter's long-press callback, and opening a
 * book looks the record's name up on the shelf.
 */
package app.history

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.AudioPlayActivity
import app.reader.core.help.book.BookStateChecker
import app.ui2.BookSourceActivity
import app.util.gone
import app.util.visible
import base.ui.BaseActivity
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import app.util.onSearchTextChange
import com.talnodex.star.databinding.ActivityReadRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow

/**
 * Reading history (from the mine tab): every reading record, newest first, searched by book name
 * from the title bar. A tap opens the book as the mine tab does (audio books in AudioPlayActivity,
 * others in the reader, by "bookUrl"; a book no longer on the shelf opens nothing); a long press
 * deletes the record, the menu clears them all.
 */
class HistoryActivity : BaseActivity<ActivityReadRecordBinding>(false) {

    override val binding: ActivityReadRecordBinding by lazy { ActivityReadRecordBinding.inflate(layoutInflater) }

    /**
     * The lambda is the adapter's long-press handler; it asks for confirmation before deleting.
     */
    internal val adapter by lazy { HistoryRecordAdapter(this) { deleteRecord(it) } }

    /**
     * Kept across reloads so that a clear or a delete re-runs the same search; it starts empty
     * until the search box changes.
     */
    private var searchKey = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBar.toolbar.setTitle(R.string.setting_read_history)
        binding.recordRecycler.layoutManager = LinearLayoutManager(this)
        binding.recordRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, record -> openBook(record) }
        loadRecords()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.read_record, menu)
        // A null query text is treated as an empty one.
        menu.onSearchTextChange { search(it.orEmpty()) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_clear -> AppHelpers.alert(this, null, R.string.sure_del) {
                it.okButton {
                    // The clear runs off the main thread, then loadRecords runs back in the
                    // activity's scope.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) { appDb.readRecordDao.clear() }
                        loadRecords()
                    }
                }
                it.noButton()
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the clear and home items as handled.
        return true
    }

    /** Lists the records whose book name contains [key]. */
    fun search(key: String) {
        searchKey = key
        loadRecords()
    }

    private fun loadRecords() {
        lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) { appDb.readRecordDao.search(searchKey) }
            adapter.setItems(records)
            if (records.isEmpty()) binding.emptyLayout.visible() else binding.emptyLayout.gone()
        }
    }

    private fun deleteRecord(record: ReadRecordShow) {
        // The record is matched only by its book name, which also titles the dialog.
        AppHelpers.alertText(this, record.bookName, getString(R.string.sure_del)) {
            it.okButton {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { appDb.readRecordDao.deleteByName(record.bookName) }
                    loadRecords()
                }
            }
            it.noButton()
        }
    }

    private fun openBook(record: ReadRecordShow) {
        lifecycleScope.launch {
            // When several shelf books share the name, the first one the DAO returns is opened;
            // when there is none, the tap does nothing.
            val book = withContext(Dispatchers.IO) { appDb.bookDao.findByName(record.bookName).firstOrNull() }
                ?: return@launch
            // The book's url goes in the extra bookUrl for either screen.
            val cls = if (BookStateChecker.isAudio(book)) AudioPlayActivity::class.java else BookSourceActivity::class.java
            startActivity(Intent(this@HistoryActivity, cls).putExtra("bookUrl", book.bookUrl))
        }
    }
}
