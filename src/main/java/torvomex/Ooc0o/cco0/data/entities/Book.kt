package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import reader.book.app.data.appDb
import java.nio.charset.Charset

/**
 * A book on the shelf (or opened from search/explore). [bookUrl] is its key; [origin] is the url of
 * the book source it comes from ("loc_book" style origins for local files), [originName] that
 * source's name. The dur* fields hold the reading position.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var coverUrl: String? = null,
    var intro: String? = null,
    /** kind of book (text, audio …), read by BookStateChecker.isAudio */
    var type: Int = 0,
    /** bit set of the shelf groups the book is in */
    var group: Long = 0,
    var canUpdate: Boolean = true,
    /** new chapters found at the last update check */
    var lastCheckCount: Int = 0,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    /** charset of a local text file, null for the default UTF-8 */
    var charset: String? = null,
    /** page animation chosen for this book, -1 = the global setting */
    var pageAnim: Int = -1,
) {

    fun fileCharset(): Charset = Charset.forName(charset ?: "UTF-8")

    /** Writes the book to the database (inserted, or replacing the row with the same url). */
    fun save() {
        appDb.bookDao.insert(this)
    }
}
