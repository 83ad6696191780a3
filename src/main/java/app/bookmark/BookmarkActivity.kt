package app.bookmark

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BookSourceActivity
import base.ui.BaseActivity
import com.talnodex.star.databinding.ActivityAllBookmarkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Bookmark

/**
 * Bookmarks (from the mine tab): every bookmark the reader made. A tap moves the book to the
 * bookmark's place and opens it in the reader; a book no longer on the shelf opens nothing.
 */
class BookmarkActivity : BaseActivity<ActivityAllBookmarkBinding>(false) {

    override val binding: ActivityAllBookmarkBinding by lazy { ActivityAllBookmarkBinding.inflate(layoutInflater) }

    internal val adapter by lazy { BookmarkAdapter(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.bookmarkList.layoutManager = LinearLayoutManager(this)
        binding.bookmarkList.adapter = adapter
        adapter.setOnItemClickListener { _, bookmark -> openBookmark(bookmark) }
        lifecycleScope.launch {
            adapter.setItems(withContext(Dispatchers.IO) { appDb.bookmarkDao.getAll() })
        }
    }

    private fun openBookmark(bookmark: Bookmark) {
        lifecycleScope.launch {
            val book = withContext(Dispatchers.IO) {
                appDb.bookDao.getBook(bookmark.bookUrl)?.also {
                    it.durChapterIndex = bookmark.chapterIndex
                    it.durChapterPos = bookmark.chapterPos
                    it.save()
                }
            } ?: return@launch
            startActivity(Intent(this@BookmarkActivity, BookSourceActivity::class.java).putExtra("bookUrl", book.bookUrl))
        }
    }
}
