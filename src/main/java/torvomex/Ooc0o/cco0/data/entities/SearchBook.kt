package torvomex.Ooc0o.cco0.data.entities

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A book found by search or explore on the source at [origin]. */
@Entity(tableName = "searchBooks")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    /** kinds (genre, score …) separated by commas or new lines */
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var wordCount: String? = null,
    var time: Long = System.currentTimeMillis(),
) {
    /** word count of the latest chapter, filled in while changing source */
    @Ignore
    var chapterWordCountText: String? = null

    val kindList: List<String>
        get() = kind?.split(",", "\n")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** The book that this result stands for, not yet on the shelf (WebBook.getBookInfo gives it its source's type). */
    fun toBook() = Book(
        bookUrl = bookUrl, origin = origin, originName = originName, name = name, author = author,
        coverUrl = coverUrl, intro = intro,
    )

    /** The intro with each line trimmed and blank lines dropped. */
    @Suppress("UNUSED_PARAMETER")
    fun trimIntro(context: Context): String =
        intro?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString("\n") ?: ""
}
