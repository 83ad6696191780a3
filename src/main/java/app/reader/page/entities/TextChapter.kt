package app.reader.page.entities

/** A chapter laid out in pages: chapter [position] of the book, its [title] and [pages]. */
class TextChapter(
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
) {
    val pageSize: Int get() = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /** The page that holds the offset [charIndex] of the chapter's text. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        val index = pages.indexOfLast { it.chapterPosition <= charIndex }
        return if (index < 0) 0 else index
    }
}
