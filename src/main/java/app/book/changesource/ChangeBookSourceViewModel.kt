package app.book.changesource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.search.webBook.WebBook
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Finds the book [name] by [author] on every enabled search source ([searchBooks], in source
 * order, ties by the latest chapter's word count) and loads a chosen one with its chapters.
 */
class ChangeBookSourceViewModel(application: Application) : BaseViewModel(application) {

    var name: String = ""
    var author: String = ""
    val searchBooks = MutableLiveData<List<SearchBook>>()
    val searchFinished = MutableLiveData<Boolean>()

    fun startSearch() {
        execute {
            val sources = appDb.bookSourceDao.getAllEnabledSearch()
            val order = sources.mapIndexed { index, source -> source.bookSourceUrl to index }.toMap()
            val found = ArrayList<SearchBook>()
            sources.forEach { source ->
                // A source that fails to answer is left out of the list.
                runCatching { WebBook.searchBookAwait(source, name) }.getOrNull()
                    ?.filter { it.name == name && (author.isEmpty() || it.author == author) }
                    ?.let { found.addAll(it) }
            }
            found.sortedWith(ChapterWordCountComparator(SearchBookComparator(order), this@ChangeBookSourceViewModel))
        }.onSuccess {
            searchBooks.value = it
        }.onFinally {
            searchFinished.value = true
        }
    }

    /**
     * The book of [searchBook] as its source describes it, with its chapters and the source of
     * [oldOrigin] (the one left), for [success].
     */
    fun loadBook(
        searchBook: SearchBook, oldOrigin: String,
        success: (Book, List<BookChapter>, BookSource?) -> Unit, error: (String) -> Unit
    ) {
        execute {
            val source = appDb.bookSourceDao.getBookSource(searchBook.origin)
                ?: throw IllegalStateException("未找到书源")
            val book = WebBook.getBookInfoAwait(source, searchBook.toBook())
            Triple(book, WebBook.getChapterListAwait(source, book), appDb.bookSourceDao.getBookSource(oldOrigin))
        }.onSuccess { (book, chapters, oldSource) ->
            success(book, chapters, oldSource)
        }.onError {
            error(it.localizedMessage ?: it.toString())
        }
    }

    companion object {
        /** The number in a word-count text ("3000字", "1.2万字"), 0 for none. */
        @JvmStatic
        fun parseWordCount(viewModel: ChangeBookSourceViewModel, text: String?): Int {
            if (text.isNullOrBlank()) return 0
            val number = Regex("[\\d.]+").find(text)?.value?.toDoubleOrNull() ?: return 0
            return if (text.contains("万")) (number * 10000).toInt() else number.toInt()
        }
    }
}
